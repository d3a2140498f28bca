/*
 * Tags a contact as local or company, with a lowercase string value.
 */
package app.model

enum class ContactScope(val value: String) {
  LOCAL("local"),
  COMPANY("company")
}
