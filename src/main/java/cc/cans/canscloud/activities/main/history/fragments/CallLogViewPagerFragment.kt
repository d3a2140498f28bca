/*
 * Shows the call detail records for one group of call logs, plays a record back in the player
 * view, and offers a popup menu of extra actions for a log. The group is first taken from the
 * activity-scoped shared view model. It is replaced whenever the observed list of call log groups
 * holds a group containing a call whose id matches the first log of the shared group. Each time
 * the group is set, the CDR view model reloads. When CDR logs arrive, the record list gets a new
 * adapter and a touch listener that turns vertical drags into the shared loading flag.
 */
package cc.cans.canscloud.activities.main.history.fragments

import app.ui.adapters.CallLogAdapter
import app.ui.adapters.MenuItemAdapter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calllog.CallLogHolder
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.data.services.CallLogCdrService
import cc.cans.canscloud.models.ItemMenu
import app.databinding.CdrPlayerBinding
import cdr.CdrData
import x3.SharedMainViewModel
import app.model.CallInfoTab
import app.model.CallLogTab
import viewmodels.CdrLogViewModel
import app.contacts.CallLogViewModel

class CallLogViewPagerFragment : GenericFragment<CdrPlayerBinding>() {
    private lateinit var cdrLogViewModel: CdrLogViewModel
    private lateinit var sharedViewModel: SharedMainViewModel
    private lateinit var listViewModel: CallLogViewModel
    var callLogGroup: CallLogHolder? = null
    private var popupWindow: ListPopupWindow? = null
    private var initialY: Float = 0f // Store initial touch position

    override fun getLayoutId(): Int {
        return R.layout.cdr_log_view_pager_fragment
    }

    override fun onPause() {
        super.onPause()
        // Releasing the player here stops playback once the fragment leaves the foreground.
        binding.mPlayerView.releasePlayer()
    }

    /**
     * Measures every menu row with unbounded specs and returns the widest measured width in
     * pixels, so the popup fits its longest entry; an empty adapter gives 0.
     */
    private fun measureContentWidth(adapter: MenuItemAdapter): Int {

        var measuredParent: FrameLayout? = null
        var itemView: View? = null

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        var itemType: Int = 0
        var maxWidth = 0
        val itemCount = adapter.count

        for (position in 0..<itemCount) {
            val positionType = adapter.getItemViewType(position)
            // A row view is passed back as the convert view only while the view type stays the
            // same; a type change clears it so the adapter builds a fresh one.
            if (positionType != itemType) {
                // Reset view if type changes
                itemType = positionType
                itemView = null
            }
            // Ensure measuredParent is initialized
            if (measuredParent == null) {
                // Created once and reused as the parent for every row, but never attached; it only
                // gives the adapter a parent to inflate against.
                measuredParent = FrameLayout(requireContext())
            }

            itemView = adapter.getView(position, itemView, measuredParent)
            itemView.measure(widthMeasureSpec, heightMeasureSpec)
            val itemWidth = itemView.measuredWidth

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }
        return maxWidth
    }

    /**
     * Any menu click, whatever tab it carries, opens the tags bottom sheet with listenerTag and
     * the given log detail, then dismisses the popup.
     */
    internal fun showListPopupWindow(view: View, callLogService: CallLogCdrService.CallLogsDetail?) {

        val menuItems = ArrayList<ItemMenu>().apply {
            add(ItemMenu(CallInfoTab.TAG, R.drawable.more_tag, true))
            add(ItemMenu(CallInfoTab.NETWORK_INFO, R.drawable.more_network))
            add(ItemMenu(CallInfoTab.CALL_FLOW, R.drawable.more_call_flow))
            add(ItemMenu(CallInfoTab.NOTE, R.drawable.more_note))
        }

        val adapter = MenuItemAdapter(requireContext(), menuItems) { tab ->
            TagsBottomSheetFragment(listenerTag, callLogService).show(parentFragmentManager, "TagsFragment")
            popupWindow?.dismiss()
        }

        // popupWindow is created in onViewCreated, so before that this does nothing.
        popupWindow?.apply {
            anchorView = view
            setAdapter(adapter)
            setContentWidth(measureContentWidth(adapter))

            show()
        }

    }
    /**
     * The tags sheet calls onAction, and the CDR logs for the current callLogGroup are reloaded.
     */
    private val listenerTag = object : ActionListener {
        override fun onAction() {
            val context = requireContext()
            cdrLogViewModel.loadCdrLogs(context, callLogGroup)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        cdrLogViewModel = ViewModelProvider(this)[CdrLogViewModel::class.java]
        binding.viewModel = CdrData(binding.mPlayerView)

        popupWindow = ListPopupWindow(requireContext(), null, 0, R.style.ListPopupWindowStyle)

        // region check update call logs
        listViewModel = ViewModelProvider(this)[CallLogViewModel::class.java]
        // Every matching call triggers its own reload, so a group with several matching calls
        // reloads several times.
        listViewModel.callLogGroups.observe(viewLifecycleOwner) { list ->
            for (logHolder in list)
                for (call in logHolder.callLogs)
                    if (call.callId == sharedViewModel.contactActions.value?.callLogs?.get(0)?.callId) {
                        callLogGroup = logHolder
                        val context = requireContext()
                        cdrLogViewModel.loadCdrLogs(context, callLogGroup)
                    }
        }
        // endregion
        callLogGroup = sharedViewModel.contactActions.value
        val context = requireContext()
        cdrLogViewModel.loadCdrLogs(context, callLogGroup)


        // On every emission the layout manager, the touch listener and the adapter are all set
        // again.
        cdrLogViewModel.cdrLogs.observe(viewLifecycleOwner) { callLogs ->

            binding.mRecordList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            // With a press at y=300 and a move to y=340, deltaY is 40, so loadingFlag becomes
            // true. A delta of 0 leaves the flag unchanged. Returning false lets the list still
            // scroll.
            binding.mRecordList.setOnTouchListener { view1, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaY = event.y - initialY
                        if (deltaY > 0) { // Scrolling up
                            sharedViewModel.loadingFlag.value = true
                        } else if (deltaY < 0) { // Scrolling down
                            sharedViewModel.loadingFlag.value = false
                        }
                    }

                    else -> return@setOnTouchListener false
                }
                binding.mRecordList.performClick()
                false
            }

            // If the group or its callLogs is null, no new adapter is set and the previous one
            // stays.
            callLogGroup?.callLogs?.let {
                val context = requireContext()
                val adapter =
                    CallLogAdapter(context, it, callLogs) { callLogList ->
                        val callLog = callLogList.callLogMobile ?: return@CallLogAdapter
                        // play cdr call log
                        when (callLogList.type) {
                            CallLogTab.CDR -> {
                                // A missing service or cdrUUID passes an empty id to the player.
                                binding.mPlayerView.playRecording(requireContext(), callLogList.callLogService?.cdrUUID
                                    ?: "", callLog)
                            }

                            CallLogTab.MORE -> {
                                // The popup is anchored to the tapped row's view.
                                showListPopupWindow(callLogList.view, callLogList.callLogService)
                            }

                            else -> {
                            }
                        }
                    }

                binding.mRecordList.adapter = adapter
            }
        }
    }
}
