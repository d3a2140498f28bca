/*
 * Shows the sorted phonebook contacts in a vertical list, with a letter header and an alphabet
 * fast scroller. onViewCreated takes both view models from the activity scope and observes contact
 * events. It then calls getContacts, which loads ContactStore.getSortedContacts() into the shared
 * contactsList and builds the adapter and decorations. Later changes to contactsList are pushed
 * into the adapter by an observer. The header listener and the fast scroller both map an adapter
 * position straight into sharedViewModel.contactsList, so they rely on the list and the adapter
 * having the same order.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ui.CompanyContactsAdapter
import app.contacts.ui.SelectableContactAdapter
import app.databinding.FastScrollListBinding2
import utils.ItemDividerDecoration
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.fragments.MasterFragment
import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.reddit.indicatorfastscroll.FastScrollerView
import contacts.ContactsViewModel
import phonebook.ContactStore
import ui.list.LastItemSpacingDecoration
import x3.SharedMainViewModel

class CompaniesContactsFragment : MasterFragment<FastScrollListBinding2, SelectableContactAdapter>() {
    override fun getDialogConfirmationMessageBeforeRemoval() =
        R.plurals.contact_delete_dialog

    private var companyContactsRecyclerView: RecyclerView? = null
    private var companyContactsAdapter: CompanyContactsAdapter? = null
    private lateinit var listViewModel: ContactsViewModel
    /**
     * Internal so ContactSelectedHandler can write the selection. It is assigned in onViewCreated
     * before the scroll listener is attached in getContacts.
     */
    internal lateinit var sharedViewModel: SharedMainViewModel

    // Shows the initial of the first visible contact in the header
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast relies on getContacts having installed a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPos = layoutManager.findFirstVisibleItemPosition()
                val contactList = sharedViewModel.contactsList.value
                // Skips positions past the end of the list. With 3 contacts, position 3 leaves the
                // label unchanged.
                if (firstPos < (contactList?.size ?: 0)) {
                    // Shows the uppercase first letter of the contact's name, so "anna" gives "A".
                    binding.header.label.text =
                        sharedViewModel.contactsList.value?.get(firstPos)?.name?.firstOrNull()?.toString()?.uppercase()
                            .toString()
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.companies_contact_fragment

    private fun getContacts() {
        val marginBottom = resources.getDimensionPixelSize(R.dimen.padding_bottom_recycleView)
        val decoration = LastItemSpacingDecoration(marginBottom)

        companyContactsRecyclerView = binding.contactsList
        // The observer registered later in onViewCreated also gets this value once the view
        // becomes active, so updateContacts then receives the same list.
        sharedViewModel.contactsList.value = ContactStore.getSortedContacts()

        // The adapter, layout manager and decorations are only set up when the store returned a
        // non-null list.
        sharedViewModel.contactsList.value?.let {
            val recyclerView = binding.contactsList
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            val contactsAdapter = CompanyContactsAdapter(it)
            companyContactsAdapter = contactsAdapter
            // The divider decoration takes the adapter itself, not just the context.
            val dividerDecoration = ItemDividerDecoration(requireContext(), contactsAdapter)
            companyContactsRecyclerView?.addItemDecoration(dividerDecoration)
            // Adds extra space of padding_bottom_recycleView pixels below the last item.
            companyContactsRecyclerView?.addItemDecoration(decoration)
            recyclerView.adapter = companyContactsAdapter

            // Click events are tied to the view lifecycle, and each tap is consumed by
            // ContactSelectedHandler, which navigates to the detail screen.
            companyContactsAdapter?.clickEvents?.observe(viewLifecycleOwner) { event ->
                event.consume(ContactSelectedHandler(this))
            }
        }
        // A new listener is added on every call, so getContacts runs only once per view creation.
        binding.contactsList.addOnScrollListener(scrollListener)
    }

    override fun deleteItems(indexesOfItemToDelete: ArrayList<Int>) {
        Log.i("CompaniesContactsFragment:", "deleteItems ${indexesOfItemToDelete.size}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share this state.
        listViewModel = ViewModelProvider(requireActivity())[ContactsViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        binding.headerViewModel = listViewModel
        binding.contactsViewModel = sharedViewModel

        sharedViewModel.contactEvents.observe(viewLifecycleOwner) {
            it.consume(MoreResultsHintHandler(this))
        }

        // Runs before the contactsList observer is attached, so the adapter exists by the time the
        // observer fires.
        getContacts()
        sharedViewModel.contactsList.observe(viewLifecycleOwner) {
            companyContactsAdapter?.updateContacts(it)
        }

        // Fast Scroll
        val fastScroller: FastScrollerView = binding.fastscroller
        val contactsList = binding.contactsList
        fastScroller.setupWithRecyclerView(
            contactsList,
            { position ->
                // Return a text indicator
                val contactList = sharedViewModel.contactsList.value
                // Uses the same bounds guard as the header. A missing or empty name gives an empty
                // indicator.
                val firstChar = if (position < (contactList?.size ?: 0)) {
                    sharedViewModel.contactsList.value?.get(position)?.name?.firstOrNull()?.toString()
                        ?.uppercase() ?: ""
                } else {
                    ""
                }
                FastScrollItemIndicator.Text(
                    firstChar
                )
            }
        )

        // The thumb is linked only after the scroller has been bound to the RecyclerView.
        binding.fastScrollerThumb.setupWithFastScroller(binding.fastscroller)
    }
}
