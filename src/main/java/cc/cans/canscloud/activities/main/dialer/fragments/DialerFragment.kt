/*
 * Inflates the dialer layout and binds it to a fragment-scoped ActiveCallViewModel. Its callMode
 * points at the activity's SharedCallViewModel, so the sheet's mode reaches the call key.
 * SharedMainViewModel's hasNextFlag refreshes the registration line, transferEvents open
 * TransferFragmentBottomSheet for the typed number, and timerHidden starts or stops the call
 * timer. A tap on the call area reopens CallActivity while any call exists.
 */
package cc.cans.canscloud.activities.main.dialer.fragments

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.call.SharedCallViewModel
import app.databinding.ActiveCallBinding2
import call.ActiveCallViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import x3.SharedMainViewModel

/**
 * The dialer tab (dialer_fragment over `ActiveCallBinding2`): the number typed on the numpad or in
 * the input field, and the numpad's call key, which calls it. Over them the default account, or,
 * while a call goes on, that call's time: a tap on it goes back to the call. In the call screen's
 * transfer sheet, the call key offers the transfer to the number typed.
 */
class DialerFragment : Fragment() {
    private lateinit var binding: ActiveCallBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialer_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[ActiveCallViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        // The same LiveData object is shared, not its value, so a mode change made later by the
        // sheet is seen here.
        viewModel.callMode = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java].callMode
        binding.setCallActions(viewModel)
        binding.topBar.bind(viewModel, getString(R.string.tab_dialer), true, false, false)
        // The account line follows a change of default account, as the status bar does.
        ViewModelProvider(requireActivity())[SharedMainViewModel::class.java].hasNextFlag.observe(viewLifecycleOwner) {
            // Only the default account's state is read; with no default account, the line keeps
            // its last state.
            LinphoneApplication.coreContext.core.defaultAccount?.let { viewModel.updateRegistrationState(it.state) }
        }
        val backToCall = View.OnClickListener {
            // With no call left, the tap does nothing.
            if (LinphoneApplication.coreContext.core.calls.isNotEmpty()) {
                startActivity(Intent(requireContext(), CallActivity::class.java))
            }
        }
        binding.setCallClickListener(backToCall)
        // The running time beside the call's time takes the tap too.
        binding.rightLayout.setOnClickListener(backToCall)
        viewModel.transferEvents.observe(viewLifecycleOwner) {
            it.consume { number -> TransferFragmentBottomSheet(number, "").show(parentFragmentManager, "transferFragmentBottomSheet") }
        }
        viewModel.timerHidden.observe(viewLifecycleOwner) { hidden ->
            val call = LinphoneApplication.coreContext.core.let { it.currentCall ?: it.calls.firstOrNull() }
            if (hidden || call == null) {
                // Hidden or with no call, the timer stops and keeps its last shown time.
                binding.timerView.stop()
            } else {
                // Backdates the base by the call's duration in seconds, so a call 65 s in shows
                // 1:05.
                binding.timerView.base = SystemClock.elapsedRealtime() - call.duration * 1000L
                binding.timerView.start()
            }
        }
    }
}
