/*
 * A view model shared by several screens: it holds their LiveData state and gathers contacts from
 * two sources. One source is the core's magic search over local friends and LDAP servers; the
 * other is a remote phonebook fetched over HTTP and parsed from XML. Both sources are turned into
 * PhonebookEntry objects, kept in ContactStore and published through LiveData, and each entry
 * carries a listener that places a call when one of its numbers is picked. The init block
 * registers the contact-change and magic-search listeners, and onCleared removes them, so results
 * of updateContactsList only arrive through onSearchResultsReceived. It also fetches Firebase
 * remote config, skipping the fetch once RemoteConfigState reports it done, and publishes the
 * values as forcedUpdateData.
 */
package x3

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import phonebook.ApiKeyInterceptor
import phonebook.ContactStore
import phonebook.PhoneCallListener
import phonebook.PhonebookContacts
import phonebook.PhonebookEntry
import phonebook.PhonebookType
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.activities.main.contact.data.PhonebookService
import cc.cans.canscloud.data.services.DataForceService
import cc.cans.canscloud.models.PhonebookList
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.contacts.ContactViewModel
import h4.CallHelper
import calls.contact.ContactsChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.calllog.CallLogHolder
import okhttp3.OkHttpClient
import org.linphone.core.Address
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import org.linphone.core.Content
import org.linphone.core.Friend
import org.linphone.core.Ldap
import org.linphone.core.MagicSearch
import org.linphone.core.MagicSearchAggregation
import org.linphone.core.MagicSearchListenerStub
import org.linphone.core.MagicSearchSource
import org.linphone.core.SearchResult
import org.linphone.core.tools.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import app.model.CallScreen
import app.model.NumberKind
import app.model.PhoneLabel
import app.model.PhoneNumberType
import app.device.ConsumableEvent
import app.device.RemoteConfigState
import app.device.SipAccountHelper

class SharedMainViewModel : ViewModel() {
    /**
     * The filter from the previous updateContactsList call. Its starting value is non-empty, so a
     * first call with an empty filter counts as shorter (6 > 0 characters) and resets the search
     * cache even when freshSearch is false.
     */
    private var lastFilter: String = "NotSet"
    var chatRoom: ChatRoom? = null
    var isSelecting: Boolean = false
    val openEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    val successEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    var networkFlag = MutableLiveData<Boolean>()
    val loadingEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    val errorEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    var callState = MutableLiveData<Boolean>()
    val displayEvents = MutableLiveData<CallScreen>()
    val contactActions = MutableLiveData<CallLogHolder>()
    val warningEvents by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }
    val roomsLive = MutableLiveData<ChatRoom>()
    var contactsList = MutableLiveData<List<PhonebookEntry>>()

    val operationEvents by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }
    val searchResults = MutableLiveData<ArrayList<ContactViewModel>>()
    val selectedContent = MutableLiveData<Content>()
    val hasNextFlag = MutableLiveData<Boolean>()
    val emptyFlag = MutableLiveData<Boolean>()
    val selectedNumbers = MutableLiveData<ArrayList<String>>()
    val forcedUpdateData = MutableLiveData<DataForceService>()
    val photoUri = MutableLiveData<ConsumableEvent<Uri>>()
    val favoriteFlag = MutableLiveData<Boolean>()
    val selectedFriend = MutableLiveData<Friend>()
    val createdRooms = MutableLiveData<ChatRoom>()
    val defaultAccountSet = MutableLiveData<Boolean>()
    val loadingFlag = MutableLiveData<Boolean>()
    val showPairSipDialog = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData(0)
    val filterText = MutableLiveData<String>()
    val phonebookFailure = MutableLiveData<Boolean>()
    val profileEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    val settingsFlag = MutableLiveData<Boolean>()
    val searchFlag = MutableLiveData<Boolean>()
    val syncFlag = MutableLiveData<Boolean>()
    val saveEnabled = MutableLiveData<Boolean>()
    val retryFlag = MutableLiveData<Boolean>()
    val deleteFlag = MutableLiveData<Boolean>()
    val addressList = MutableLiveData<ArrayList<Address>>()
    var displayName: String = ""
    var pendingText: String = ""
    val chatMessageEvents by lazy { MutableLiveData<ConsumableEvent<ChatMessage>>() }
    val contactEvents by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }
    val permissionEvents by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }
    val countEvents by lazy { MutableLiveData<ConsumableEvent<Int>>() }
    val countBus by lazy { MutableLiveData<ConsumableEvent<Int>>() }
    val refreshEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    /** A screen with a sliding pane (settings) is told its layout changed, as a foldable folds. */
    val layoutChangedEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    val contactsFilter = MutableLiveData<String>()
    private val _selectedContactItem = MutableLiveData<PhonebookEntry>()
    /**
     * Exposes the private LiveData under its mutable type, so callers can also set the selected
     * entry.
     */
    val selectedContactItem: MutableLiveData<PhonebookEntry> get() = _selectedContactItem

    /**
     * Any change to the contacts reruns the search with freshSearch true, which always resets the
     * magic search cache.
     */
    private val friendListener = object : ContactsChangeListener {
        override fun onContactsChanged() {
            Log.i("[Contacts] Contacts have changed")
            updateContactsList(true)
        }
    }
    private val searchListener = object : MagicSearchListenerStub() {
        // LDAP servers report that more results exist beyond those returned; screens learn of it
        // through contactEvents.
        override fun onLdapHaveMoreResults(magicSearch: MagicSearch, ldap: Ldap) {
            contactEvents.value = ConsumableEvent(true)
        }

        // Clearing searching first keeps the delayed job started by updateContactsList from
        // setting emptyFlag to true afterwards; emptyFlag then takes the contacts manager's
        // searchState value instead.
        override fun onSearchResultsReceived(magicSearch: MagicSearch) {
            searching = false
            processSearchResults(magicSearch.lastSearch)
            emptyFlag.value = LinphoneApplication.coreContext.contactsManager.searchState.value
        }
    }

    /**
     * defaultAccountSet is read once, when the model is built, and updateContactsList later uses
     * it to decide whether to restrict the search to the default account's domain.
     */
    init {
        defaultAccountSet.value = LinphoneApplication.coreContext.contactsManager.isDefaultAccountSet
        LinphoneApplication.coreContext.contactsManager.addFriendListener(friendListener)
        LinphoneApplication.coreContext.contactsManager.magicSearch.addListener(
            searchListener
        )
    }

    /**
     * The ContactViewModel objects currently published are destroyed before the listeners are
     * removed, so none is left alive once the model is cleared.
     */
    override fun onCleared() {
        searchResults.value.orEmpty().forEach { it.destroy() }
        LinphoneApplication.coreContext.contactsManager.magicSearch.removeListener(searchListener)
        LinphoneApplication.coreContext.contactsManager.removeFriendListener(friendListener)
        super.onCleared()
    }

    var directoryEnabled = false
    /**
     * True from the moment updateContactsList starts a search until onSearchResultsReceived runs;
     * the delayed empty-state job reads it.
     */
    private var searching = false
    /**
     * Destroys the previous view models on the calling thread, then builds the new lists on a
     * background dispatcher. Each result yields a ContactViewModel (from a Friend created by the
     * contacts manager when the result has none) and a PhonebookEntry whose fields come from
     * result.friend, with the view model as metadata.
     */
    private fun processSearchResults(results: Array<SearchResult>) {
        Log.i("[Contacts] Processing ${results.size} results")
        searchResults.value.orEmpty().forEach { it.destroy() }
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // ContactStore's search results are emptied before the loop and replaced as a
                // whole after it, so they never mix two searches.
                ContactStore.clearSearchResults()
                val contactsList = ArrayList<ContactViewModel>()
                val entriesList = ArrayList<PhonebookEntry>()
                for (result in results) {
                    val friend = result.friend
                    val contactViewModel = if (friend != null) {
                        ContactViewModel(friend)
                    } else {
                        Log.w("[Contacts] SearchResult [$result] has no Friend!")
                        val newFriend = LinphoneApplication.coreContext.contactsManager.createFriend(result)
                        ContactViewModel(newFriend)
                    }
                    // Every number of the friend becomes a PhonebookList item, and the first
                    // number is also the entry's main number, or an empty string when there is
                    // none.
                    val phoneList = ArrayList<PhonebookList>()
                    friend?.phoneNumbers?.forEach { phoneNumber ->
                        phoneList.add(PhonebookList(phoneNumber))
                    }
                    val entry = PhonebookEntry(
                        name = friend?.name.toString(),
                        phoneNumber = friend?.phoneNumbers?.firstOrNull().orEmpty(),
                        phoneNumbers = phoneList,
                        label = friend?.refKey,
                        changeListener = phonebookAdapter,
                        metadata = contactViewModel
                    )
                    contactsList.add(contactViewModel)
                    entriesList.add(entry)
                }
                // postValue is needed here because this code runs on Dispatchers.Default, where
                // setting value directly is not allowed.
                searchResults.postValue(contactsList)
                ContactStore.setSearchResults(entriesList)
            }
            withContext(Dispatchers.Main) {
                Log.i("[Contacts] Processed ${results.size} results")
            }
        }
    }

    /**
     * A single adapter is shared by every entry built from search results or the remote phonebook.
     */
    private val phonebookAdapter = PhonebookCallAdapter()
    /**
     * The pending empty-state job. It is cancelled each time a new search starts, so only the
     * latest search can set emptyFlag.
     */
    private var searchJob: Job? = null

    /**
     * Picking a number first lets CallHelper prepare the outgoing call, then hands the number to
     * callNumber.
     */
    private inner class PhonebookCallAdapter : PhoneCallListener {
        override fun onPhoneSelected(phone: String) {
            CallHelper.prepareOutgoingCall()
            callNumber(phone)
        }
    }

    /**
     * The call is placed only while the core reports the network as reachable; otherwise nothing
     * happens and no error is shown.
     */
    private fun callNumber(number: String?) {
        if (LinphoneApplication.coreContext.core.isNetworkReachable) LinphoneApplication.coreContext.call(
            number
        )
    }

    /**
     * The order of the two types does not matter: WORK with CELL gives EXTENSION_NUMBER, HOME with
     * PHONE gives MOBILE, WORK with PHONE gives WORK, and any other pair gives null.
     */
    fun getPhoneLabel(type1: String, type2: String): String? {
        return when {
            (type1 == PhoneNumberType.WORK.value && type2 == PhoneNumberType.CELL.value) || (type2 == PhoneNumberType.WORK.value && type1 == PhoneNumberType.CELL.value) -> { NumberKind.EXTENSION_NUMBER.value }
            (type1 == PhoneNumberType.HOME.value && type2 == PhoneNumberType.PHONE.value) || (type2 == PhoneNumberType.HOME.value && type1 == PhoneNumberType.PHONE.value) -> { NumberKind.MOBILE.value }
            (type1 == PhoneNumberType.WORK.value && type2 == PhoneNumberType.PHONE.value) || (type2 == PhoneNumberType.WORK.value && type1 == PhoneNumberType.PHONE.value) -> { NumberKind.WORK.value }
            else -> null
        }
    }

    /**
     * phonebookFailure is true while the request is pending and is set to false on every outcome:
     * a failure, any response, or no call being created. ContactStore is emptied before the
     * request, so contactsList is refreshed only when the response carries a contact list.
     */
    fun fetchPhonebook() {
        phonebookFailure.value = true
        ContactStore.clearContacts()
        Log.e("Call -> main")
        // The full address is built from the SIP account's domain and passed to getPhonebook
        // together with the account username.
        val url = "https://" + SipAccountHelper.getDomain() + "/Cpanel/contacts/"
        // A new client and Retrofit instance are built on every fetch, with ApiKeyInterceptor
        // added both as an application interceptor and as a network interceptor.
        val client = OkHttpClient.Builder().addInterceptor(ApiKeyInterceptor())
            .addNetworkInterceptor(ApiKeyInterceptor()).build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .baseUrl("https://phonebook.example/Cpanel/")
            .build()
        val service = retrofit.create(PhonebookService::class.java)
        val phonebookCall = service.getPhonebook(url, SipAccountHelper.getUsername())
        if (phonebookCall != null) {
            // Retrofit on Android runs these callbacks on the main thread, which is why they can
            // set LiveData values directly.
            phonebookCall.enqueue(object : Callback<PhonebookContacts> {
                override fun onFailure(call: Call<PhonebookContacts>, t: Throwable) {
                    phonebookFailure.value = false
                    Log.e("Response Cpanel/contacts -> onFailure ($url), ($SipAccountHelper.username) :", t.message)
                }

                override fun onResponse(call: Call<PhonebookContacts>, resp: Response<PhonebookContacts>) {
                    // The pending flag is cleared as soon as any response arrives, before the body
                    // is read.
                    phonebookFailure.value = false
                    Log.e("Response success", resp.message())

                    if (resp.isSuccessful) {
                        val body = resp.body()
                        body?.let {
                            // When the list of contacts is null, only a log line is written, and
                            // contactsList keeps its old value while ContactStore stays empty.
                            if (body.contact == null) {
                                Log.e("Response success", "Contact is null")
                            } else {
                                body.contact?.forEach { contact ->
                                    Log.i("contact", contact!!.name)
                                    val numbers = contact.phone
                                    // Contacts without any phone number are skipped.
                                    if (numbers.isNotEmpty()) {
                                        // When a last name is present, it is joined to the first
                                        // name with one space ("Ann" and "Lee" give "Ann Lee");
                                        // otherwise the first name is used alone, or "No-Name
                                        // Saved" when that is null too.
                                        val contactName = if (contact.name?.last != null) contact.name?.first + " " + contact.name?.last else contact.name?.first ?: "No-Name Saved"
                                        val phoneList = ArrayList<PhonebookList>()
                                        numbers.forEach { phone ->
                                            val label: String? = phone.types?.takeIf { it.size >= 2 }?.let { getPhoneLabel(it[0], it[1]) }
                                            phoneList.add(PhonebookList(phone.phone ?: "", PhonebookType(label ?: PhoneLabel.MOBILE.value, 2)))
                                        }
                                        val entry = PhonebookEntry(
                                            name = contactName,
                                            phoneNumber = numbers[0].phone.toString(),
                                            phoneNumbers = phoneList,
                                            changeListener = phonebookAdapter
                                        )
                                        ContactStore.addContact(entry)
                                    }
                                }
                                // The sorted list is published only once every contact of the
                                // response has been added to the store.
                                contactsList.value = ContactStore.getSortedContacts()
                            }
                        }
                    } else {
                        phonebookFailure.value = false
                        Log.e("Response Cpanel/contacts -> response.isSuccessful ($url), (${SipAccountHelper.getUsername()})")
                    }
                }
            })
        } else {
            phonebookFailure.value = false
            Log.e("Response Cpanel/contacts -> call ($url), ($SipAccountHelper.username)")
        }
    }

    /**
     * Returns at once if the config was already fetched. A minimum fetch interval of 0 makes every
     * fetch go to the server instead of the cache, and the result goes to onRemoteConfigFetched,
     * which sets the fetched flag.
     */
    fun checkRemoteConfig() {
        if (RemoteConfigState.isFetched()) return
        SipAccountHelper.setReady(true)
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        })
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean> ->
                onRemoteConfigFetched(remoteConfig, this, task)
            }
    }

    /**
     * Decides whether the magic search cache must be reset. A fresh search always resets it.
     * Otherwise it is reset when the filter got shorter ("ann" to "an") or changed at the same
     * length ("ann" to "bob"), and kept when the filter got longer ("ann" to "anne") or the
     * previous filter was empty.
     */
    fun updateContactsList(freshSearch: Boolean) {
        var filter = contactsFilter.value
        if (filter == null) filter = ""
        if (freshSearch ||
            (lastFilter.isNotEmpty() && (lastFilter.length > filter
                .length || (lastFilter.length == filter.length && lastFilter != filter)))
        ) LinphoneApplication.coreContext.contactsManager.magicSearch.resetSearchCache()
        lastFilter = filter
        // The search is limited to the default account's domain only when defaultAccountSet is
        // true; otherwise an empty domain is passed.
        var domain = if (defaultAccountSet.value == true) {
            LinphoneApplication.coreContext.core.defaultAccount?.params?.domain ?: ""
        } else ""
        val localSearchSources = MagicSearchSource.Friends.toInt() or MagicSearchSource.LdapServers.toInt()
        val sourceFlags = localSearchSources
        val aggregationFlag = MagicSearchAggregation.Friend
        // The flag is raised and the previous empty-state job cancelled before the asynchronous
        // search starts, so results arriving early still clear the right state.
        searching = true
        searchJob?.cancel()
        Log.i("[Contacts] Asking Magic search for contacts matching filter [$filter], domain [$domain] and in sources [$sourceFlags]")
        LinphoneApplication.coreContext.contactsManager.magicSearch.getContactsListAsync(filter, domain, sourceFlags, aggregationFlag)
        // After the syncDelay preference has elapsed, the view shows the empty state if
        // onSearchResultsReceived has not yet cleared searching.
        val searchDelay = LinphoneApplication.corePreferences.syncDelay
        searchJob = viewModelScope.launch {
            withContext(Dispatchers.Default) {
                delay(searchDelay)
            }
            withContext(Dispatchers.Main) {
                // Search still running after the delay
                if (searching) {
                    emptyFlag.value = true
                }
            }
        }
    }

    companion object {
        /**
         * On success, the three string keys are copied into a new DataForceService. On failure,
         * only bodyMessage is set, to the exception's message, which becomes the string "null"
         * when there is no exception. Both paths publish through setValue, which works because
         * Task listeners added without an executor run on the main thread, and both mark the
         * config as fetched.
         */
        private fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, viewModel: SharedMainViewModel, task: Task<Boolean>) {
            if (task.isSuccessful()) {
                Log.d("remoteConfig", "Config params updated: " + task.getResult())
                val dataForce = DataForceService()
                dataForce.statusUpdate = remoteConfig.getString("status_update")
                dataForce.titleMessage = remoteConfig.getString("title_message")
                dataForce.bodyMessage = remoteConfig.getString("body_message")
                viewModel.forcedUpdateData.setValue(dataForce)
            } else {
                Log.d("remoteConfig", "Fetch failed")
                val dataForce = DataForceService()
                dataForce.bodyMessage = task.getException()?.message.toString()
                viewModel.forcedUpdateData.setValue(dataForce)
            }
            RemoteConfigState.setFetched(true)
        }
    }

    /** The chat room screen's cancel key shows. */
    val isCancelButtonVisible = MutableLiveData(false)
}
