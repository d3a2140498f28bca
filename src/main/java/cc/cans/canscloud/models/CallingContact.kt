/*
 * Pairs a display name with a phone number; both are required, mutable strings.
 */
package cc.cans.canscloud.models

import androidx.annotation.Keep

@Keep
data class CallingContact(
    var displayName: String,
    var phoneNumber: String,
)
