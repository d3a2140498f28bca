/*
 * Five quality grades declared from best to worst, each with a readable label.
 */
package app.model

enum class CallQuality(val value: String) {
  EXCELLENT("Excellent"),
  GOOD("Good"),
  FAIR("Fair"),
  POOR("Poor"),
  BAD("Bad")
}
