/*
 * Checks under Robolectric that each chat message layout inflates through DataBindingUtil to its
 * expected binding class, and that bound views follow their models. Every test inflates with the
 * shared inflater and attaches the resumed owner, so LiveData-backed expressions update. It then
 * sets variables and calls executePendingBindings before reading views, because bindings apply
 * changes lazily. Views are reached by child index through the child helper, so the asserts depend
 * on each layout's child order. Click asserts read the one-shot request left on the model and
 * consume it.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.attachment.Attachment
import app.contactlist.ContactListModel
import app.databinding.ChatAvatarBinding
import app.databinding.ChatFileItemBinding
import app.databinding.ChatMessageBinding
import app.databinding.ChatMessageBubbleBinding
import app.databinding.ChatMessageVoiceRecordBinding
import app.databinding.ChatSettingsBinding2
import app.databinding.FileItemBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import chat.ChatMessageContent
import chat.ChatMessageModel
import com.google.android.material.badge.BadgeDrawable
import contact.ContactInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.linphone.core.chatMessageOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat message cells: the mapper's classes, and what each cell shows of its model. */
@RunWith(RobolectricTestRunner::class)
class Chat1BindingsTest {
    /**
     * The app theme is wrapped around the application context because appcompat and material views
     * in these layouts need theme attributes to inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * This owner is already RESUMED, so a binding given it observes its LiveData at once. Later
     * value changes then reach the views on the next executePendingBindings.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Inflates with no parent and without attaching, then sets the owner. No bindings run here, so
     * each caller executes them after setting its variables.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).also { it.lifecycleOwner = owner }

    /**
     * Walks the view tree by child indices, casting each step to ViewGroup. For example, child(2,
     * 2, 1) is child 1 of child 2 of child 2 of the receiver. A step through a view that is not a
     * group throws ClassCastException. An index past the end returns null, and the next cast then
     * fails.
     */
    private fun ViewGroup.child(vararg path: Int): View =
        path.fold(this as View) { view, i -> (view as ViewGroup).getChildAt(i) }

    @Test fun eachLayoutInflatesToItsBinding() {
        // Pairs each layout with the simple class name it must inflate to, compared as strings.
        // Each binding also executes once with no variables set, so its expressions run against
        // null models.
        mapOf(
            R.layout.chat_message_list_cell to "ChatMessageBubbleBinding",
            R.layout.chat_message_reply_bubble to "ChatMessageBinding",
            R.layout.chat_message_content_cell to "ChatMessageVoiceRecordBinding",
            R.layout.chat_message_voice_record_content_cell to "VoiceRecordContentBinding",
            R.layout.chat_message_reply_content_cell to "ChatFileItemBinding",
            R.layout.chat_message_reply_preview_content_cell to "FileItemBinding2",
            R.layout.chat_message_attachment_cell to "FileItemBinding",
            R.layout.contact_block_avatar to "ChatAvatarBinding",
            R.layout.chat_room_group_info_fragment to "ChatSettingsBinding2",
        ).forEach { (layout, name) ->
            assertEquals(name, inflate<ViewDataBinding>(layout).also { it.executePendingBindings() }.javaClass.simpleName)
        }
    }

    /**
     * Binds an incoming message from Anna with empty text, two contents and an answered message.
     * It then swaps in a friend and finally an outgoing message, covering both LiveData updates
     * and rebinding of the same binding.
     */
    @Test fun bubbleShowsTimeAndSenderContentsAndTheMessageAnswered() {
        val binding = inflate<ChatMessageBubbleBinding>(R.layout.chat_message_list_cell)
        val answered = ChatMessageModel(chatMessageOf(true), "Me", "Lunch?")
        val model = ChatMessageModel(chatMessageOf(false), "Anna", "", 1_700_000_000_000,
            listOf(ChatMessageContent("menu.pdf", size = 1000), ChatMessageContent("photo.jpg", "/sdcard/photo.jpg")))
        // The answered message is set on the model's LiveData before binding, so the reply block
        // is filled on the first execute.
        model.message.value = answered
        binding.setContactModel(model)
        binding.executePendingBindings()

        // The name line joins the model's title and the sender with " - ". For the outgoing
        // message further down, only the title shows.
        assertEquals("${model.title.value} - Anna", binding.name.text.toString())
        assertEquals(View.VISIBLE, binding.avatarView.visibility)
        val content = binding.contentLayout as ViewGroup
        assertEquals(View.GONE, content.child(4).visibility) // no text
        // Content child 3 holds one inflated child per content. The first child carries its own
        // ChatMessageVoiceRecordBinding, the class the mapper gives chat_message_content_cell.
        val files = content.child(3) as ViewGroup
        assertEquals(2, files.childCount)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(files.getChildAt(0)) is ChatMessageVoiceRecordBinding)
        assertEquals(View.VISIBLE, content.child(2).visibility) // the message answered
        assertEquals("Lunch?", (content.child(2, 2, 1) as TextView).text.toString())

        // A friend set on the contact LiveData replaces the sender in the name line without
        // rebinding, since the owner is resumed.
        model.contact.value = LinphoneApplication.coreContext.core.createFriend().apply { name = "Anna Lee" }
        binding.executePendingBindings()
        assertEquals("${model.title.value} - Anna Lee", binding.name.text.toString())

        val mine = ChatMessageModel(chatMessageOf(true), "Me", "Hi", 1_700_000_000_000)
        // Rebinding to an outgoing message hides the avatar and the answered block, and puts the
        // message text in content child 4.
        binding.setContactModel(mine)
        binding.executePendingBindings()
        assertEquals(mine.title.value, binding.name.text.toString())
        assertEquals(View.GONE, binding.avatarView.visibility)
        assertEquals(View.GONE, content.child(2).visibility)
        assertEquals("Hi", (content.child(4) as TextView).text.toString())
    }

    @Test fun replyBubbleHidesItsFilesRowWithoutFiles() {
        val binding = inflate<ChatMessageBinding>(R.layout.chat_message_reply_bubble)
        binding.setClickableModel(ChatMessageModel(chatMessageOf(false), "Anna", "See you"))
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        assertEquals(View.GONE, root.child(1).visibility)
        // Root child 2 holds the sender name at index 0 and the text at index 1.
        assertEquals("Anna", (root.child(2, 0) as TextView).text.toString())

        // One content with empty text: the files row shows and the text view inside root child 2
        // hides.
        binding.setClickableModel(ChatMessageModel(chatMessageOf(false), "Anna", "", contents = listOf(ChatMessageContent("a.txt"))))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, root.child(1).visibility)
        assertEquals(View.GONE, root.child(2, 1).visibility)
    }

    @Test fun contentCellOffersTheDownloadOfAFileNotHereAndShowsAPictureThatIs() {
        val binding = inflate<ChatMessageVoiceRecordBinding>(R.layout.chat_message_content_cell)
        // No local path is given, so the cell treats the file as absent. The picture at index 0
        // hides and the download block at index 3 shows.
        val pdf = ChatMessageContent("report.pdf", size = 2048)
        binding.setViewModel(pdf)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        assertEquals(View.GONE, root.child(0).visibility)
        assertEquals(View.VISIBLE, root.child(3).visibility)
        assertEquals("report.pdf", (root.child(3, 0) as TextView).text.toString())
        val caption = root.child(3, 1) as TextView
        // 2048 bytes is 2048 / 1024 = 2.0 KB, written with one decimal inside the download
        // caption.
        assertEquals("Download (2.0 KB)", caption.text.toString())
        // Clicking the caption posts a request carrying this content on downloadRequests. consume
        // passes it to the lambda, and the test compares it with the original.
        caption.performClick()
        var asked: ChatMessageContent? = null
        pdf.downloadRequests.value!!.consume { asked = it }
        assertEquals(pdf, asked)
        assertEquals(View.GONE, root.child(5).visibility) // not a voice recording

        // With a local path and an image name, the picture shows and the download block hides.
        binding.setViewModel(ChatMessageContent("photo.jpg", "/sdcard/photo.jpg"))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, root.child(0).visibility)
        assertEquals(View.GONE, root.child(3).visibility)

        // With voiceRecording set, the player block at root index 5 shows.
        binding.setViewModel(ChatMessageContent("voice.mka", "/sdcard/voice.mka", voiceRecording = true))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, root.child(5).visibility)
    }

    @Test fun replyContentCellShowsAnIconForFilesWithoutPreview() {
        val binding = inflate<ChatFileItemBinding>(R.layout.chat_message_reply_content_cell)
        // 5000 bytes shows as 4.9 KB, since 5000 / 1024 ≈ 4.88 rounded to one decimal. The mp3 has
        // no preview, so the icon at index 4 shows and the picture at index 0 hides.
        binding.setViewModel(ChatMessageContent("song.mp3", "/sdcard/song.mp3", 5000))
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        assertEquals(View.VISIBLE, root.child(4).visibility)
        assertEquals("4.9 KB", (root.child(3) as TextView).text.toString())
        assertEquals(View.GONE, root.child(0).visibility)

        // No size is passed, so the size text at index 3 hides, and the picture replaces the icon.
        binding.setViewModel(ChatMessageContent("photo.jpg", "/sdcard/photo.jpg"))
        binding.executePendingBindings()
        assertEquals(View.GONE, root.child(4).visibility)
        assertEquals(View.VISIBLE, root.child(0).visibility)
        assertEquals(View.GONE, root.child(3).visibility) // no size known
    }

    @Test fun attachmentShowsAPictureItselfAndOtherFilesByName() {
        val binding = inflate<FileItemBinding>(R.layout.chat_message_attachment_cell)
        val root = binding.root as ViewGroup
        // The Attachment is built from a path alone. The .jpg path shows the picture at index 0,
        // while the .pdf below shows the name block at index 3, with the file name taken from the
        // path.
        binding.setItem(Attachment("/sdcard/photo.jpg"))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, root.child(0).visibility)
        assertEquals(View.GONE, root.child(3).visibility)

        val pdf = Attachment("/sdcard/notes.pdf")
        binding.setItem(pdf)
        binding.executePendingBindings()
        assertEquals(View.GONE, root.child(0).visibility)
        assertEquals(View.VISIBLE, root.child(3).visibility)
        assertEquals("notes.pdf", (root.child(3, 0) as TextView).text.toString())
        // Root child 4 is the open action: its click puts the attachment's path on openRequests.
        root.child(4).performClick()
        var opened = ""
        pdf.openRequests.value!!.consume { opened = it }
        assertEquals("/sdcard/notes.pdf", opened)
    }

    @Test fun groupInfoConfirmsOnlyWithSubjectAndParticipants() {
        val binding = inflate<ChatSettingsBinding2>(R.layout.chat_room_group_info_fragment)
        // editMode is on before binding, so the confirm key stays disabled until both a title and
        // at least one participant are set. The empty-list text shows while there are no
        // participants.
        val model = ContactListModel().apply { editMode.value = true }
        binding.setModel(model)
        binding.executePendingBindings()
        val confirm = binding.layoutRoot.getChildAt(2)
        assertEquals(View.VISIBLE, binding.layoutEmpty.visibility)
        assertFalse(confirm.isEnabled)

        model.title.value = "Team"
        // The participant comes from a parsed SIP address; createAddress returns a nullable value,
        // hence the !!.
        model.participants.value = arrayListOf(ContactInfo(Factory.instance().createAddress("sip:42@company")!!))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.layoutEmpty.visibility)
        assertTrue(confirm.isEnabled)

        // Leaving edit mode makes confirm INVISIBLE, so it keeps its space, and disables the
        // subject field at root index 1.
        model.editMode.value = false
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, confirm.visibility)
        assertFalse((binding.root as ViewGroup).child(1).isEnabled) // the subject
    }

    @Test fun avatarBadgeShowsUnreadMessagesBeforeMembers() {
        val binding = inflate<ChatAvatarBinding>(R.layout.contact_block_avatar)
        // A group of five with no unread messages: the group marker at root index 6 shows and the
        // badge counts members.
        binding.setIsGroup(true)
        binding.setMemberCount(5)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        assertEquals(View.VISIBLE, root.child(6).visibility)
        // The BadgeDrawable is not a view. The binding keeps it as a tag under chat_avatar_badge
        // on root child 5, so the test reads that one instance and watches it change.
        val badge = root.child(5).getTag(R.id.chat_avatar_badge) as BadgeDrawable
        assertEquals(5, badge.number)

        // An unread count above zero takes over the badge (3). Set back to 0, the badge falls back
        // to the member count (5).
        binding.setUnreadCount(3)
        binding.executePendingBindings()
        assertEquals(3, badge.number)
        binding.setUnreadCount(0)
        binding.executePendingBindings()
        assertEquals(5, badge.number)
        // The avatar image at root index 0 still holds a drawable after these updates.
        assertNotNull((root.child(0) as ImageView).drawable)
    }
}
