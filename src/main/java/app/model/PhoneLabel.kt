/*
 * Phone and contact labels with display text; the last four constants carry their labels in Thai
 * as separate entries.
 */
package app.model

enum class PhoneLabel(val value: String) {
  MOBILE("Mobile"),
  COMPANY("Company"),
  EXTENSION("Extension"),
  EMAIL("Email"),
  HOME("Home"),
  MAIN("Main"),
  HOME_FIX("Home fax"),
  WORK_FIX("Work fax"),
  PAGER("Pager"),
  OTHER("Other"),
  CUSTOM("Custom"),
  UNKNOWN("Unknown"),
  MOBILE_THAI("มือถือ"),
  WORK_THAI("ที่ทำงาน"),
  EXTENSION_THAI("อื่นๆ"),
  CUSTOM_THAI("กำหนดเอง")
}
