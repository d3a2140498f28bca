/*
 * ALL page of the history pager. Call log groups come from the fragment-scoped CallLogViewModel.
 * Each emission fills ContactAdapterModel for the binding and also becomes the adapter's list.
 * Avatar taps arrive on selectedLiveData: the group is stored in the activity-scoped
 * SharedMainViewModel and the details open. Row taps arrive on expandedLiveData: in
 * SharedCallViewModel's transfer mode they open a transfer sheet, otherwise they place a call.
 */
package cc.cans.canscloud.activities.main.history.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.SharedCallViewModel
import app.contacts.CallLogViewModel
import app.contacts.ContactAdapterModel
import app.databinding.CallLogsBinding2
import app.model.CallMode
import app.ui.adapters.CallLogGroupAdapter
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.fragments.MasterFragment
import x3.SharedMainViewModel

/**
 * The ALL page of the history: every call log group; a tap on the avatar opens the group's
 * details and a tap on the row calls back (in transfer mode, offers the transfer to its number).
 */
class HistoryAllLogsFragment : MasterFragment<CallLogsBinding2, CallLogGroupAdapter>() {
    override fun getLayoutId(): Int = R.layout.history_all_call_logs_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // These two models are scoped to this page; the two below are activity-scoped and shared
        // with other screens.
        val listViewModel = ViewModelProvider(this)[CallLogViewModel::class.java]
        val adapterModel = ViewModelProvider(this)[ContactAdapterModel::class.java]
        val sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        val sharedCallViewModel = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java]
        binding.setAdapterModel(adapterModel)

        // Built only after super.onViewCreated has set listSelectionViewModel, which the adapter
        // takes.
        _adapter = CallLogGroupAdapter(listSelectionViewModel, viewLifecycleOwner)
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter

        // Set before observing, so the binding shows loading until the first list arrives; every
        // emission clears it.
        adapterModel.loading.value = true
        listViewModel.callLogGroups.observe(viewLifecycleOwner) {
            adapterModel.logs.value = it
            adapterModel.loading.value = false
            adapter.submitList(it)
        }
        // Requested after the observer is attached, so the refreshed list is delivered to it.
        listViewModel.refreshCallLogs()

        adapter.selectedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { group ->
                sharedViewModel.contactActions.value = group
                // The group was stored just above in the activity-scoped model, which outlives
                // this fragment across the navigation.
                FragmentNavigator.navigateToCallLogDetails(this)
            }
        }
        adapter.expandedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { group ->
                if (sharedCallViewModel.callMode.value == CallMode.TRANSFER) {
                    // A missing number or name is passed to the sheet as an empty string.
                    TransferFragmentBottomSheet(group.item.phoneNumber.value ?: "", group.item.displayName.value ?: "")
                        .show(parentFragmentManager, "transferFragmentBottomSheet")
                } else {
                    // Calls the log's remote party back, passing the log's local address along.
                    LinphoneApplication.coreContext.startCall(group.callLog.remoteAddress, group.callLog.localAddress)
                }
            }
        }
    }

    override fun deleteItems(indexesOfItemToDelete: ArrayList<Int>) {
        Log.i("HistoryAllLogsFragment:", "deleteItems ${indexesOfItemToDelete.size}")
    }
}
