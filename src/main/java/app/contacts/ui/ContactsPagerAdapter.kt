/*
 * Supplies the two pages of the contacts pager: the company contacts first, then the phone
 * contacts.
 */
package app.contacts.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cc.cans.canscloud.activities.main.contact.fragments.CompaniesContactsFragment
import cc.cans.canscloud.activities.main.contact.fragments.PhoneContactsFragment

class ContactsPagerAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the company page, though getItemCount only
        // ever asks for 0 and 1.
        when (position) {
            0 -> return CompaniesContactsFragment()
            1 -> return PhoneContactsFragment()
            else -> return CompaniesContactsFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
