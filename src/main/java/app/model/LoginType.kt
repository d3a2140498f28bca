/*
 * Three ways to log in, each tagged with a private lowercase key.
 */
package app.model

enum class LoginType(private val value: String) {
  ACCOUNT("account"),
  SIP("sip"),
  OKTA("okta")
}
