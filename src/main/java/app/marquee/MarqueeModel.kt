/*
 * Holds one list row's fixed display values and forwards the row's tap to the function it was made
 * with.
 */
package app.marquee

/**
 * A row of chat_room_devices_child_cell (one device of a chat room's participant): its title,
 * its icon and the icon's tint (colour resource, 0 for none); a tap on the row runs [clicked].
 * The devices list (ChatRoomDevicesBinding) gives its rows as this class.
 */
class MarqueeModel(val title: String?, val imageRes: Int, val tint: Int, private val clicked: () -> Unit) {
    fun onClick() {
        clicked()
    }
}
