/*
 * Audio settings screen on AudioSettingsViewModel, split into a right panel of setting rows and a
 * left panel of codec rows. showLists rebuilds both panels' adapters from the view model, once on
 * creation and again on every updateSignal. Echo calibration and echo test requests arrive as
 * events, and each runs only after the microphone permission request comes back granted. The
 * bitrate row opens a bottom sheet, and the sheet's choice returns to the view model through
 * listenerBitrate.
 */
package cc.cans.canscloud.activities.settings.fragments

import adapters.SettingsAdapter
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MenuHomeBinding
import app.device.ConsumableEvent
import app.model.SettingKey
import app.viewmodel.AudioSettingsViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator

/**
 * The audio settings page: AudioSettingsViewModel's rows (echo cancellation, its calibration and
 * the echo tester, adaptive rate, codec bitrate, gains) over the codecs' on/off rows. Both lists
 * are shown again whenever the view model signals a change.
 */
class AudioSettingsFragment : GenericSettingFragment<MenuHomeBinding>() {
    private lateinit var viewModel: AudioSettingsViewModel
    /**
     * Reassigned each time the bitrate row is tapped. listenerBitrate dismisses whichever sheet
     * was made last, so it is read only after such a tap.
     */
    private lateinit var dialogBitrate: BottomSheetSettingsFragment

    /** What to start once the microphone permission is granted. */
    private var onRecordAudioGranted: () -> Unit = {}
    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment starts. A denial runs nothing and leaves the stored action in place.
     */
    private val recordAudio = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onRecordAudioGranted()
    }

    private val listenerBitrate = object : TransportSelectionListener {
        override fun onValueSelected(index: Int) {
            // The sheet is closed first, then the chosen index is passed to the view model's
            // bitrate listener.
            dialogBitrate.dismiss()
            viewModel.codecBitrateListener.onListValueChanged(index)
        }
    }

    override fun getLayoutId(): Int = R.layout.settings_audio_fragment

    override fun goBack() {
        // While networkFlag is true, Back raises a success event on the shared model instead of
        // navigating; in any other case, including null, it navigates back.
        if (sharedViewModel.networkFlag.value == true) {
            sharedViewModel.successEvents.value = ConsumableEvent(true)
        } else {
            FragmentNavigator.navigateBack(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[AudioSettingsViewModel::class.java]
        binding.setProfileModel(viewModel)
        binding.setHeaderModel(sharedViewModel)

        binding.topBar.setTitles("Audio", "Settings")
        binding.topBar.binding.setClickListener { goBack() }
        binding.leftPanel.setShowTitle(true)
        binding.leftPanel.menuTitle.text = getString(R.string.audio_settings_codecs_title)

        // Neither calibration nor the echo test starts directly. Each is stored as the action the
        // permission callback runs once RECORD_AUDIO is granted.
        viewModel.echoCalibrationRequestLive.observe(viewLifecycleOwner) {
            it.consume { askRecordAudio { viewModel.startEchoCalibration() } }
        }
        viewModel.echoTesterRequestLive.observe(viewLifecycleOwner) {
            it.consume { askRecordAudio { viewModel.beginEchoTest() } }
        }
        // Each signal rebuilds both panels from scratch, with new layout managers and adapters.
        viewModel.updateSignal.observe(viewLifecycleOwner) {
            showLists()
        }
        // First fill of both panels; later fills come from updateSignal.
        showLists()
    }

    private fun askRecordAudio(then: () -> Unit) {
        // Only one pending action is kept. A second request before the first result replaces it,
        // and the result runs whichever was stored last.
        onRecordAudioGranted = then
        recordAudio.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun showLists() {
        // A new layout manager on each rebuild discards the old row views and the list's scroll
        // position.
        binding.rightPanel.menuList.layoutManager = LinearLayoutManager(requireContext())
        // Every tap hides the keyboard. Only the CodecBitrate row does more here: it opens the
        // bitrate sheet.
        binding.rightPanel.menuList.adapter = SettingsAdapter(requireContext(), viewModel.buildSettingItems()) { type, _ ->
            hideKeyboard()
            if (type == SettingKey.CodecBitrate) {
                // Built with the current bitrate names and the selected index, which falls back to
                // 0 when none is set.
                dialogBitrate = BottomSheetSettingsFragment(
                    listenerBitrate,
                    viewModel.bitrateNamesLive.value,
                    viewModel.selectedBitrateIndexLive.value ?: 0
                )
                // Shown through the parent fragment manager under a fixed tag.
                dialogBitrate.show(parentFragmentManager, "AudioBottomSheetDialogFragment")
            }
        }
        // Clips the list to its container's outline, such as the rounded shape of its background.
        binding.rightPanel.menuContainer.clipToOutline = true

        // A codec's switch sends its position: the codec at that position is turned on or off.
        binding.leftPanel.menuList.layoutManager = LinearLayoutManager(requireContext())
        // Only a Payload row with a non-null position changes anything. The position indexes
        // core.audioPayloadTypes directly, so buildPayloadItems must list the payloads in that
        // same order.
        binding.leftPanel.menuList.adapter = SettingsAdapter(requireContext(), viewModel.buildPayloadItems()) { type, position ->
            if (type == SettingKey.Payload && position != null) {
                val payload = LinphoneApplication.coreContext.core.audioPayloadTypes[position]
                // Toggles from the core's own state: an enabled payload becomes disabled and a
                // disabled one becomes enabled.
                payload.enable(!payload.enabled())
            }
        }
        binding.leftPanel.menuContainer.clipToOutline = true
    }
}
