/*
 * Wires the call screen's bound layout to three models: CallListViewModel from the activity, the
 * same one CallActivity watches, plus CallActionHandler and ActionListener scoped to this
 * fragment. The click handlers act on the current call, toggle the speaker, open the add-call and
 * transfer sheet, or load CallStatisticsFragment into the drawer. The timer restarts on each
 * change of the current call.
 */
package cc.cans.canscloud.activities.call.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.call.ActionListener
import app.call.CallActionHandler
import app.call.CallListViewModel
import app.databinding.OngoingCallBinding
import app.model.CallMode
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment

/**
 * The call screen's controls over its binding: the calls (the activity's CallListViewModel), the
 * controls (CallActionHandler) and the conference (ActionListener); hang up ends the current call,
 * and the timer counts the current call's time since it was answered. Transfer and add call open
 * the add-call and transfer sheet in that mode, sound turns the speaker on or off, and options shows
 * the calls' statistics in the side drawer.
 */
class CallControlsFragment : GenericFragment<OngoingCallBinding>() {
    override fun getLayoutId(): Int = R.layout.call_controls_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setUseMaterialSharedAxisXForwardAnimation(false)
        val calls = ViewModelProvider(requireActivity())[CallListViewModel::class.java]
        binding.setCallListener(calls)
        val actions = ViewModelProvider(this)[CallActionHandler::class.java]
        binding.setStateListener(actions)
        binding.setActionListener(ViewModelProvider(this)[ActionListener::class.java])
        binding.setOnEndClickListener { calls.currentCall.value?.call?.terminate() }
        binding.setOnTransferClickListener { showSheet(CallMode.TRANSFER) }
        binding.setOnHoldClickListener { showSheet(CallMode.ADD_CALL) }
        binding.setOnSpeakerClickListener { actions.toggleSpeaker() }
        binding.setOnMuteClickListener {
            // commitNow puts the statistics fragment in place before the drawer opens; each tap
            // replaces it with a new instance.
            childFragmentManager.beginTransaction().replace(R.id.stats_fragment, CallStatisticsFragment()).commitNow()
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        calls.currentCall.observe(viewLifecycleOwner) { item ->
            binding.callTimer.base = SystemClock.elapsedRealtime() - (item?.call?.duration ?: 0) * 1000L
            binding.callTimer.start()
        }
        // Back is left to the activity instead of this fragment's callback.
        onBackPressedCallback.isEnabled = false
    }

    private fun showSheet(mode: CallMode) {
        AddCallAndTransferFragmentBottomSheet(mode).show(parentFragmentManager, "addCallAndTransferFragmentBottomSheet")
    }
}
