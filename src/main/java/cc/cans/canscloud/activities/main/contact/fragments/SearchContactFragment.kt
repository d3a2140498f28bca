/*
 * Shows a contact search panel whose results come from the activity-scoped ContactsViewModel and
 * hands the chosen contact back through SharedMainViewModel. Text changes trigger filterContacts,
 * and each searchResults update is pushed into FilteredContactAdapter. Tapping a company entry or
 * a friend stores that selection in the shared model, hides the keyboard and navigates back with a
 * result.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ui.FilteredContactAdapter
import app.databinding.SearchListBinding2
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.GenericFragment
import app.contacts.ContactViewModel
import contacts.ContactsViewModel
import ui.list.LastItemSpacingDecoration
import app.device.ConsumableEvent
import phonebook.PhonebookEntry
import x3.SharedMainViewModel

class SearchContactFragment : GenericFragment<SearchListBinding2>() {

    /**
     * Stays null when the shared contacts list is null at setup, so later result updates do
     * nothing.
     */
    private var contactsAdapter: FilteredContactAdapter? = null
    private var contactsRecyclerView: RecyclerView? = null
    private lateinit var listViewModel: ContactsViewModel
    private lateinit var sharedViewModel: SharedMainViewModel

    override fun getLayoutId(): Int {
        return R.layout.search_contact_fragment
    }

    /**
     * The query is reset because the view model outlives this fragment. When networkFlag is true,
     * only a loading event is posted and this fragment does not navigate.
     */
    override fun goBack() {
        listViewModel.searchText.value = ""
        if (sharedViewModel.networkFlag.value == true) sharedViewModel.loadingEvents.value = ConsumableEvent(true)
        else FragmentNavigator.navigateBack(this)
    }

    // Circular reveal of the search panel, centred on the header row
    private fun openSearch(){
        binding.emptyState.visibility=View.VISIBLE
        // The reveal grows from radius 0 to the overlay width. For example, a header spanning x
        // 0..1080 and y 100..260 centres it at (540, 180).
        val anim=ViewAnimationUtils.createCircularReveal(binding.emptyState,
            (binding.headerRow.right + binding.headerRow.left)/2,(binding.headerRow.top + binding.headerRow.bottom)/2,
            0f,binding.overlay.width.toFloat())
        anim.setDuration(300)
        anim.start()
    }
    private fun setAdapter(){
        contactsRecyclerView = binding.resultsList
        contactsRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter, the decoration and both click observers are all skipped when contactsList
        // is null.
        if (sharedViewModel.contactsList.value != null) {
            contactsAdapter = FilteredContactAdapter(ArrayList())
            val padding_recyclerView = resources.getDimensionPixelSize(R.dimen.padding_bottom_recycleView)
            val itemDecoration = LastItemSpacingDecoration(padding_recyclerView)
            contactsRecyclerView?.addItemDecoration(itemDecoration)
            contactsRecyclerView?.adapter = contactsAdapter
            // Bound to viewLifecycleOwner so the observer stops when this view is destroyed.
            contactsAdapter?.contactClickEvents?.observe(viewLifecycleOwner) { event: ConsumableEvent<PhonebookEntry> ->
                event.consume { companyContact ->
                    sharedViewModel.selectedFriend.value = null
                    // Company and friend selections are kept mutually exclusive, and favoriteFlag
                    // true marks the company path.
                    sharedViewModel.selectedContactItem.value = companyContact
                    sharedViewModel.favoriteFlag.value = true
                    view?.let { v -> activity?.let { hideKeyboard(it, v) } }
                    FragmentNavigator.navigateBackWithResult(this)
                }
            }
            contactsAdapter?.viewModelClickEvents?.observe(viewLifecycleOwner) { event: ConsumableEvent<ContactViewModel> ->
                event.consume { contactViewModel ->
                    val friend = contactViewModel.contact.value
                    // With no contact, the previous selection is left as it was, but a result is
                    // still returned.
                    if (friend != null) {
                        sharedViewModel.selectedContactItem.value = null
                        sharedViewModel.selectedFriend.value = friend
                        sharedViewModel.favoriteFlag.value = false
                    }
                    view?.let { v -> activity?.let { hideKeyboard(it, v) } }
                    FragmentNavigator.navigateBackWithResult(this)
                }
            }
        }
    }

    private fun updateUICompanyList() {
        val companyList = listViewModel.searchResults.value
        if (companyList != null) {
            contactsAdapter?.updateContacts(companyList)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Activity scope shares both view models with other fragments of the same activity.
        listViewModel = ViewModelProvider(requireActivity())[ContactsViewModel::class.java]
        binding.listModel = listViewModel
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        // A null networkFlag does not equal false, so the forward animation is turned off.
        setUseMaterialSharedAxisXForwardAnimation(sharedViewModel.networkFlag.value == false)
        // Must run after the view model lookups because it reads sharedViewModel.
        setAdapter()
        openSearch()

        binding.rootLayout.setOnClickListener {
            activity?.let { hideKeyboard(it, view) }
            goBack()
        }
        binding.clearButton.setOnClickListener {
            binding.searchField.setText("")
        }
        // Every text change reruns the filter, including the empty value set by goBack.
        listViewModel.searchText.observe(viewLifecycleOwner){
            listViewModel.filterContacts()
        }
        listViewModel.searchResults.observe(viewLifecycleOwner) { updateUICompanyList() }
    }
}
