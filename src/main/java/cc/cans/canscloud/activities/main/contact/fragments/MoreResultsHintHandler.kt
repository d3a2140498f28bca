/*
 * Shows a snackbar with the more-results string on the host activity. The host must be a
 * SnackBarActivity, otherwise the cast throws ClassCastException.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import cc.cans.canscloud.R
import cc.cans.canscloud.activities.SnackBarActivity

internal class MoreResultsHintHandler(val fragment: CompaniesContactsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        showMoreResultsMessage(p1)
    }

    fun showMoreResultsMessage(hasMore: Boolean) {
        (fragment.requireActivity() as SnackBarActivity).showSnackBar(R.string.contacts_ldap_query_more_results_available)
    }
}
