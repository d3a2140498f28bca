/*
 * Looks up the call log's party among the core's friends once, at construction, then pages the CDR
 * history through ExtensionApi on request. setUsername must come before load(), because load()
 * reads the stored username, which starts empty. Each history response replaces cdrResult, so
 * observers see only the latest page. Only load() sets loading and errorMessage.
 */
package app.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.ConsumableEvent
import app.extension.ExtensionApi
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.data.services.CdrService
import org.linphone.core.CallLog
import org.linphone.core.Friend

/**
 * The details of one call log: who (contact, name and number by the calling-contact rules) and
 * the company's CDR history with that number, a page at a time.
 */
class CallModel(val callLog: CallLog) : ViewModel() {
    val contact = MutableLiveData<Friend?>()
    val displayName = MutableLiveData<String>()
    val number = MutableLiveData<String>()

    /** Whether the number is one of the saved contacts. */
    val isSaved = MutableLiveData<Boolean>()

    /** The details tab shown. */
    val tab = MutableLiveData<Int>()

    /** True while the first history page is asked for. */
    val loading = MutableLiveData<Boolean>()

    val expanded = MutableLiveData<Boolean>()

    /** A message to show, by its string id. */
    val pageEvents = MutableLiveData<ConsumableEvent<Int>>()

    /** Why the history could not be read. */
    val errorMessage = MutableLiveData<String>()

    /** The last history page read: its calls, or none and the server's message. */
    val cdrResult = MutableLiveData<CdrService>()

    /**
     * The organisation belongs to a saved contact: it is shown only when the party is one, and
     * while the contacts settings' "Show organization" is on.
     */
    val isOrganizationShown: Boolean
        get() = contact.value != null && LinphoneApplication.corePreferences.showOrganization

    /** The number a transfer goes to. */
    val transferAddress: String = callLog.remoteAddress.username ?: ""

    /**
     * Empty until setUsername is called; load() with the empty value still asks for page "1".
     */
    private var username = ""

    init {
        val friend = LinphoneApplication.coreContext.core.findFriend(callLog.remoteAddress)
        val callingContact = toCallingContact(callLog.remoteAddress, friend)
        contact.value = friend
        displayName.value = callingContact.displayName
        number.value = callingContact.phoneNumber
    }

    /** The extension or number whose history load() reads. */
    fun setUsername(username: String) {
        this.username = username
    }

    /** Reads the first history page with the username. */
    fun load() {
        loading.value = true
        // Page numbers are passed as strings, and this method always asks for the first page.
        ExtensionApi.fetchCdrHistory(username, "1") {
            loading.value = false
            // A missing cdrLists is treated as a failure and its message is shown, but the result
            // is still published.
            if (it.cdrLists == null) errorMessage.value = it.message
            cdrResult.value = it
        }
    }

    /**
     * Reads any page for an explicit number without touching username, loading or errorMessage; it
     * only replaces cdrResult.
     */
    fun fetchCdrHistory(phoneNumber: String, page: String) {
        ExtensionApi.fetchCdrHistory(phoneNumber, page) {
            cdrResult.value = it
        }
    }
}
