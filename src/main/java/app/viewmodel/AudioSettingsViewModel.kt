/*
 * Backs the audio settings screen: at construction it reads echo cancellation, adaptive rate
 * control, audio devices, codec bitrate and gain values from the core into LiveData.
 * buildSettingItems turns those values into SettingItem rows whose listeners write user edits back
 * to the core or to preferences. Most listeners then set updateSignal so the observer can rebuild
 * the rows. Echo calibration and the echo tester need record-audio permission; without it, the
 * click listeners post a ConsumableEvent so the screen can request it. Calibration registers a
 * core listener that onCalibrationDone removes once a final status arrives, and starting
 * calibration first stops a running echo tester.
 */
package app.viewmodel

import android.text.InputType
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.account.AccountActions
import app.device.ConsumableEvent
import app.device.NameUtils
import app.device.PermissionHelper
import app.model.SettingItem
import app.model.SettingKey
import app.model.SettingViewType
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.AudioDevice
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.EcCalibratorStatus
import org.linphone.core.PayloadType
import org.linphone.core.tools.Log

class AudioSettingsViewModel() : BaseViewModel() {
    val updateSignal = MutableLiveData<Boolean>()
    /**
     * True from startEchoCalibration until onCalibrationDone; buildSettingItems reads it to pick
     * the calibration row icon.
     */
    private var calibrating: Boolean = false
    /**
     * Tracks whether the echo tester was started from here. The echo test click uses it to choose
     * between start and stop, and onCleared uses it to stop a tester still running, so it has to
     * stay in step with the core.
     */
    private var echoTesterRunning: Boolean = false

    /**
     * Receives true when the calibration row is clicked without record-audio permission.
     */
    private val echoCalibrationRequestLiveBacking: MutableLiveData<ConsumableEvent<Boolean>> by lazy {
        MutableLiveData<ConsumableEvent<Boolean>>()
    }
    val echoCalibrationRequestLive: MutableLiveData<ConsumableEvent<Boolean>>
        get() = echoCalibrationRequestLiveBacking

    /**
     * Receives true when the echo test row is clicked without record-audio permission.
     */
    private val echoTesterRequestLiveBacking: MutableLiveData<ConsumableEvent<Boolean>> by lazy {
        MutableLiveData<ConsumableEvent<Boolean>>()
    }
    val echoTesterRequestLive: MutableLiveData<ConsumableEvent<Boolean>>
        get() = echoTesterRequestLiveBacking

    /**
     * Writes the switch state to the core and then reads it back, so echoCancellationEnabled shows
     * the value the core holds rather than the requested one.
     */
    private val echoCancellationListener = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            core().isEchoCancellationEnabled = enabled
            echoCancellationEnabled.value = core().isEchoCancellationEnabled
            updateSignal.value = true
        }
    }
    val echoCancellationEnabled = MutableLiveData<Boolean>()

    // Receives the echo canceller calibration result
    private val calibrationListener = object : CoreListenerStub() {
        override fun onEcCalibrationResult(
            core: Core,
            status: EcCalibratorStatus,
            delayMs: Int
        ) {
            // Intermediate progress callbacks are ignored, so only a final status reaches
            // onCalibrationDone, which also unregisters this listener.
            if (status == EcCalibratorStatus.InProgress) return
            onCalibrationDone(status, delayMs)
            updateSignal.value = true
        }
    }

    private val calibrateClickListener = object : AccountActions {
        override fun onClicked() {
            // Calibration records from the microphone, so without permission nothing starts and
            // the screen is only asked to request it.
            if (PermissionHelper.get().hasRecordAudioPermission()) {
                startEchoCalibration()
            } else {
                echoCalibrationRequestLive.value = ConsumableEvent(true)
            }
            updateSignal.value = true
        }
    }
    /**
     * Subtitle of the calibration row. It is set in init, set to a started message by
     * startEchoCalibration, and set to the outcome by onCalibrationDone.
     */
    private val calibrationStatusLive = MutableLiveData<String>()

    private val echoTestClickListener = object : AccountActions {
        override fun onClicked() {
            if (PermissionHelper.get().hasRecordAudioPermission()) {
                // Permission granted, toggle the echo tester
                if (echoTesterRunning) {
                    stopEchoTest()
                } else {
                    beginEchoTest()
                }
            } else {
                // Permission is not granted, request it!
                echoTesterRequestLive.value = ConsumableEvent(true)
            }
            // Set in both branches, so the row icon and subtitle are rebuilt after a toggle and
            // after a permission request alike.
            updateSignal.value = true
        }
    }


    private val echoTestStatusLive = MutableLiveData<String>()

    /**
     * Uses the same write-then-read-back pattern as the echo cancellation switch.
     */
    private val adaptiveRateControlListener = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            core().setAdaptiveRateControlEnabled(enabled)
            adaptiveRateControl.value = core().isAdaptiveRateControlEnabled
            updateSignal.value = true
        }
    }
    val adaptiveRateControl = MutableLiveData<Boolean>()

    private val inputDeviceListener = object : AccountActions {
        // The index is a position in inputDevicesLive, which loadInputDevices fills in step with
        // the displayed names. Indices at or past its end are ignored, and a null list counts as
        // empty.
        override fun onListValueChanged(index: Int) {
            val devices = inputDevicesLive.value ?: emptyList()
            if (devices.size > index) {
                core().defaultInputAudioDevice = devices[index]
            }
        }
    }

    private val selectedInputIndexLive: MutableLiveData<Int> = MutableLiveData<Int>()
    private val inputDeviceNamesLive: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>()
    private val inputDevicesLive: MutableLiveData<ArrayList<AudioDevice>> = MutableLiveData<ArrayList<AudioDevice>>()
    /**
     * Mirrors inputDeviceListener for play-capable devices, setting the core's default output
     * device.
     */
    private val outputDeviceListener = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            val devices = outputDevicesLive.value ?: emptyList()
            if (devices.size > index) {
                core().defaultOutputAudioDevice = devices[index]
            }
        }
    }
    private val selectedOutputIndexLive: MutableLiveData<Int> = MutableLiveData<Int>()
    private val outputDeviceNamesLive: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>()
    private val outputDevicesLive: MutableLiveData<ArrayList<AudioDevice>> = MutableLiveData<ArrayList<AudioDevice>>()
    private val featureEnabledLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Builds labels such as "36 kbits/s", then selects the normal bitrate of the first VBR audio
     * payload whose bitrate appears in bitrateValues, or 64 if none does. Example: VBR payloads at
     * 48 then 20 give 20, which is index 2. With no VBR payload, 64 gives index 4.
     */
    private fun loadBitrates() {
        val names = ArrayList<String>()
        for (bitrate in bitrateValues) {
            names.add("$bitrate kbits/s")
        }
        bitrateNamesLive.value = names

        var selectedBitrate: Int = 64
        for (payloadType in core().audioPayloadTypes) {
            if (payloadType.isVbr && bitrateValues.contains(payloadType.normalBitrate)) {
                selectedBitrate = payloadType.normalBitrate
                break
            }
        }
        selectedBitrateIndexLive.value = bitrateValues.indexOf(selectedBitrate)
    }

    /**
     * Keeps only record-capable devices and counts index over kept devices alone, so the selected
     * index matches positions in both lists. Example: earpiece (play), mic (record) and headset
     * (record) with the headset as default give names [mic, headset] and selected index 1. If no
     * kept device matches the default id, the selected index keeps its previous value.
     */
    private fun loadInputDevices() {
        val names = ArrayList<String>()
        val devices = ArrayList<AudioDevice>()
        val defaultInput = core().defaultInputAudioDevice
        var index = 0
        for (device in core().extendedAudioDevices) {
            if (device.hasCapability(AudioDevice.Capabilities.CapabilityRecord)) {
                names.add(device.id)
                devices.add(device)
                if (device.id == defaultInput.id) {
                    selectedInputIndexLive.value = index
                }
                index++
            }
        }
        inputDeviceNamesLive.value = names
        inputDevicesLive.value = devices
    }

    /**
     * Same selection as loadInputDevices, filtered on play capability and matched against the
     * default output device.
     */
    private fun loadOutputDevices() {
        val names = ArrayList<String>()
        val devices = ArrayList<AudioDevice>()
        val defaultOutput = core().defaultOutputAudioDevice
        var index = 0
        for (device in core().extendedAudioDevices) {
            if (device.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                names.add(device.id)
                devices.add(device)
                if (device.id == defaultOutput.id) {
                    selectedOutputIndexLive.value = index
                }
                index++
            }
        }
        outputDeviceNamesLive.value = names
        outputDevicesLive.value = devices
    }

    /**
     * Only stores the preference; it neither touches the core nor sets updateSignal.
     */
    private val vbrListener = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            prefs().setVbrEnabled(enabled)
        }
    }
    /**
     * Applies bitrateValues[index] as the normal bitrate of every VBR audio payload; for example,
     * index 3 sets 36. With no VBR payload, nothing changes, not even the selected index or
     * updateSignal.
     */
    val codecBitrateListener = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            for (payloadType in core().audioPayloadTypes) {
                if (payloadType.isVbr) {
                    payloadType.normalBitrate = bitrateValues[index]
                    selectedBitrateIndexLive.value = index
                    updateSignal.value = true
                }
            }
        }
    }
    val selectedBitrateIndexLive: MutableLiveData<Int> = MutableLiveData<Int>()
    val bitrateNamesLive: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>()
    /**
     * Bitrates in kbits/s, in the same order as bitrateNamesLive. Positions in this list are the
     * indices used by selectedBitrateIndexLive and codecBitrateListener.
     */
    private val bitrateValues = arrayListOf<Int>(10, 15, 20, 36, 64, 128)

    private val micGainListener = object : AccountActions {
        // Text that does not parse as a float is logged and ignored, leaving the core and
        // micGainLive unchanged. On success, the value shown is read back from the core.
        override fun onTextValueChanged(newValue: String) {
            try {
                core().micGainDb = newValue.toFloat()
                micGainLive.value = core().micGainDb
                updateSignal.value = true
            } catch (nfe: NumberFormatException) {
                Log.i("AudioSettingsViewModel: microphoneGainListener: $nfe")
            }
        }
    }
    val micGainLive = MutableLiveData<Float>()

    /**
     * Uses the same parsing and read-back as micGainListener, applied to playback gain.
     */
    private val playbackGainListener = object : AccountActions {
        override fun onTextValueChanged(newValue: String) {
            try {
                core().playbackGainDb = newValue.toFloat()
                playbackGainLive.value = core().playbackGainDb
                updateSignal.value = true
            } catch (nfe: NumberFormatException) {
                Log.i("AudioSettingsViewModel: playbackGainListener: $nfe")
            }
        }
    }
    val playbackGainLive = MutableLiveData<Float>()

    val payloadItemsLive = MutableLiveData<ArrayList<ViewDataBinding>>()
    val payloadTypesLive =
        MutableLiveData<ArrayList<PayloadType>>()

    /**
     * Runs after every property declared above has been initialized, which loadBitrates and the
     * device loaders depend on (bitrateValues and the index, name and device LiveData). A property
     * moved below this block would still be uninitialized when these calls read it.
     */
    init {
        echoCancellationEnabled.value = core().isEchoCancellationEnabled
        adaptiveRateControl.value = core().isAdaptiveRateControlEnabled

        // With echo cancellation on, the subtitle shows the calibration value stored in
        // preferences; otherwise it shows the generic summary.
        val calibration = if (core().isEchoCancellationEnabled) {
            String.format(
                NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_calibration_value),
                prefs().getEchoCancellerCalibration()
            )
        } else {
            NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_canceller_calibration_summary)
        }
        calibrationStatusLive.value = calibration

        echoTestStatusLive.value = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_tester_summary)
        featureEnabledLive.value = prefs().isFeatureEnabled()

        loadInputDevices()
        loadOutputDevices()
        loadBitrates()
        micGainLive.value = core().micGainDb
        playbackGainLive.value = core().playbackGainDb
    }


    /**
     * Builds one OnOff row per audio payload type of the application core, titled by MIME type
     * with the clock rate as subtitle, e.g. "48000 Hz". These rows carry SettingKey.Payload
     * instead of a listener.
     */
    fun buildPayloadItems(): ArrayList<SettingItem> {
        val items = ArrayList<SettingItem>()

        val j = LinphoneApplication.coreContext.core.getAudioPayloadTypes()
        for (payload in j) {
            val title = payload.mimeType
            val subTitle = "${payload.clockRate} Hz"
            val enable = payload.enabled()
            val item = SettingItem(
                title = title,
                subTitle = subTitle,
                switchOn = enable,
                typeView = SettingViewType.OnOff,
                callbackType = SettingKey.Payload
            )
            items.add(item)
        }
        return items
    }


    /**
     * Reads only cached LiveData values and flags, so the rows reflect state at the time of the
     * call. Each row's listener routes edits back into this view model.
     */
    fun buildSettingItems(): ArrayList<SettingItem> {
        val list = ArrayList<SettingItem>()
        val strings  = NameUtils
        // echo cancellation
        val echoCancellationTitle = strings.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_title)
        val echoCancellationSummary = strings.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_summary)
        val echoCancellationSetting = SettingItem(
            title = echoCancellationTitle,
            subTitle = echoCancellationSummary,
            switchOn = echoCancellationEnabled.value,
            typeView =  SettingViewType.OnOff,
            listener = echoCancellationListener
        )
        list.add(echoCancellationSetting)

        // echo calibration
        val echoCalibrationImage = if (calibrating) R.drawable.speaker_normal else R.drawable.speaker_low
        val echoCalibrationSetting = SettingItem(
            title = strings.getString(R.string.audio_settings_echo_canceller_calibration_title),
            subTitle = calibrationStatusLive.value,
            image = echoCalibrationImage,
            listener = calibrateClickListener
        )
        list.add(echoCalibrationSetting)

        //echo tester
         val isEchoTesterRunning = if (echoTesterRunning) R.drawable.microphone_on else R.drawable.microphone
         val echoTestSetting = SettingItem(
         title = strings.getString(R.string.audio_settings_echo_tester_title),
         subTitle = echoTestStatusLive.value,
         enable = echoTesterRunning,
         image = isEchoTesterRunning,
         listener = echoTestClickListener
         )
         list.add(echoTestSetting)
        // adaptive rate
        val adaptiveRateControlTitle = strings.getString(R.string.audio_settings_adaptive_rate_control_title)
        val adaptiveRateControlSetting = SettingItem(
            title = adaptiveRateControlTitle,
            switchOn = adaptiveRateControl.value,
            typeView = SettingViewType.OnOff,
            listener = adaptiveRateControlListener
        )
        list.add(adaptiveRateControlSetting)

        val codecBitrateTitle = strings.getString(R.string.audio_settings_codec_bitrate_title)
        // Maps the selected index to its label, e.g. 4 becomes "64 kbits/s". The result is null if
        // either LiveData is unset.
        val selectedCodec = selectedBitrateIndexLive.value?.let { bitrateNamesLive.value?.get(it) }
        val selectedBitrateSetting = SettingItem(
            title = codecBitrateTitle,
            typeView = SettingViewType.BottomSheet,
            value = selectedCodec,
            callbackType = SettingKey.CodecBitrate,
            listener = codecBitrateListener
        )
        list.add(selectedBitrateSetting)

        //micro gain
        val microphoneTitle = strings.getString(R.string.audio_settings_microphone_gain_title)
        val microphoneSummary = strings.getString(R.string.audio_settings_microphone_gain_summary)
        // The gain is shown as the float's string form, e.g. "0.0". The input type allows signed
        // decimals, so negative dB values can be typed.
        val microphoneValue = "${micGainLive.value}"
        val microphoneSetting = SettingItem(
            title = microphoneTitle,
            subTitle = microphoneSummary,
            value = microphoneValue,
            typeView = SettingViewType.SubText,
            listener = micGainListener,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        )

        list.add(microphoneSetting)
        //playback gain
          val playbackGainTitle = strings.getString(R.string.audio_settings_playback_gain_title)
          val playbackGainSummary = strings.getString(R.string.audio_settings_microphone_gain_summary)
          val playbackGainValue = "${playbackGainLive.value}"
          val playbackGainSetting = SettingItem(
              title = playbackGainTitle,
              subTitle = playbackGainSummary,
              value = playbackGainValue,
              typeView = SettingViewType.SubText,
              listener = playbackGainListener,
              inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
          )
          list.add(playbackGainSetting)

        return list
    }


    /**
     * Stops a running echo tester first so the two never run together. The listener is registered
     * before calibration starts, so the result callback cannot arrive unobserved.
     */
    fun startEchoCalibration() {
        if (echoTesterRunning) {
            stopEchoTest()
        }

        calibrating = true
        core().addListener(calibrationListener)
        core().startEchoCancellerCalibration()
        calibrationStatusLive.value = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_calibration_started)
    }

    /**
     * Sets the running flag and status text, then starts the core's echo tester. stopEchoTest is
     * the only place that clears the flag.
     */
    fun beginEchoTest() {
        echoTesterRunning = true
        echoTestStatusLive.value = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_tester_summary_is_running)
        core().startEchoTester(0)
    }

    fun stopEchoTest() {
        echoTesterRunning = false
        echoTestStatusLive.value = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_tester_summary_is_stopped)
        core().stopEchoTester()
    }

    /**
     * Stops a tester still running so it does not outlive this view model.
     */
    override fun onCleared() {
        if (echoTesterRunning) {
            stopEchoTest()
        }
        super.onCleared()
    }

    // Xử lý kết quả calibration
    fun onCalibrationDone(status: EcCalibratorStatus, delay: Int) {
        core().removeListener(calibrationListener)
        var summary = ""
        when (status) {
            EcCalibratorStatus.InProgress -> {
                summary = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_calibration_started)
            }

            EcCalibratorStatus.DoneNoEcho -> {
                summary = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_calibration_no_echo)
            }

            EcCalibratorStatus.Done -> {
                summary = String.format(
                    NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_calibration_value), delay
                )

            }

            EcCalibratorStatus.Failed -> {
                summary = NameUtils.getString(cc.cans.canscloud.R.string.audio_settings_echo_cancellation_calibration_failed)
            }
        }
        calibrationStatusLive.value = summary
        val status = if (status == EcCalibratorStatus.DoneNoEcho) {
            false
        } else {
            true
        }
        echoCancellationEnabled.value = status
        calibrating = false
    }
}
