/*
 * Holds a phone number with an optional PhonebookType, which is null when none is given.
 */
package cc.cans.canscloud.models

import androidx.annotation.Keep
import phonebook.PhonebookType

@Keep
data class PhonebookList(
    var phoneNumber: String,
    var type: PhonebookType? = null,
)
