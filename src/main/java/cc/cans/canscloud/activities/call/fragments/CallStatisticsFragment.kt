/*
 * Binds the statistics layout to the activity-scoped CallStatisticsViewModel, the instance
 * CallActivity creates when it starts, so the figures come from that one model. Back is not
 * handled here.
 */
package cc.cans.canscloud.activities.call.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.call.CallStatisticsViewModel
import app.databinding.CallStatisticsBaseBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment

/** The call's statistics page (call_statistics_fragment): a statistics cell for each call, over the call screen's model. */
class CallStatisticsFragment : GenericFragment<CallStatisticsBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.call_statistics_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ViewModelProvider(requireActivity())[CallStatisticsViewModel::class.java])
        // With the callback off, back goes to the activity's own handling.
        onBackPressedCallback.isEnabled = false
    }
}
