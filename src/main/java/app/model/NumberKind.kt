/*
 * Three phone-number kinds, each with a capitalized display label.
 */
package app.model

enum class NumberKind(val value: String) {
  EXTENSION_NUMBER("Extension"),
  MOBILE("Mobile"),
  WORK("Work"),
}
