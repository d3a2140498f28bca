/*
 * Base of phone number screens: nextEnabled follows isPhoneNumberReady whenever the prefix, the
 * number or its error changes, and each subclass decides in onNext whether and when to fire
 * navigateToCodeEvent.
 */
package assistant

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent

/**
 * A phone number screen with a Next button: Next is enabled while the number is ready, and leads
 * to the screen of the code sent to the number ([navigateToCodeEvent]).
 */
abstract class TwoButtonViewModel : AccountViewModel() {
    val nextEnabled: MediatorLiveData<Boolean> = combine(prefix, phoneNumber, phoneNumberError) { isPhoneNumberReady() }

    val navigateToCodeEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    abstract fun onNext()
}
