package app.contacts

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import app.calllog.CallLogHolder
import app.device.AddressFormatter
import app.device.ConsumableEvent
import app.device.PhoneNumberDefaults
import app.model.PhoneLabel
import calls.contact.ContactDetails
import calls.contact.ContactsChangeListener
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address
import org.linphone.core.ChatRoom
import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend
import org.linphone.core.FriendCapability
import org.linphone.core.PresenceBasicStatus
import org.linphone.core.tools.Log
import phonebook.ContactActionListener
import phonebook.ContactItem
import phonebook.PhonebookEntry
import phonebook.PhonebookType
import app.viewmodel.BaseViewModel

/**
 * Details for one contact. contact may be null; loadNumbersAndAddresses then falls back to the
 * call log's remote address.
 */
class ContactViewModel(contact: Friend?, isSearchContact: Boolean = false) : BaseViewModel(), ContactDetails {

    override val contact = MutableLiveData<Friend?>()
    private var pendingSearch = MutableLiveData<String>()

    override val displayName = MutableLiveData<String>()
    override val phoneNumber = MutableLiveData<String>()
    override val securityLevel = MutableLiveData<ChatRoomSecurityLevel?>()

    val numbersAndAddresses = MutableLiveData<ArrayList<ContactItem>>()

    /** The name the detail screen shows. */
    val nameField = MutableLiveData<String>()

    /** The labelled numbers the detail screen lists; a tap on one calls it through addressEvents. */
    val phones = MutableLiveData<ArrayList<ContactItem>>()

    /** The detail screen shows the organisation of favourite contacts only. */
    var isFavorite = false

    /** Tells the detail screen to show the contact's picture again. */
    val friendBindingEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /** A chat room with the contact, to open. */
    val chatRoom = MutableLiveData<ConsumableEvent<ChatRoom>>()

    /** A main tab (its destination id) to show. */
    val mainTab = MutableLiveData<ConsumableEvent<Int>>()
    val emailAddresses = MutableLiveData<ArrayList<ContactItem>>()
    private val hasRefKey = MutableLiveData<Boolean>()

    val organization: String
    var searchText: String = ""

    val addressEvents by lazy { MutableLiveData<ConsumableEvent<Address>>() }
    val phoneNumberEvents by lazy { MutableLiveData<ConsumableEvent<String>>() }
    val emailEvents = MutableLiveData<String>()

    private val listener = object : ContactActionListener {
        override fun onCall(address: Address) {
            addressEvents.postValue(ConsumableEvent(address))
        }

        override fun onVideoCall(address: Address, isVideo: Boolean) {
        }

        override fun onCopy(number: String) {
            phoneNumberEvents.postValue(ConsumableEvent(number))
        }

        override fun onEdit(email: String) {
            emailEvents.postValue(email)
        }
    }

    private val contactsListener = object : ContactsChangeListener {
        override fun onContactsChanged() {
            refreshNumbers()
        }
    }

    /**
     * Search results set values synchronously so they can be read straight away. Otherwise they
     * are posted, and contact.value stays null until the main thread handles the post, so loaders
     * run too early see no contact.
     */
    init {
        // Plain let, not ?.let, so a null organization reaches isNullOrEmpty and becomes "--" as
        // an empty one does.
        val value = contact?.organization.let { if (it.isNullOrEmpty()) "--" else it.toString() }
        this.organization = value
        if (isSearchContact) {
            this.contact.value = contact
            displayName.value = contact?.name
            hasRefKey.value = contact?.refKey != null
        } else {
            this.contact.postValue(contact)
            displayName.postValue(contact?.name)
            hasRefKey.postValue(contact?.refKey != null)
        }
    }

    /**
     * Matches emails by display name rather than contact id, so contacts sharing a name get each
     * other's addresses. Does nothing while contact.value is still unset. Uses setValue, so it
     * must run on the main thread.
     */
    fun loadEmailAddresses(context: Context) {
        val contact = contact.value
        if (contact != null) {
            // Lấy tên của liên hệ từ contact
            val contactName = contact.name ?: ""

            // Tạo danh sách kết quả
            val emailAddresses = ArrayList<ContactItem>()

            // Truy vấn database của Contacts Provider
            val cursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.DISPLAY_NAME),
                "${ContactsContract.CommonDataKinds.Email.ADDRESS} IS NOT NULL AND ${ContactsContract.CommonDataKinds.Email.DISPLAY_NAME} = ?",
                arrayOf(contactName),
                null
            )

            // Xử lý kết quả truy vấn
            cursor?.use {
                val emailIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                while (cursor.moveToNext()) {
                    // The selection excludes null ADDRESS rows, so getString cannot return null
                    // here.
                    val value = cursor.getString(emailIndex)!!
                    val label = PhoneLabel.EMAIL
                    val type = PhonebookType(label.value, 0)
                    val isDefault = false
                    emailAddresses.add(ContactItem(null, false, value, false, false, type, isDefault, listener))
                }
                // When no email is found the previous list is kept rather than cleared.
                if (emailAddresses.size > 0) {
                    this.emailAddresses.value = emailAddresses
                }
            }
        }
    }

    /**
     * SIP addresses are listed first, then labelled phone numbers. Uses setValue, so it must run
     * on the main thread.
     */
    fun loadNumbersAndAddresses(callLogGroup: CallLogHolder) {
        val numbersAndAddresses = ArrayList<ContactItem>()
        val contact = contact.value
        if (contact != null) {
            for (address in contact.addresses) {
                val sipAddress = address.username
                val phoneNumbers = contact.phoneNumbers
                // A SIP address whose username is also one of the phone numbers is skipped,
                // because the phone number loop lists it.
                if (phoneNumbers.contains(sipAddress)) {
                    continue
                }

                val addressUri = address.asStringUriOnly()
                val presenceModel = contact.getPresenceModelForUriOrTel(addressUri)
                val isOnline = presenceModel?.basicStatus == PresenceBasicStatus.Open
                val core = LinphoneApplication.coreContext.core
                val account = core.defaultAccount
                // The account's own identity is never marked secured.
                val isSelf = account?.params?.identityAddress?.weakEqual(address) == true

                val isSecured = if (AddressFormatter.isLimeEnabled() && !isSelf) {
                    contact.getPresenceModelForUriOrTel(addressUri)?.hasCapability(FriendCapability.LimeX3Dh) == true
                } else {
                    false
                }
                // On the default account's domain only the username is shown; any other domain
                // shows the full URI.
                val hasDefaultAddressMark = core.defaultAccount?.params?.domain == address.domain
                val displayedNumber = if (hasDefaultAddressMark) address.username ?: addressUri else addressUri

                // The fourth argument is true when this username matches the grouped call log's
                // remote party.
                numbersAndAddresses.add(
                    ContactItem(
                        address,
                        isOnline,
                        displayedNumber,
                        callLogGroup.callLog.remoteAddress.username == sipAddress,
                        isSecured,
                        null,
                        false,
                        listener
                    )
                )
            }
            contact.phoneNumbersWithLabel.forEach {
                val number = it.phoneNumber
                val presenceModel = contact.getPresenceModelForUriOrTel(number)
                val isOnline = presenceModel?.basicStatus == PresenceBasicStatus.Open

                // The presence contact URI is preferred over the raw number. interpretUrl may
                // return null, giving an item with no address and isSelf false.
                val address = presenceModel?.contact ?: number
                val core = LinphoneApplication.coreContext.core
                val remoteAddress = core.interpretUrl(address)

                val s: String = displayName.value ?: ""
                remoteAddress?.setDisplayName(s)
                val isSelf = if (remoteAddress != null) {
                    LinphoneApplication.coreContext.core.defaultAccount
                        ?.params?.identityAddress?.weakEqual(remoteAddress) == true
                } else {
                    false
                }
                val isSecured = if (AddressFormatter.isLimeEnabled() && !isSelf) {
                    contact.getPresenceModelForUriOrTel(number)?.hasCapability(FriendCapability.LimeX3Dh) == true
                } else {
                    false
                }
                // Here the call log match goes into the seventh argument, not the fourth as for
                // SIP addresses.
                numbersAndAddresses.add(
                    ContactItem(
                        remoteAddress,
                        isOnline,
                        number,
                        false,
                        isSecured,
                        PhoneNumberDefaults.labelType(LinphoneApplication.coreContext.context.resources, it.label ?: ""),
                        callLogGroup.callLog.remoteAddress.username == number,
                        listener
                    )
                )
            }
        } else {
            // Without a contact, the only entry is the call log's remote address, labelled mobile
            // and marked default.
            numbersAndAddresses.add(
                ContactItem(
                    callLogGroup.callLog.remoteAddress,
                    false,
                    callLogGroup.callLog.remoteAddress.username ?: "",
                    false,
                    false,
                    PhoneNumberDefaults.labelType(LinphoneApplication.coreContext.context.resources, PhoneLabel.MOBILE.value ?: ""),
                    true,
                    listener
                )
            )
        }
        // Replaces the whole list on every call, even with an empty one.
        this.numbersAndAddresses.value = numbersAndAddresses
        Log.i("numbersAndAddresses: ${numbersAndAddresses.size}")
    }

    /** Follows the contacts' changes while the contact is shown. */
    fun startObserving() {
        LinphoneApplication.coreContext.contactsManager.addFriendListener(contactsListener)
    }

    fun stopObserving() {
        LinphoneApplication.coreContext.contactsManager.removeFriendListener(contactsListener)
    }

    /** The friend's numbers with their labels, into phones; then the picture is shown again. */
    fun refreshNumbers() {
        val friend = contact.value ?: return
        val resources = LinphoneApplication.coreContext.context.resources
        phones.value = ArrayList(friend.phoneNumbersWithLabel.map {
            phoneItem(it.phoneNumber, PhoneNumberDefaults.labelType(resources, it.label ?: ""))
        })
        friendBindingEvent.value = ConsumableEvent(true)
    }

    /** A company phonebook entry's numbers with their labels, into phones. */
    fun setPhonebookEntry(entry: PhonebookEntry) {
        phones.value = ArrayList(entry.phoneNumbers.map { phoneItem(it.phoneNumber, it.type) })
    }

    private fun phoneItem(number: String, type: PhonebookType?) =
        ContactItem(LinphoneApplication.coreContext.core.interpretUrl(number), false, number, phoneType = type, listener = listener)

    // A row of chat room creation's contact list (ContactItemBinding12) and the contact detail
    // (ContactDetailBinding5) read these.

    /** The detail's wait layout; nothing loads a contact in the background yet, so it stays off. */
    val loading = MutableLiveData(false)

    /** The friend is online on one of its addresses or numbers (its presence says Open). */
    val isAvailable: Boolean = contact?.let { f ->
        (f.addresses.map { it.asStringUriOnly() } + f.phoneNumbers).any {
            f.getPresenceModelForUriOrTel(it)?.basicStatus == PresenceBasicStatus.Open
        }
    } ?: false

    /** The presence icon shows while the friend is online. */
    val statusVisible = MutableLiveData(isAvailable)

    /** The call icon shows for a friend with a number or an address to call. */
    val isCallIconVisible: Boolean = contact != null && (contact.phoneNumbers.isNotEmpty() || contact.addresses.isNotEmpty())

    /** A friend with nothing to reach it by can't be picked: its row is veiled and disabled. */
    val disabled = MutableLiveData(contact != null && !isCallIconVisible)

    /** The line under the name: the friend's first SIP address, else its first number. */
    val secondaryText: String? = contact?.let { f -> f.addresses.firstOrNull()?.asStringUriOnly() ?: f.phoneNumbers.firstOrNull() }
}
