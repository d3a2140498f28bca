/*
 * Five screens, each tagged with a private lowercase string key.
 */
package app.model

enum class CallScreen(private val value: String) {
  Dialer("dialer"),
  History("history"),
  Contact("contact"),
  CALLING("calling"),
  CALL_OUTGOING("call_outgoing");
}
