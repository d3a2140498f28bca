/*
 * Shows the blocked numbers of the account named by the "Identity" argument and lets the user
 * search, select and unblock them. The fragment builds a BlockedNumbersViewModel through a factory
 * keyed by that identity and then reacts to its LiveData: the search text narrows the list, each
 * new list replaces the adapter, loading state goes to the shared view model, and errors open a
 * dialog. Selection in the adapter drives the count text and the select or clear label. Unblocking
 * takes the selected numbers from the view model's current list.
 */
package cc.cans.canscloud.activities.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import blocknumbers.BlockNumberAdapter
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import app.databinding.SearchListBinding3
import dialog.DialogHelper
import blocking.BlockDialogs
import org.linphone.core.tools.Log
import app.viewmodel.BlockedNumbersViewModel
import viewmodel.BlockedNumbersViewModelFactory

class BlockNumbersSettingsFragment: GenericSettingFragment<SearchListBinding3>() {
    override fun getLayoutId(): Int = R.layout.setting_block_numbers_fragment
    var blockNumberAdapter: BlockNumberAdapter? = null
    private lateinit var viewModel: BlockedNumbersViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(sharedViewModel)

        // With no identity the view model cannot be built, so the screen closes before any
        // observer is set up.
        val identity = arguments?.getString("Identity")
        if (identity == null) {
            Log.e("[Account Settings] Identity is null, aborting!")
            goBack()
            return
        }

        // A NoSuchElementException raised while building the view model also closes the screen,
        // and viewModel stays unset.
        viewModel = try {
            ViewModelProvider(this, BlockedNumbersViewModelFactory(identity))[BlockedNumbersViewModel::class.java]
        } catch (nsee: NoSuchElementException) {
            Log.e("[Account Settings] Failed to find Account object, aborting!")
            goBack()
            return
        }

        binding.setContactListModel(viewModel)
        viewModel.listVisibility.value = View.GONE

        // Show only the blocked numbers that contain the typed text
        viewModel.numberLive.observe(viewLifecycleOwner) {
            // The typed text is read from the LiveData, not the lambda argument; empty text
            // matches every number, and a null list gives the adapter an empty list. Example: "12"
            // keeps "0812345" and drops "0899999".
            val num = viewModel.numberLive.value.orEmpty()
            val filter = viewModel.blockedNumbers.value?.filter {
                it.phoneNumber.contains(num)
            }
            blockNumberAdapter?.updateList(filter ?: arrayListOf())
        }
        // Loading starts only after the search observer exists, so a search typed early is applied
        // to the loaded list.
        viewModel.loadBlockedNumbers()

        viewModel.loading.observe(viewLifecycleOwner) {
            // The view model's loading state is sent to the shared view model's phonebookFailure
            // value.
            sharedViewModel.phonebookFailure.value = it
        }
        viewModel.blockedNumbers.observe(viewLifecycleOwner) {
            // Each list that arrives gets a new adapter and layout manager, so the current
            // selection is lost on every reload.
            binding.contactList.layoutManager = LinearLayoutManager(requireContext())
            // In the callback, the count comes from selectedItems, while "any selected" and the
            // full-size check read the observed list. Example: 3 numbers, all 3 selected, so the
            // label becomes the clear-select text and the count text reads "3 " plus the people
            // string.
            blockNumberAdapter = BlockNumberAdapter(requireActivity(),it,onSelectionChanged = { selectedItems ->
                val selectedCount = selectedItems.filter { it.isSelected }
                val isAnySelected = it.any { it.isSelected }
                if (isAnySelected) {
                    binding.countText.isEnabled = true
                    if (selectedCount.size == it.size) {
                        viewModel.selectContactLive.value = getString(R.string.block_contact_clear_select)
                    }
                } else {
                    binding.countText.isEnabled = false
                    viewModel.selectContactLive.value = getString(R.string.block_contact_select)
                }
                viewModel.selectedCountLive.value = selectedCount.size.toString()+ " " + getString(R.string.block_contact_people_select)
            })
            with(binding.contactList) {
                adapter = blockNumberAdapter
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            dialogFail(it)
        }
        binding.titleText.setOnClickListener {
            // The label text decides the action: the select text selects all, and any other text
            // clears the selection.
            if(binding.titleText.text== getString(R.string.block_contact_select)) {
                blockNumberAdapter?.setSelectAll(true)
            }else{
                blockNumberAdapter?.setSelectAll(false)
            }
        }
        binding.setSearchClickListener {
            BlockDialogs.showUnblockDialog(requireContext(), {
                // Only items whose isSelected flag is set in the view model's current list are
                // unblocked, by phone number.
                val selectedNumbers = ArrayList<String>()
                viewModel.blockedNumbers.value?.filter {
                    it.isSelected
                }?.forEach { selectedNumbers.add(it.phoneNumber) }
                // The search input is cleared before the numbers are unblocked.
                binding.searchInput.text.clear()
                viewModel.unblockNumbers(selectedNumbers)
            })
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadBlockedNumbers()
            // The spinner stops at once; progress is shown only through the loading LiveData.
            binding.refreshLayout.isRefreshing = false
        }
        binding.setItemClickListener {
            FragmentNavigator.navigateTo(this,identity)
        }
    }
    private fun dialogFail(msg:String) {
        DialogHelper.showErrorDialog(requireContext(), description = msg)
    }
}
