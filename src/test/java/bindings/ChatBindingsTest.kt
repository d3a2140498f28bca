/*
 * Checks that three chat layouts inflate to their mapped binding classes, and that the
 * read-receipt row prefers a friend's name over the address's display name. The inflater has no
 * theme wrapper and runs no bindings on inflate. The second test sets a resumed owner itself, so a
 * later change to contact reaches the view.
 */
package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.databinding.ContactItemBinding10
import app.databinding.FileNameBinding
import cc.cans.canscloud.LinphoneApplication
import contact.ContactInfo
import org.linphone.core.Factory
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat bindings (group f): the mapper's classes, and the read-receipt row's name rule. */
@RunWith(RobolectricTestRunner::class)
class ChatBindingsTest {
    /**
     * A getter, so each use builds a new inflater from the application context.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())
    private fun <T : ViewDataBinding> inflate(layout: Int) = DataBindingUtil.inflate<T>(inflater, layout, null, false)

    @Test fun mapperGivesTheChatLayoutsTheirBindings() {
        assertTrue(inflate<ViewDataBinding>(R.layout.file_viewer_top_bar_fragment) is FileNameBinding)
        assertTrue(inflate<ViewDataBinding>(R.layout.chat_room_imdn_participant_cell) is ContactItemBinding10)
        assertTrue(inflate<ViewDataBinding>(R.layout.chat_room_menu) is app.databinding.ActionRowBinding)
    }

    @Test fun readReceiptRowShowsTheFriendsNameOverTheDisplayName() {
        val binding = inflate<ContactItemBinding10>(R.layout.chat_room_imdn_participant_cell)
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // The quoted display name gives Anna. Root child 2 first shows info.displayName, and
        // contactNameText also reads Anna.
        val info = ContactInfo(Factory.instance().createAddress("\"Anna\" <sip:42@company>")!!)
        binding.setContact(info)
        binding.executePendingBindings()
        val shown = (binding.root as ViewGroup).getChildAt(2) as TextView
        assertEquals(info.displayName.value, shown.text.toString())
        assertEquals("Anna", binding.contactNameText.text.toString())

        // Setting a friend on contact switches root child 2 to the friend's name after the next
        // execute.
        info.contact.value = LinphoneApplication.coreContext.core.createFriend().apply { name = "Anna Lee" }
        binding.executePendingBindings()
        assertEquals("Anna Lee", shown.text.toString())
    }
}
