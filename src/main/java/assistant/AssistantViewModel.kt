/*
 * Holds the sign-in assistant's shared fields and, created on first request, the one
 * AccountCreator its screens use.
 */
package assistant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.AccountCreator

/**
 * The state the sign-in assistant's screens share, kept by the activity that hosts them.
 */
class AssistantViewModel : ViewModel() {
    /** The company domain as typed on the sign-in screen. */
    val domain = MutableLiveData<String>()

    /** Set to true to ask the sign-in screen to log in. */
    val loginRequested = MutableLiveData<Boolean>()

    /** Handed on to onboarding with the pages. */
    val startRegister = MutableLiveData<Boolean>()

    private var accountCreator: AccountCreator? = null

    /**
     * The one account creator of the assistant's screens. [generic] asks for one that creates a
     * SIP account on any domain; the app has no account-creation server, so every one is.
     */
    fun getAccountCreator(generic: Boolean = false): AccountCreator {
        // The first call creates the creator from the core and keeps it. Later calls return that
        // same object whatever generic is, so its state carries across screens.
        return accountCreator ?: LinphoneApplication.coreContext.core.createAccountCreator(null).also { accountCreator = it }
    }
}
