/*
 * Four call info tabs, each paired with its label text in value.
 */
package app.model

enum class CallInfoTab(val value: String) {
  TAG("Tag"),
  NETWORK_INFO("Network info"),
  CALL_FLOW("Call Flow"),
  NOTE("Note");
}
