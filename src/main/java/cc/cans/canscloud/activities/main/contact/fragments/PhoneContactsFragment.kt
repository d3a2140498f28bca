/*
 * Lists SharedMainViewModel's searchResults in a SelectableContactAdapter, with that model and
 * ContactsViewModel, both activity-scoped, bound to the layout's header and list. A tap on a
 * friend sets it as the selected friend, clears any selected contact item, and opens the contact
 * detail screen.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.ui.SelectableContactAdapter
import app.databinding.FastScrollListBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.GenericFragment
import contacts.ContactsViewModel
import x3.SelectionViewModel
import x3.SharedMainViewModel

/**
 * The PHONE tab of the contacts screen: the SIP core's friends, as the contact search found them.
 */
class PhoneContactsFragment : GenericFragment<FastScrollListBinding>() {
    override fun getLayoutId(): Int = R.layout.phone_contact_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        binding.contactsViewModel = sharedViewModel
        binding.headerViewModel = ViewModelProvider(requireActivity())[ContactsViewModel::class.java]

        // The selection model is scoped to this fragment, so its selections don't outlive it.
        val adapter = SelectableContactAdapter(ViewModelProvider(this)[SelectionViewModel::class.java], viewLifecycleOwner)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        sharedViewModel.searchResults.observe(viewLifecycleOwner) { adapter.submitList(it) }
        adapter.friendClickEvents.observe(viewLifecycleOwner) {
            it.consume { friend ->
                sharedViewModel.selectedContactItem.value = null
                sharedViewModel.selectedFriend.value = friend
                FragmentNavigator.navigateToContactDetail(this)
            }
        }
    }
}
