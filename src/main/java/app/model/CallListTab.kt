/*
 * Six call-list tabs, each paired with its label text in value.
 */
package app.model

enum class CallListTab(val value: String) {
  ALL("All"),
  MISSED("Missed"),
  PHONE("Phone"),
  COMPANIES("Companies"),
  RECENTS("Recents"),
  INFO("Info"),
  ;
}
