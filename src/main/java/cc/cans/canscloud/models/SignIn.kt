/*
 * Carries a SIP username and password as read-only strings that cannot be null.
 */
package cc.cans.canscloud.models

import androidx.annotation.Keep

@Keep
data class SignIn(
  val sip_username: String,
  val sip_password: String
)
