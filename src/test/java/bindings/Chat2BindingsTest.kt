/*
 * Checks that the chat room layouts inflate to their expected binding classes, and that the room
 * screen, room row, rooms list, devices page and ephemeral page show their view models. The
 * inflate helper runs bindings once at once, so every binding first executes with null variables.
 * Views without an id or tag are read from the binding's private mboundView fields by reflection,
 * so restructuring a layout changes which field holds which view. The room test also drives a
 * ViewStub: the voice panel inflates on demand and gets the owner in its inflate listener.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.chatroom.ActionModel
import app.databinding.ChatNavigationBindingImpl
import app.databinding.ChatRoomDevicesBinding
import app.databinding.ChatRoomDevicesGroupBinding
import app.databinding.ChatRoomFragmentBinding
import app.databinding.ContactCellBindingImpl
import app.databinding.EphemeralDurationBinding
import app.databinding.VoiceRecordBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import chat.ChatMessageViewModel
import chat.ChatNavigationViewModel
import chat.ChatRoomViewModel
import devices.ChatRoomDevicesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.linphone.core.chatRoomOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import x3.SelectionViewModel

/** The chat room bindings: the mapper's classes, and what each shows of its models. */
@RunWith(RobolectricTestRunner::class)
class Chat2BindingsTest {
    /**
     * Theme-wrapped context so themed widgets resolve their attributes during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * A lifecycle fixed at RESUMED, so LiveData observers in the bindings stay active for the
     * whole test.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * This helper executes bindings right after inflating, before any variable is set. Every
     * expression must therefore cope with null models, and each test relies on that first run
     * passing.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).also {
            it.lifecycleOwner = owner
            it.executePendingBindings()
        }

    /** Bound views lose their tag: a binding's own views are read from its fields. */
    private fun field(binding: ViewDataBinding, name: String): View =
        binding.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(binding) as View

    /**
     * mboundView followed by n is the field holding the binding's n-th bound view.
     * getDeclaredField throws NoSuchFieldException if there is none, and the cast fails if the
     * field is not a View.
     */
    private fun findUntagged(binding: ViewDataBinding, n: Int): View = field(binding, "mboundView$n")

    @Test fun eachLayoutInflatesToItsBinding() {
        // Each layout paired with the simple name of the binding class the mapper gives it.
        mapOf(
            R.layout.chat_room_detail_fragment to "ChatRoomFragmentBinding",
            R.layout.chat_room_list_cell to "ContactCellBindingImpl",
            R.layout.chat_room_master_fragment to "ChatNavigationBindingImpl",
            R.layout.chat_room_devices_group_cell to "ChatRoomDevicesBinding",
            R.layout.chat_room_devices_fragment to "ChatRoomDevicesGroupBinding",
            R.layout.chat_room_ephemeral_fragment to "EphemeralDurationBinding",
            R.layout.chat_message_voice_recording to "VoiceRecordBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate<ViewDataBinding>(layout).javaClass.simpleName) }
    }

    @Test fun roomScreenSendsTypedTextAndOpensTheVoicePanelOnTheRecordKey() {
        val binding = inflate<ChatRoomFragmentBinding>(R.layout.chat_room_detail_fragment)
        val room = ChatRoomViewModel()
        // The header model wraps a room parsed from a SIP address. Its displayName is what
        // mboundView3 shows.
        val header = ChatMessageViewModel(chatRoomOf("sip:4455@company"))
        binding.setViewModel(room)
        binding.setMessageViewModel(header)
        binding.executePendingBindings()
        val send = findUntagged(binding, 14)
        assertEquals(header.displayName.value, findUntagged(binding, 3).let { (it as TextView).text.toString() })
        // The send key at mboundView14 starts disabled while messageText is empty.
        assertFalse(send.isEnabled)

        // Typing flows through two-way binding into room.messageText, which enables send after the
        // next execute.
        binding.mEditText.setText("hello")
        binding.executePendingBindings()
        assertEquals("hello", room.messageText.value)
        assertTrue(send.isEnabled)
        // onEditComplete appends the text to room.sent and clears messageText. The cleared value
        // flows back into the edit text.
        room.onEditComplete()
        binding.executePendingBindings()
        assertEquals(listOf("hello"), room.sent)
        assertEquals("", binding.mEditText.text.toString())

        // The voice panel is a ViewStub that is still uninflated before the record key is pressed.
        assertFalse(binding.mStubbedVoiceRecording.isInflated)
        // As a host does: the panel, once inflated, follows the screen's lifecycle.
        binding.mStubbedVoiceRecording.setOnInflateListener { _, view -> DataBindingUtil.getBinding<ViewDataBinding>(view)!!.lifecycleOwner = owner }
        // The record key marks itself selected and inflates the stub. The panel's binding then
        // starts in the recording state.
        binding.mRecordButton.performClick()
        binding.executePendingBindings()
        assertTrue(binding.mRecordButton.isSelected)
        val panel = binding.mStubbedVoiceRecording.binding as VoiceRecordBinding
        // Recording: the bar shows, the player's bar and play key don't; the send key shows.
        assertEquals(View.VISIBLE, (panel.root as ViewGroup).getChildAt(1).visibility)
        assertEquals(View.GONE, (panel.root as ViewGroup).getChildAt(2).visibility)
        // The three keys' visibilities are read in child order from play_pause_stop.
        val keys = panel.root.findViewById<LinearLayout>(R.id.play_pause_stop)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0..2).map { keys.getChildAt(it).visibility })

        // avatarImage acts as the stop control: its click takes the panel out of recording.
        panel.avatarImage.performClick()
        binding.executePendingBindings()
        // Stopped: the player's bar and the play key show instead.
        assertEquals(View.GONE, (panel.root as ViewGroup).getChildAt(1).visibility)
        assertEquals(View.VISIBLE, (panel.root as ViewGroup).getChildAt(2).visibility)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), (0..2).map { keys.getChildAt(it).visibility })
        // Sending while a recording is held adds "voice:0" after the earlier text and hides the
        // whole panel.
        room.onSendClick()
        binding.executePendingBindings()
        assertEquals(listOf("hello", "voice:0"), room.sent)
        assertEquals(View.GONE, panel.root.visibility)
    }

    @Test fun roomRowNamesAContactByItsNameElseItsAddressAndSelectsInSelectionMode() {
        val binding = inflate<ContactCellBindingImpl>(R.layout.chat_room_list_cell)
        // The address carries the quoted display name Desk. The cell shows that name in mTimeText
        // and the bare URI in mNameText, whatever the field names say.
        val row = ChatMessageViewModel(chatRoomOf("\"Desk\" <sip:4455@company>"))
        val selection = SelectionViewModel()
        binding.setContactViewModel(row)
        binding.setSelectionViewModel(selection)
        // count is the row's value for selection: a click in selection mode adds it to the
        // selection list.
        binding.setCount(3)
        binding.executePendingBindings()
        assertEquals("Desk", binding.mTimeText.text.toString())
        assertEquals("sip:4455@company", binding.mNameText.text.toString())
        // mboundView4 is the unread count view, hidden before any unread count is set.
        assertEquals(View.GONE, findUntagged(binding, 4).visibility)

        row.unreadCount.value = 2
        // A friend on contact replaces the display name with the friend's name once the row is
        // bound again.
        row.contact.value = LinphoneApplication.coreContext.core.createFriend().apply { name = "Anna" }
        binding.setContactViewModel(row) // a row is bound again when its room changes
        binding.executePendingBindings()
        assertEquals("Anna", binding.mTimeText.text.toString())
        assertEquals("2", (findUntagged(binding, 4) as TextView).text.toString())

        // mboundView5 is the selection check box, hidden until selectionMode turns true.
        val box = findUntagged(binding, 5) as CheckBox
        assertEquals(View.GONE, box.visibility)
        selection.selectionMode.value = true
        // A click in selection mode adds count, here 3, to selection and checks the box.
        box.performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, box.visibility)
        assertEquals(arrayListOf(3), selection.selection.value)
        assertTrue(box.isChecked)
    }

    @Test fun roomsListShowsItsModesTitleAndTheEmptyText() {
        val binding = inflate<ChatNavigationBindingImpl>(R.layout.chat_room_master_fragment)
        val model = ChatNavigationViewModel()
        binding.setViewModel(model)
        binding.executePendingBindings()
        // mboundView6 is the mode title, hidden outside forward mode. mboundView7 is the empty
        // text, shown while chatList has no rooms.
        val title = findUntagged(binding, 6) as TextView
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.VISIBLE, findUntagged(binding, 7).visibility)

        model.isForwardMode.value = true
        // chatList is called to get its LiveData. One room in it hides the empty text.
        model.chatList().value = arrayListOf(ChatMessageViewModel(chatRoomOf("sip:4455@company")))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Choose a conversation for message forward", title.text.toString())
        assertEquals(View.GONE, findUntagged(binding, 7).visibility)
        // While a room is picked the first key shows and the edit key hides.
        assertEquals(View.VISIBLE, findUntagged(binding, 1).visibility)
        assertEquals(View.GONE, findUntagged(binding, 5).visibility)
    }

    @Test fun devicesPageHasARowPerParticipantAndEphemeralPageARowPerLifetime() {
        // One ActionModel feeds both the devices page and the ephemeral page.
        val model = ActionModel()
        val devices = inflate<ChatRoomDevicesGroupBinding>(R.layout.chat_room_devices_fragment)
        devices.setActionModel(model)
        // Devices are set after setActionModel, so the rows come from the LiveData update on the
        // next execute.
        model.devices.value = arrayListOf(
            ChatRoomDevicesViewModel(Factory.instance().createAddress("\"Anna\" <sip:1002@company>")!!),
            ChatRoomDevicesViewModel(Factory.instance().createAddress("sip:1003@company")!!),
        )
        devices.executePendingBindings()
        // mboundView2 holds one inflated row per device, each with its own ChatRoomDevicesBinding.
        // That row binding is executed before its texts are read.
        val rows = findUntagged(devices, 2) as LinearLayout
        assertEquals(2, rows.childCount)
        val first = DataBindingUtil.getBinding<ChatRoomDevicesBinding>(rows.getChildAt(0))!!
        first.executePendingBindings()
        val texts = first.root.findViewById<View>(R.id.right) as LinearLayout
        assertEquals(model.devices.value!![0].displayName.value, (texts.getChildAt(0) as TextView).text.toString())
        // The row's second text reads "Clear text" for these devices.
        assertEquals("Clear text", (texts.getChildAt(1) as TextView).text.toString())

        val ephemeral = inflate<EphemeralDurationBinding>(R.layout.chat_room_ephemeral_fragment)
        ephemeral.setActionModel(model)
        ephemeral.executePendingBindings()
        // durationList is read by reflection. It lists six fixed lifetimes in order, from Off to 1
        // week.
        val lifetimes = field(ephemeral, "durationList") as LinearLayout
        assertEquals(listOf("Off", "1 minute", "1 hour", "1 day", "3 days", "1 week"),
            (0 until lifetimes.childCount).map { (lifetimes.getChildAt(it) as TextView).text.toString() })
        // On a fresh ActionModel only the first entry, Off, is selected.
        assertTrue(lifetimes.getChildAt(0).isSelected)
        assertFalse(lifetimes.getChildAt(1).isSelected)
    }
}
