/*
 * Shows the tunnel settings dialog, bound to a fragment-scoped TunnelViewModel and to the shared
 * view model as its presenter. Going back either asks the parent settings screen to close its
 * sliding pane or navigates back.
 */
package cc.cans.canscloud.activities.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import app.databinding.DialogBinding2
import app.device.ConsumableEvent
import viewmodels.TunnelViewModel

class TunnelSettingsFragment : GenericSettingFragment<DialogBinding2>() {
    private lateinit var viewModel: TunnelViewModel

    override fun getLayoutId(): Int = R.layout.settings_tunnel_fragment

    override fun goBack() {
        val networkFlag = sharedViewModel.networkFlag.value
        // networkFlag is true when the parent's pane is slideable. In that case a success event
        // lets the parent close the pane, or go back if the pane cannot close. A null or false
        // value pops navigation directly.
        if (networkFlag == true) {
            sharedViewModel.successEvents.value = ConsumableEvent(true)
        } else {
            FragmentNavigator.navigateBack(this@TunnelSettingsFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(sharedViewModel)

        viewModel = ViewModelProvider(this)[TunnelViewModel::class.java]
        binding.setViewModel(viewModel)
        // The dialog's click listener (bound in the layout) goes back by the same route as the
        // back action.
        binding.setOnClickListener { goBack() }
    }
}
