/*
 * Holds one chat room participant's row data. The constructor looks the address up among the
 * core's friends and sets the shown name and number once. After that the device list and the
 * expanded flag drive the row's taps.
 */
package devices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.NameUtils
import calls.contact.ContactDetails
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Address
import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * One participant of a chat room on its devices screen (chat_room_devices_group_cell): the
 * participant's avatar and name by the calling-contact rules, the security of its devices, and
 * the devices themselves, a list it opens and closes when it has more than one.
 */
class ChatRoomDevicesViewModel(
    val address: Address,
    deviceList: List<app.marquee.MarqueeModel> = emptyList(),
    level: ChatRoomSecurityLevel = ChatRoomSecurityLevel.ClearText,
) : ViewModel(), ContactDetails {
    override val contact = MutableLiveData<Friend?>()
    override val displayName = MutableLiveData<String>()
    override val phoneNumber = MutableLiveData<String>()
    override val securityLevel = MutableLiveData<ChatRoomSecurityLevel?>(level)

    /**
     * ArrayList copies the given list, so later changes to the caller's list do not show here.
     */
    val devices = MutableLiveData(ArrayList(deviceList))

    /** The device list shows (for more than one device). */
    val expanded = MutableLiveData(false)


    /**
     * The security level's icon and its colour (a colour resource). The SIP stand-in knows
     * only clear text, so every level shows as such.
     */
    val statusIconResource: Int
        get() = R.drawable.security_ko

    val statusIconColor: Int
        get() = R.color.red_color

    /** The level in words, shown beside the name. */
    val statusText: String
        get() = NameUtils.getString(R.string.chat_room_devices_clear_text)

    init {
        // findFriend gives null when no friend has this address; the name below still comes from
        // the address itself.
        contact.value = LinphoneApplication.coreContext.core.findFriend(address)
        displayName.value = toCallingContact(address, contact.value).displayName
        // The number shown is the address's username part.
        phoneNumber.value = address.username
    }

    /** A row of one device works as a tap on that device. */
    fun onSingleDeviceClicked() {
        // Only the first device is used; an empty or null list makes the tap do nothing.
        devices.value?.firstOrNull()?.onClick()
    }

    /** A row of several devices opens or closes their list. */
    fun onDevicesClicked() {
        // Toggles; a null value counts as closed, so the first tap opens the list.
        expanded.value = expanded.value != true
    }
}
