package contacts

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.contact.fragments.PhoneContactsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneContactsTest : ContactsTest() {
    @Test fun phoneTabListsTheSipCoresFriends() {
        addFriend("Joanna Wu", "0823334444")
        addFriend("Bob", "021234567")
        val master = openContacts()
        master.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = { master.childFragmentManager.fragments.firstOrNull { it is PhoneContactsFragment }?.view?.findViewById<RecyclerView>(R.id.contacts_list) }
        waitFor { list()?.childCount == 2 }
        assertEquals(listOf("Bob 021234567", "Joanna Wu 0823334444"), (0 until 2).map {
            val row = list()!!.getChildAt(it)
            row.findViewById<TextView>(R.id.name).text.toString() + " " + row.findViewById<TextView>(R.id.phone_number).text
        })
    }
}
