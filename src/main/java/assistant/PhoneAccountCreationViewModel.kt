/*
 * Validates the form on Next. Then it keeps the number, sets it as the creator's user name and
 * asks for the code screen.
 */
package assistant

import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.AccountCreator

/**
 * Creating an account for a phone number: Next hands the number, in international form, to the
 * account creator as the account's user name and goes to the screen of the code sent to it.
 */
class PhoneAccountCreationViewModel(private val accountCreator: AccountCreator) : TwoButtonViewModel() {
    /** The number the account is created for, as it was when Next was pressed. */
    var phone = PhoneNumber("")
        /**
         * Changed only by onNext, after a valid number.
         */
        private set

    val toastEvent = MutableLiveData<ConsumableEvent<String>>()

    override fun onNext() {
        // An invalid form shows a toast and changes nothing else.
        if (!isPhoneNumberReady()) {
            toastEvent.value = ConsumableEvent(
                LinphoneApplication.coreContext.context.getString(R.string.assistant_error_invalid_phone_number)
            )
            return
        }
        phone = PhoneNumber(internationalNumber())
        // The user name has no "+": "+66812345678" becomes "66812345678".
        accountCreator.username = phone.phoneNumber.removePrefix("+")
        navigateToCodeEvent.value = ConsumableEvent(true)
    }

    /** A number in international form ("+66812345678"). */
    class PhoneNumber(val phoneNumber: String)
}
