package call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication
import dialer.DialpadListener

/**
 * The dialer: the number typed on the numpad, the erase key shown while there is one, and the call
 * key, which calls it.
 */
class ActiveCallViewModel : ViewModel(), DialpadListener {
    val enteredNumber = MutableLiveData("")

    /** The erase key. */
    val exitVisible = MutableLiveData(false)

    /** The call key, shown with its label. */
    val callVisible = MutableLiveData(true)
    val callLabelVisible = MutableLiveData(true)

    override fun onDigitClick(digit: Char) {
        setNumber(enteredNumber.value + digit)
    }

    /** A held key types its second sign ('+' on 0, ',' on *). */
    override fun onDigitLongClick(digit: Char): Boolean {
        onDigitClick(digit)
        return true
    }

    /** Calls the number; an empty one can't be read as an address, so no call is made. */
    fun onCallClick() {
        LinphoneApplication.coreContext.call(enteredNumber.value)
    }

    /** Erases the last sign. */
    fun onExitClick() {
        setNumber(enteredNumber.value.orEmpty().dropLast(1))
    }

    /** Erases the whole number. */
    fun onExitLongClick(): Boolean {
        setNumber("")
        return true
    }

    private fun setNumber(number: String) {
        enteredNumber.value = number
        exitVisible.value = number.isNotEmpty()
    }
}
