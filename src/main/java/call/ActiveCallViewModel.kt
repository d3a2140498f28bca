/*
 * Backs the dialer screen and listens to the core for call changes. The typed number changes in
 * two ways. The numpad and erase key go through setNumber, which also sets the erase key's
 * visibility. Typing in the input field goes through onAfterInputChanged. The core listener is
 * added in init and removed in onCleared, and each call state change reruns updateCall, which sets
 * the timer's visibility and text. The account name and icon are the inherited displayName and
 * icon, exposed under several names.
 */
package call

import android.text.Editable
import android.text.format.DateUtils
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
import app.model.CallMode
import cc.cans.canscloud.LinphoneApplication
import dialer.DialpadListener
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import x3.CallItemHandler

/**
 * The dialer: the number typed on the numpad (or in its input field), the erase key shown while
 * there is one, and the call key, which calls it. Over it, the default account (its name and
 * registration icon, as the status bar's `CallItemHandler` keeps them) and, while a call goes on,
 * that call's time in place of the account's status.
 */
class ActiveCallViewModel : CallItemHandler(), DialpadListener {
    /** The number typed; two-way with the dialer's input field. */
    val inputText = MutableLiveData("")

    /** The erase key. */
    val exitVisible = MutableLiveData(false)

    /** The call key, shown with its label. */
    val callVisible = MutableLiveData(true)
    val callLabelVisible = MutableLiveData(true)

    /** The dialer's title and the status row's name: the default account's. */
    val titleText: MutableLiveData<String> get() = displayName
    /**
     * titleText and nameLive are the same live data, so a change shows in both places.
     */
    val nameLive: MutableLiveData<String> get() = displayName

    /** The status row's icon: the default account's registration. */
    val countLive: MutableLiveData<Int> get() = icon

    /** No call goes on: the call's time is hidden. */
    val timerHidden = MutableLiveData(true)

    /** The time the current call has lasted when it last changed state ("0:42"). */
    val durationText = MutableLiveData<String>()

    /** How the call key uses the number: the activity's SharedCallViewModel.callMode, set by DialerFragment. */
    var callMode: LiveData<CallMode> = MutableLiveData(CallMode.NORMAL)

    /** The number typed when the call key is tapped in TRANSFER mode: the transfer to offer. */
    val transferEvents = MutableLiveData<ConsumableEvent<String>>()

    /** The numpad's keys type into the number. */
    val dialpadListener: DialpadListener get() = this

    /**
     * Read on each use, so it reaches the core of whatever core context is current.
     */
    private val core: Core get() = LinphoneApplication.coreContext.core

    private val callListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            updateCall()
        }
    }

    init {
        core.addListener(callListener)
        // Sets the timer once at creation, so a call already going on shows before its next state
        // change.
        updateCall()
    }

    override fun onCleared() {
        core.removeListener(callListener)
        super.onCleared()
    }

    override fun onDigitClick(digit: Char) {
        setNumber(inputText.value.orEmpty() + digit)
    }

    /** A held key types its second sign ('+' on 0, ',' on *). */
    override fun onDigitLongClick(digit: Char): Boolean {
        onDigitClick(digit)
        return true
    }

    /**
     * Calls the number, or in TRANSFER mode offers the transfer to it; an empty one can't be read as
     * an address, so it is neither called nor offered.
     */
    fun onCallClick() {
        val number = inputText.value.orEmpty()
        // Any mode other than TRANSFER, or no mode value at all, places the call.
        if (callMode.value != CallMode.TRANSFER) LinphoneApplication.coreContext.call(number)
        else if (number.isNotEmpty()) transferEvents.value = ConsumableEvent(number)
    }

    /** Erases the last sign. */
    fun onExitClick() {
        // dropLast on an empty number keeps it empty.
        setNumber(inputText.value.orEmpty().dropLast(1))
    }

    /** Erases the whole number. */
    fun onExitLongClick(): Boolean {
        setNumber("")
        return true
    }

    /** The number as typed in the input field: the erase key follows it. */
    fun onAfterInputChanged(view: EditText, text: Editable?) {
        exitVisible.value = !text.isNullOrEmpty()
    }

    /** Signs added (by the keys, or pasted) leave the cursor after them. */
    fun onInputTextChanged(view: EditText, before: Int, count: Int) {
        // count > before means the text grew: replacing 2 signs with 5 moves the cursor to the
        // end, while a deletion leaves it where it is.
        if (count > before) view.setSelection(view.length())
    }

    private fun setNumber(number: String) {
        inputText.value = number
        exitVisible.value = number.isNotEmpty()
    }

    private fun updateCall() {
        // When the core has calls but none is current, the first one stands in, so its time still
        // shows.
        val call = core.currentCall ?: core.calls.firstOrNull()
        timerHidden.value = call == null
        // duration is in seconds: 3725 formats as "1:02:05", and with no call the text becomes
        // null.
        durationText.value = call?.let { DateUtils.formatElapsedTime(it.duration.toLong()) }
    }
}
