/*
 * Four phone-number types, each paired with a capitalized display label.
 */
package app.model

enum class PhoneNumberType(val value: String) {
  WORK("Work"),
  CELL("Cell"),
  HOME("Home"),
  PHONE("Phone")
}
