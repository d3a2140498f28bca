/*
 * Shows the missed-call history as a recycler list fed by CallLogViewModel, and turns taps on rows
 * into navigation, a new outgoing call or a call transfer. onViewCreated wires the adapter, its
 * data observer and the LiveData observers in order, and onDestroyView detaches the adapter and
 * the observer again. The activity-scoped SharedCallViewModel's callMode decides whether an
 * expanded row is dialled or opens the transfer sheet. The chosen row is kept in
 * listViewModel.selectedGroup so TransferListener can read it when the sheet reports back. Opening
 * the view also clears the core's missed-call count and its notification.
 */
package cc.cans.canscloud.activities.main.history.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.call.TransferActivity
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.fragments.MasterFragment
import com.google.android.material.transition.MaterialSharedAxis
import app.ui.adapters.CallLogGroupAdapter
import app.calllog.CallLogHolder
import app.call.SharedCallViewModel
import app.databinding.RecyclerListBinding
import ui.list.LastItemSpacingDecoration
import app.contacts.CallLogViewModel
import listener.ConfirmListener
import app.model.CallMode
import h4.CallHelper
import x3.SharedMainViewModel

class HistoryMissedCallLogsFragment : MasterFragment<RecyclerListBinding, CallLogGroupAdapter>() {

    /**
     * These start as plain instances and are replaced with provider-scoped ones in onViewCreated,
     * so code reading them earlier sees objects no other screen shares.
     */
    var listViewModel = CallLogViewModel()
    var sharedViewModel = SharedMainViewModel()
    var sharedCallViewModel = SharedCallViewModel()

    private val dialogConfirmationMessageBeforeRemoval = R.plurals.history_delete_dialog
    private lateinit var transferFragmentBottomSheet: TransferFragmentBottomSheet

    /**
     * Only an insert of exactly one item at position 0 scrolls, so a bulk submission such as the
     * first load of several rows leaves the scroll position alone.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(
            positionStart: Int,
            itemCount: Int,
        ) {
            // Scroll to top when a single item is inserted at the top of the list
            if (positionStart == 0 && itemCount == 1) {
                scrollToTop()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.history_missed_call_logs_fragment

    override fun getDialogConfirmationMessageBeforeRemoval(): Int {
        return dialogConfirmationMessageBeforeRemoval
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useMaterialSharedAxisXForwardAnimation = false
        val viewModel = LinphoneApplication.coreContext
        // Transitions are set only on tablets, so phones keep whatever the base fragment sets up.
        if (viewModel.isTablet()) {
            val detailsOnLeft = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            // Transition axis: 0 in portrait, 1 in landscape
            val axis = if (detailsOnLeft) 0 else 1
            // Enter and reenter run the axis motion with forward set to false, and return and exit
            // run it with forward set to true.
            enterTransition = MaterialSharedAxis(axis, false)
            reenterTransition = MaterialSharedAxis(axis, false)

            returnTransition = MaterialSharedAxis(axis, true)
            exitTransition = MaterialSharedAxis(axis, true)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView drop its hold on it, and unregistering
        // stops later inserts from calling scrollToTop on a view that is gone.
        binding.recyclerView.adapter = null
        adapter.unregisterAdapterDataObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The list model is scoped to this fragment, while the two shared models are scoped to the
        // activity so other screens see the same LiveData values.
        listViewModel = ViewModelProvider(this)[CallLogViewModel::class.java]
        binding.setItems(listViewModel)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        sharedCallViewModel = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java]
        // The refresh only starts loading here, and its results reach the adapter through the
        // callLogGroups observer registered below.
        listViewModel.refreshCallLogs()

        val listSelectionViewModel = listSelectionViewModel
        val newAdapter = CallLogGroupAdapter(listSelectionViewModel, viewLifecycleOwner)
        // Assigning _adapter must come before the next line because the inherited adapter accessor
        // reads this backing field.
        _adapter = newAdapter

        adapter.registerAdapterDataObserver(observer)
        binding.recyclerView.setHasFixedSize(true)
        val padding = resources.getDimensionPixelSize(R.dimen.padding_bottom_recycleView)
        val itemDecoration = LastItemSpacingDecoration(padding)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        listViewModel.callLogGroups.observe(
            viewLifecycleOwner,
            Observer<ArrayList<CallLogHolder>> {
                adapter.submitList(it)
            },
        )

        listViewModel.contactsChanged.observe(
            viewLifecycleOwner,
            Observer { dirty ->
                dirty.consume {
                    // A changed contact set rebinds every row so names shown for call logs
                    // refresh, and consume makes each change event act once.
                    adapter.notifyDataSetChanged()
                }
            },
        )

        adapter.selectedLiveData.observe(
            viewLifecycleOwner,
            Observer { callLogGroupEvent ->
                callLogGroupEvent.consume { callLogGroup ->
                    sharedViewModel.contactActions.value = callLogGroup
                    // The group is put into contactActions before navigating so the details screen
                    // can read which entry was opened.
                    FragmentNavigator.navigateToCallLogDetails(this)
                }
            },
        )
        adapter.expandedLiveData.observe(
            viewLifecycleOwner,
            Observer { callLogGroupEvent ->
                callLogGroupEvent.consume { callLogGroup: CallLogHolder ->
                    listViewModel.selectedGroup.value = callLogGroup
                    // Storing selectedGroup before branching matters because TransferListener
                    // later reads the number from it, not from this event.
                    val remoteAddress = callLogGroup.callLog.remoteAddress
                    if (sharedCallViewModel.callMode.value == CallMode.TRANSFER) {
                        // Missing values are passed to the sheet as empty strings rather than
                        // null.
                        val phoneNumber = callLogGroup.item.phoneNumber.value ?: ""
                        val displayName = callLogGroup.item.displayName.value ?: ""

                        transferFragmentBottomSheet = TransferFragmentBottomSheet(phoneNumber, displayName, listenerTransfer)
                        transferFragmentBottomSheet.show(
                            parentFragmentManager,
                            "transferFragmentBottomSheet",
                        )
                    } else {
                        // Flagging the outgoing request and preparing the call happen before
                        // startCall, which dials back from the same local address the missed call
                        // came in on.
                        sharedCallViewModel.outgoingCallRequested.value = true
                        CallHelper.prepareOutgoingCall()
                        val localAddress = callLogGroup.callLog.localAddress
                        LinphoneApplication.coreContext.startCall(remoteAddress, localAddress = localAddress)
                    }
                }
            },
        )

        // Opening this list counts as having seen the missed calls, so the counter and its
        // notification are cleared.
        LinphoneApplication.coreContext.core.resetMissedCallsCount()
        LinphoneApplication.coreContext.notificationsManager.dismissMissedCallNotification()
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun deleteItems(indexesOfItemToDelete: ArrayList<Int>) {
        Log.i("HistoryMissedCallLogsFragment:", "deleteItems ${indexesOfItemToDelete.size}")
    }

    val listenerTransfer = TransferListener()

    inner class TransferListener : ConfirmListener {
        // Transfers the current call to the stored number, and does nothing when no row was chosen
        // or its number is null.
        override fun onConfirm() {
            listViewModel.selectedGroup.value?.let { callLogGroup ->
                val phoneNumber = callLogGroup.item.phoneNumber.value
                if (phoneNumber != null) {
                    sharedCallViewModel.outgoingCallRequested.value = true
                    LinphoneApplication.coreContext.transferCallTo(phoneNumber)
                }
            }
        }

        // Cancelling instead starts a consultation call to the number and then opens
        // TransferActivity to manage the two calls, with the same null guards as onConfirm.
        override fun onCancel() {
            listViewModel.selectedGroup.value?.let { callLogGroup ->
                val phoneNumber = callLogGroup.item.phoneNumber.value
                if (phoneNumber != null) {
                    sharedCallViewModel.outgoingCallRequested.value = true
                    LinphoneApplication.coreContext.startConsultationCall(phoneNumber)
                    val intent = Intent(requireActivity(), TransferActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(intent)
                }
            }
        }
    }
}
