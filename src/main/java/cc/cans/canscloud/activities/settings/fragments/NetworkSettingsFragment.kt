/*
 * Shows the network settings screen as a list built from the view model's network items, and
 * rebuilds the list whenever the view model reports a network update. Tapping the jitter buffer
 * row opens a bottom sheet of labels. Choosing a value closes the sheet and passes the chosen
 * index to the view model's jitter buffer listener. Going back either posts a success event on the
 * shared view model or pops this fragment, depending on the network flag.
 */
package cc.cans.canscloud.activities.settings.fragments

import adapters.SettingsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import app.databinding.MenuBinding3
import app.device.ConsumableEvent
import app.model.SettingKey
import org.linphone.core.tools.Log
import app.viewmodel.CallStateData

class NetworkSettingsFragment : GenericSettingFragment<MenuBinding3>() {

    private lateinit var viewModel: CallStateData
    private var adapterSetting: SettingsAdapter? = null
    /**
     * Assigned only when the jitter buffer row is tapped, just before the sheet that calls the
     * listener below is shown.
     */
    private lateinit var dialogJitter: BottomSheetSettingsFragment

    private val listenerJitterBuffer = object : TransportSelectionListener {
        override fun onValueSelected(actionNormal: Int) {
            dialogJitter.dismiss()
            viewModel.jitterBufferListener().onListValueChanged(actionNormal)
        }
    }

    override fun getLayoutId(): Int = R.layout.settings_network_fragment

    override fun goBack() {
        // A null flag counts as false, so the fragment navigates back.
        if (sharedViewModel.networkFlag.value == true) {
            sharedViewModel.successEvents.value = ConsumableEvent(true)
        } else {
            FragmentNavigator.navigateBack(this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(CallStateData::class.java)
        binding.setToolbarModel(viewModel)
        binding.topBar.binding.setClickListener {
            goBack()
        }
        binding.topBar.setTitles("Network","Settings")

        // Signal once the view has been laid out and is about to draw
        view.doOnPreDraw {
            sharedViewModel.permissionEvents.value = ConsumableEvent(true)
        }


        viewModel.networkUpdated().observe(viewLifecycleOwner) {
            groupNetwork()
        }
        // Builds the list right away instead of waiting for an update from the observer above.
        groupNetwork()
    }

    private fun groupNetwork() {
        // Each call replaces both the layout manager and the adapter, so the list is rebuilt from
        // scratch with the current items.
        binding.listItems.layoutManager = LinearLayoutManager(requireContext())

        adapterSetting = SettingsAdapter(
            requireContext(),
            viewModel.networkItems()
        ) { type, i ->
            hideKeyboard()
            when (type) {
                SettingKey.JitterBuffer -> {
                    dialogJitter = BottomSheetSettingsFragment(
                        listenerJitterBuffer,
                        viewModel.jitterBufferLabels().value as ArrayList<String>?,
                        viewModel.jitterBufferIndex().value ?: 0
                    )
                    dialogJitter.show(parentFragmentManager, "AccountBottomSheetDialogFragment")
                }

                else -> {
                    // Other row types have no action here and are only logged.
                    Log.e("[NetworkSettingsFragment] No callback type")
                }
            }
        }
        binding.listItems.adapter = adapterSetting
        binding.listItems.clipToOutline = true
    }
}
