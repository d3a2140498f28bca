/*
 * Turns a tapped contact into navigation. It clears any selected friend and stores the contact as
 * the selected item in the fragment's shared view model. It hides the keyboard only when the
 * fragment still has both a view and an activity, then always opens the contact detail.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import cc.cans.canscloud.activities.FragmentNavigator
import phonebook.PhonebookEntry

/**
 * Handles a tapped contact by storing it as the selection and showing its detail.
 */
internal class ContactSelectedHandler(val fragment: CompaniesContactsFragment) : (PhonebookEntry) -> Unit {
    override fun invoke(p1: PhonebookEntry) {
        selectContact(p1)
    }

    fun selectContact(companyContact: PhonebookEntry) {
        fragment.sharedViewModel.selectedFriend.value = null
        fragment.sharedViewModel.selectedContactItem.value = companyContact
        fragment.view?.let { view ->
            fragment.activity?.let { activity ->
                fragment.hideKeyboard(activity, view)
            }
        }
        FragmentNavigator.navigateToContactDetail(fragment)
    }
}
