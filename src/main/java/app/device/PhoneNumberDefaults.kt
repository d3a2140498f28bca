/*
 * Maps phone-number labels to Android contact phone types, with mobile as the type of a new
 * number.
 */
package app.device

import android.content.res.Resources
import android.provider.ContactsContract.CommonDataKinds.Phone
import phonebook.PhonebookType

object PhoneNumberDefaults {
    /** A new number's label: mobile. */
    fun getDefaultPhoneType(): PhonebookType = PhonebookType("Mobile", Phone.TYPE_MOBILE)

    /**
     * The label with the Android phone type whose label it is, ignoring case ("Mobile" gives
     * TYPE_MOBILE); any other label is a custom type.
     */
    fun labelType(resources: Resources, label: String): PhonebookType {
        // Tries each type from TYPE_HOME to TYPE_MMS in order and keeps the first whose label, in
        // the device's language, equals the given one ignoring case. So "mobile" matches
        // TYPE_MOBILE only where that language labels it Mobile.
        val type = (Phone.TYPE_HOME..Phone.TYPE_MMS).firstOrNull {
            Phone.getTypeLabel(resources, it, null).toString().equals(label, true)
        } ?: Phone.TYPE_CUSTOM
        // The label keeps the caller's text even when a type matched.
        return PhonebookType(label, type)
    }
}
