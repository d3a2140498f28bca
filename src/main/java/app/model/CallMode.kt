/*
 * Three modes a call can be in: normal, transfer or add-call.
 */
package app.model

enum class CallMode {
  NORMAL,
  TRANSFER,
  ADD_CALL
}
