/*
 * Next and Cancel of the phone linking screen: Next does nothing until the number is ready, then
 * records the number and fires the code navigation event.
 */
package assistant

import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent

/**
 * Linking a phone number to the account (PhoneInputBinding, ContainerTextBinding): the screen's
 * title, Next (to the code sent to the number) and Cancel (shown while the linking may be skipped).
 */
class PhoneInputViewModel : TwoButtonViewModel() {
    val title = MutableLiveData<String>()

    val cancelVisible = MutableLiveData(true)

    /** The linking was skipped: the screen leaves. */
    val cancelEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /** The number to link, as it was when Next was pressed. */
    var linkedNumber: String? = null
        private set

    override fun onNext() {
        // Without this guard, a press while the number is incomplete would record a partial number
        // and still leave for the code screen.
        if (!isPhoneNumberReady()) return
        linkedNumber = internationalNumber()
        navigateToCodeEvent.value = ConsumableEvent(true)
    }

    fun onCancel() {
        cancelEvent.value = ConsumableEvent(true)
    }
}
