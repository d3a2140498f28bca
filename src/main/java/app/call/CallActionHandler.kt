/*
 * Keeps the call screen's control state in LiveData that update() reads from the core on every
 * call state change and after each action that changes the core. Mute and audio route changes are
 * written straight to the core and then read back, so the flags show what the core reports rather
 * than what was asked for. The core listener lives from construction until onCleared.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication
import dialer.DialpadListener
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The call screen's controls: the microphone, the sound output (earpiece, speaker, or a Bluetooth
 * device when there is one, picked in the audio routes menu), the numpad, whose keys send DTMF
 * tones in the current call, and the secondary action, shown in place of hang up while a call
 * waits to be answered, which answers it.
 */
class CallActionHandler : ViewModel() {
    val micMuted = MutableLiveData<Boolean>()
    val micEnabled = MutableLiveData(true)
    val speakerSelected = MutableLiveData<Boolean>()
    val bluetoothSelected = MutableLiveData<Boolean>()
    val audioRoutesAvailable = MutableLiveData<Boolean>()
    val audioRoutesMenuOpen = MutableLiveData(false)
    val numpadVisible = MutableLiveData(false)
    val secondaryActionShown = MutableLiveData<Boolean>()
    val secondaryActionEnabled = MutableLiveData<Boolean>()

    /**
     * Sends each pressed digit as DTMF to the current call; with no current call the key does
     * nothing.
     */
    val dialpadListener = object : DialpadListener {
        override fun onDigitClick(digit: Char) {
            core.currentCall?.sendDtmf(digit)
        }

        // A long press sends the same tone as a tap and returns true, so the long click counts as
        // handled.
        override fun onDigitLongClick(digit: Char): Boolean {
            onDigitClick(digit)
            return true
        }
    }

    /**
     * Read on every use rather than stored, so the model always talks to the application's current
     * core.
     */
    private val core: Core get() = LinphoneApplication.coreContext.core

    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update()
        }
    }

    init {
        core.addListener(coreListener)
        update()
    }

    override fun onCleared() {
        core.removeListener(coreListener)
        super.onCleared()
    }

    fun toggleMicMute() {
        // update() reads the new state back from the core, so micMuted follows the core rather
        // than this toggle.
        core.isMicEnabled = !core.isMicEnabled
        update()
    }

    /** Speaker on, or back to the earpiece. */
    fun toggleSpeaker() {
        // Decided from the last published state: when speakerSelected is anything but true, null
        // included, the speaker is chosen.
        route(if (speakerSelected.value == true) AudioDevice.Type.Earpiece else AudioDevice.Type.Speaker)
    }

    fun toggleAudioRoutesMenu() {
        // A null value counts as closed, so the first toggle opens the menu.
        audioRoutesMenuOpen.value = audioRoutesMenuOpen.value != true
    }

    fun toggleNumpad() {
        numpadVisible.value = numpadVisible.value != true
    }

    fun routeToBluetooth() = route(AudioDevice.Type.Bluetooth)

    fun routeToEarpiece() = route(AudioDevice.Type.Earpiece)

    fun routeToSpeaker() = route(AudioDevice.Type.Speaker)

    /** Answers the waiting call. */
    fun onSecondaryAction() {
        waitingCall()?.accept()
    }

    /** Sound goes out through the first device of that kind, if there is one. */
    private fun route(type: AudioDevice.Type) {
        // Only devices that can play qualify, and the first match in the core's list wins; with
        // two Bluetooth devices, the one listed first is used.
        val device = core.extendedAudioDevices.firstOrNull {
            it.type == type && it.hasCapability(AudioDevice.Capabilities.CapabilityPlay)
        } ?: return
        core.defaultOutputAudioDevice = device
        // A successful route choice closes the menu; when no device matches, the method has
        // already returned, so the menu stays open and the output is unchanged.
        audioRoutesMenuOpen.value = false
        update()
    }

    /**
     * A call counts as waiting only while it is IncomingReceived and at least one other call
     * exists, so a lone ringing call gives null.
     */
    private fun waitingCall(): Call? =
        core.calls.firstOrNull { it.state == Call.State.IncomingReceived }?.takeIf { core.calls.size > 1 }

    private fun update() {
        micMuted.value = !core.isMicEnabled
        val output = core.defaultOutputAudioDevice?.type
        speakerSelected.value = output == AudioDevice.Type.Speaker
        bluetoothSelected.value = output == AudioDevice.Type.Bluetooth
        // The routes menu is offered whenever a Bluetooth device is listed, even one that cannot
        // play.
        audioRoutesAvailable.value = core.extendedAudioDevices.any { it.type == AudioDevice.Type.Bluetooth }
        val waiting = waitingCall() != null
        // Shown and enabled are always set to the same value.
        secondaryActionShown.value = waiting
        secondaryActionEnabled.value = waiting
    }
}
