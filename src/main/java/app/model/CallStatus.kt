/*
 * Three call status texts; value holds the literal text, including the bullet and ellipsis
 * characters.
 */
package app.model

enum class CallStatus(val value: String) {
  HOLD("hold"),
  HOLD_SWAP_CALL("on hold • tap to swap call"),
  CALLING("calling…")
}
