/*
 * Reads every video setting from the SIP core once, into one LiveData per row, and gives each row
 * a listener that writes the core first and then the LiveData. List rows keep the core's values in
 * private arrays and show labels at the same positions, so a row's index picks the value. Indices
 * outside an array are ignored. The video switch also enables or disables the codec rows, which
 * are bindings inflated here and kept in videoCodecs.
 */
package app.viewmodel

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.account.AccountActions
import app.databinding.SwitchTextBinding
import app.device.NameUtils
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Factory

/**
 * The video settings page (settings_video_fragment, VideoSettingsBinding; its binding names the
 * model PopupViewModel): each row's value and the listener that writes it to the SIP core, which
 * keeps them: video on or off (capture and display), the preview on tablets (the app's, in the
 * core's config "app" section), starting video in calls made and accepting it in calls received
 * (the core's video activation policy), the camera, the video size, the preset (the custom one
 * shows the preferred frame rate and the upload bandwidth rows), and one switch row per video
 * codec. While video is off the other rows are disabled.
 */
class PopupViewModel : BaseViewModel() {
    /**
     * On when either capture or display is on; the switch then sets both to the same value.
     */
    val videoEnabled = MutableLiveData(core().isVideoCaptureEnabled || core().isVideoDisplayEnabled)

    val enableListener: AccountActions = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            core().isVideoCaptureEnabled = enabled
            core().isVideoDisplayEnabled = enabled
            videoEnabled.value = enabled
            // The list holds ViewDataBinding, so each row is cast back to SwitchTextBinding to
            // reach setEnabled. This runs only from the switch, after videoCodecs exists.
            videoCodecs.value?.forEach { (it as SwitchTextBinding).setEnabled(enabled) }
        }
    }

    /** The preview row is shown on tablets only (smallest width 600 dp or more). */
    val tabletPreviewVisible = MutableLiveData(
        LinphoneApplication.coreContext.context.resources.configuration.smallestScreenWidthDp >= 600
    )
    /**
     * False when the config has no such key yet.
     */
    val tabletPreview = MutableLiveData(core().config.getBool("app", "tablet_preview", false))

    val tabletPreviewListener: AccountActions = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            core().config.setBool("app", "tablet_preview", enabled)
            tabletPreview.value = enabled
        }
    }

    val initiateCall = MutableLiveData(core().videoActivationPolicy.automaticallyInitiate)

    val initiateCallListener: AccountActions = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            // The policy is read, changed in one flag and set back on the core; the other flag
            // keeps the value read. The accept switch below does the same.
            val policy = core().videoActivationPolicy
            policy.automaticallyInitiate = enabled
            core().videoActivationPolicy = policy
            initiateCall.value = enabled
        }
    }

    val autoAccept = MutableLiveData(core().videoActivationPolicy.automaticallyAccept)

    val autoAcceptListener: AccountActions = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            val policy = core().videoActivationPolicy
            policy.automaticallyAccept = enabled
            core().videoActivationPolicy = policy
            autoAccept.value = enabled
        }
    }

    /** The host's cameras as the core lists them; the row shows the one in use. */
    private val cameras = core().videoDevicesList
    /**
     * The labels are the device ids themselves, in the core's order.
     */
    val cameraDeviceLabels = MutableLiveData(cameras.toCollection(ArrayList()))
    /**
     * -1 when the device in use is not in the list; the listener below ignores any index outside
     * it.
     */
    val cameraDeviceIndex = MutableLiveData(cameras.indexOf(core().videoDevice))

    val cameraDeviceListener: AccountActions = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            if (index !in cameras.indices) return
            core().videoDevice = cameras[index]
            cameraDeviceIndex.value = index
        }
    }

    /** The sizes the SDK knows, by name; the row shows the core's preferred one. */
    private val definitions = Factory.instance().supportedVideoDefinitions
    val videoSizeLabels = MutableLiveData(definitions.mapTo(ArrayList()) { it.name })
    /**
     * -1 when no supported definition has the preferred one's name, or when the core has none.
     */
    val videoSizeIndex = MutableLiveData(definitions.indexOfFirst { it.name == core().preferredVideoDefinition?.name })

    val videoSizeListener: AccountActions = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            if (index !in definitions.indices) return
            core().preferredVideoDefinition = definitions[index]
            videoSizeIndex.value = index
        }
    }

    /** The core's presets; no preset set is the default one. */
    private val presets = arrayOf("default", "high-fps", "custom")
    val videoPresetLabels = MutableLiveData(
        arrayListOf(
            NameUtils.getString(R.string.video_settings_video_preset_default),
            NameUtils.getString(R.string.video_settings_video_preset_high_fps),
            NameUtils.getString(R.string.video_settings_video_preset_custom)
        )
    )
    /**
     * No preset reads as "default", and an unknown name gives -1, coerced to 0. So "custom" shows
     * 2, and anything unrecognised shows the default row.
     */
    val videoPresetIndex = MutableLiveData(presets.indexOf(core().videoPreset ?: "default").coerceAtLeast(0))

    val videoPresetListener: AccountActions = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            if (index !in presets.indices) return
            core().videoPreset = presets[index]
            videoPresetIndex.value = index
        }
    }

    /** Frames per second the custom preset asks for; the first, none, leaves it to the core. */
    private val framerates = arrayOf(0, 5, 10, 15, 20, 25, 30)
    val preferredFpsLabels = MutableLiveData(
        framerates.mapTo(ArrayList()) {
            // 0 is shown as the none label and the others as their number: 0, 5, 10 give none,
            // "5", "10".
            if (it == 0) NameUtils.getString(R.string.video_settings_preferred_fps_none) else it.toString()
        }
    )
    /**
     * The float rate is cut to a whole number before the search. 30.0 finds index 6, while 24.0,
     * not in the list, becomes -1 and so 0, the none row.
     */
    val preferredFpsIndex = MutableLiveData(framerates.indexOf(core().preferredFramerate.toInt()).coerceAtLeast(0))

    val preferredFpsListener: AccountActions = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            if (index !in framerates.indices) return
            // Picking none writes 0.0.
            core().preferredFramerate = framerates[index].toFloat()
            preferredFpsIndex.value = index
        }
    }

    /** kbit/s; 0 is no limit. */
    val bandwidthLimit = MutableLiveData(core().uploadBandwidth)

    val bandwidthLimitListener: AccountActions = object : AccountActions {
        /** A text that is not a number leaves the limit as it was. */
        override fun onTextValueChanged(newValue: String) {
            // Not trimmed: "128" sets 128, while " 128" or an empty field leaves the limit.
            val limit = newValue.toIntOrNull() ?: return
            core().uploadBandwidth = limit
            bandwidthLimit.value = limit
        }
    }

    /**
     * One switch row per video codec (its name, its clock rate), which turns the codec on or off.
     * The rows are made here, outside any screen, in the app's theme (their switch needs it).
     */
    val videoCodecs = MutableLiveData<ArrayList<ViewDataBinding>>(
        core().videoPayloadTypes.mapTo(ArrayList()) { payload ->
            DataBindingUtil.inflate<SwitchTextBinding>(
                LayoutInflater.from(ContextThemeWrapper(LinphoneApplication.coreContext.context, R.style.AppTheme)),
                R.layout.settings_widget_switch,
                null,
                false
            ).apply {
                // The subtitle is the codec's MIME type and the title its clock rate, for example
                // "90000 Hz".
                setSubtitle(payload.mimeType)
                setTitle("${payload.clockRate} Hz")
                setChecked(payload.enabled())
                // Follows the video switch as it stands when the rows are made; later changes come
                // from the switch listener.
                setEnabled(videoEnabled.value)
                setModel(object : AccountActions {
                    override fun onBoolValueChanged(enabled: Boolean) {
                        // Written straight to the payload; no LiveData keeps the codec state, only
                        // the row's switch shows it.
                        payload.enable(enabled)
                    }
                })
            }
        }
    )
}
