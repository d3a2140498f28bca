/*
 * Inflates the CDR player page, a list header, a company number cell and a switch row, then sets
 * binding variables directly and reads the views. No lifecycle owner is attached, so every change
 * is followed by executePendingBindings before the assertions. Views are reached by child index
 * because most have no ids.
 */
package bindings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageView
import app.account.AccountActions
import app.databinding.SettingsWidgetSwitchBinding
import app.databinding.PhoneNumberBinding
import app.databinding.SingleTextBinding2
import app.databinding.TopBarBinding2
import app.databinding.WebViewBinding
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phonebook.PhoneCallListener
import phonebook.PhonebookEntry

/** The mapper gives the bindings of the CDR player page, the headers and the rows for their layouts, and they show what they are given. */
@RunWith(RobolectricTestRunner::class)
class PageHeaderAndRowBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * A LinearLayout parent with attach false gives each root LayoutParams without adding it to
     * that parent.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, LinearLayout(context), false)

    @Test fun pagesAndHeadersInflateTheirBindings() {
        val player = inflate<WebViewBinding>(R.layout.history_cdr_player_fragment)
        // The toolbar is an included layout with its own binding. A title set on it appears in its
        // second child once the outer binding executes.
        assertTrue(player.toolbar is TopBarBinding2)
        player.toolbar.setTitle("Recording")
        player.executePendingBindings()
        assertEquals("Recording", (player.toolbar.root as LinearLayout).getChildAt(1).let { (it as TextView).text.toString() })

        val header = inflate<SingleTextBinding2>(R.layout.chat_unread_messages_list_header)
        header.setLabel("3 unread")
        header.executePendingBindings()
        assertEquals("3 unread", ((header.root as LinearLayout).getChildAt(0) as TextView).text.toString())
    }

    @Test fun companyNumberCellShowsTheNumberAndItsIconCallsIt() {
        val called = mutableListOf<String>()
        val cell = inflate<PhoneNumberBinding>(R.layout.company_detail_cell)
        // The entry's "Desk" label is not what the cell shows. Child 0 shows the fixed "Phone
        // number" label, child 1 shows the number, and child 2 is the icon that passes the number
        // to onPhoneSelected.
        cell.setItem(PhonebookEntry("Desk", "021234567", emptyList(), changeListener = object : PhoneCallListener {
            override fun onPhoneSelected(number: String) { called += number }
        }))
        cell.executePendingBindings()
        val row = cell.root as LinearLayout
        assertEquals(listOf("Phone number", "021234567"), (0..1).map { (row.getChildAt(it) as TextView).text.toString() })
        (row.getChildAt(2) as ImageView).performClick()
        assertEquals(listOf("021234567"), called)
    }

    @Test fun switchRowHidesAnEmptySubtitleAndATapOnTheRowTellsItsListener() {
        val changes = mutableListOf<Boolean>()
        val row = inflate<SettingsWidgetSwitchBinding>(R.layout.settings_widget_switch)
        row.setTitle("Debug mode")
        row.setSubtitle("")
        // An empty subtitle hides the subtitle view. A tap on the row flips checked from false to
        // true and reports the new value once.
        row.setModel(object : AccountActions { override fun onBoolValueChanged(enabled: Boolean) { changes += enabled } })
        row.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(row.titleView.visibility, row.subtitleView.visibility))
        row.root.performClick()
        assertEquals(listOf(true), changes)
        assertEquals(true, row.checked)
    }
}
