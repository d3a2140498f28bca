/*
 * One callback, carrying no detail of what changed.
 */
package calls.contact

/**
 * Told by the contacts manager when the contacts have changed.
 */
interface ContactsChangeListener {
    fun onContactsChanged()
}
