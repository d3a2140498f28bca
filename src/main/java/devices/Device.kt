package devices

/**
 * One device of a chat participant, as its row (chat_room_devices_child_cell) shows it: its
 * title (the device's name), its icon and the icon's tint (colour resource, 0 for none); a tap
 * on the row runs [clicked].
 */
class Device(val title: String?, val imageRes: Int, val tint: Int, private val clicked: () -> Unit) {
    fun onClick() {
        clicked()
    }
}
