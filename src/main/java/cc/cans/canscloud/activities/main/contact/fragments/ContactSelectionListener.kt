/*
 * Contract for passing a picked phonebook entry to a listener.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import phonebook.PhonebookType

interface ContactSelectionListener {
    fun onContactPicked(item: PhonebookType)
}
