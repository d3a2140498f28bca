/*
 * A single callback taking the chosen number as a string.
 */
package phonebook

/**
 * Told which phone number of a phonebook entry the user picked, to call it.
 */
interface PhoneCallListener {
    fun onPhoneSelected(phone: String)
}
