/*
 * Covers the settings row widgets, the dialog layout, the old settings menu, the advanced and chat
 * pages, and a sign-in that shows the dialog. Row tests bind a Heard listener that logs each
 * callback as a string, so one list assertion checks which callbacks ran and in what order. Pages
 * that use LiveData get a fresh RESUMED owner from resumed(), and rows are reached by child index.
 * The tests change shared state: the debug flag, a config value, accounts and network
 * reachability. The sign-in test restores reachability and stops its server in finally.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.AccountActions
import app.databinding.AdvancedSettingsBinding
import app.databinding.ChatSettingsBinding
import app.databinding.SettingInputBinding2
import app.databinding.SwitchTextBinding
import app.databinding.SettingSwitchBinding
import app.databinding.SettingsNavBinding2
import app.databinding.SwitchItemBinding3
import app.databinding.TransferSpinnerBinding
import app.viewmodel.AdvancedSettingsViewModel
import app.viewmodel.ChatSettingsViewModel
import app.viewmodel.PageState
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import x3.DialogModel
import cc.cans.canscloud.activities.onboarding.OnBoardingActivity
import org.robolectric.shadows.ShadowDialog
import signin.endCompany
import signin.nextStarted
import signin.signIn
import signin.startCompany
import signin.waitFor

@RunWith(RobolectricTestRunner::class)
class SettingsBindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    /** What a row's listener heard. */
    private class Heard : AccountActions {
        val events = mutableListOf<String>()
        override fun onClicked() { events += "click" }
        override fun onBoolValueChanged(enabled: Boolean) { events += "bool:$enabled" }
        override fun onTextValueChanged(newValue: String) { events += "text:$newValue" }
        override fun onListValueChanged(index: Int) { events += "list:$index" }
    }

    /**
     * Each layout's binding is compared by simple name, so a remapped layout fails with both names
     * shown.
     */
    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.settings_widget_text to "SettingInputBinding2",
            R.layout.settings_widget_switch_and_text to "SettingSwitchBinding",
            R.layout.settings_widget_list to "TransferSpinnerBinding",
            R.layout.dialog to "SwitchItemBinding3",
            R.layout.settings_fragment_old to "SettingsNavBinding2",
            R.layout.settings_advanced_fragment to "AdvancedSettingsBinding",
            R.layout.settings_chat_fragment to "ChatSettingsBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun dialogShowsTheGivenActionsAndRunsThem() {
        val binding = inflate(R.layout.dialog) as SwitchItemBinding3
        val ran = mutableListOf<String>()
        // Only a message is given, with no icon and no cancel action. The primary action sits on
        // the middle button, labelled "Delete", and the secondary on the last, labelled
        // "Continue".
        val model = DialogModel("Wrong password")
        model.setOnPrimaryClick { ran += "primary" }
        model.setOnSecondaryClick({ ran += "secondary" }, "Continue")
        binding.setDialogModel(model)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        // The root's child 5 holds the buttons in the order cancel, delete, confirm; child 2 is
        // the message and child 0 the icon.
        val buttons = root.getChildAt(5) as ViewGroup
        val (cancel, delete, confirm) = (0..2).map { buttons.getChildAt(it) as TextView }
        assertEquals("Wrong password", (root.getChildAt(2) as TextView).text.toString())
        assertEquals(View.GONE, cancel.visibility)
        assertEquals(View.GONE, root.getChildAt(0).visibility) // no icon
        assertEquals("Delete", delete.text.toString())
        assertEquals("Continue", confirm.text.toString())
        // Clicked in this order, they must run primary and then secondary.
        delete.performClick()
        confirm.performClick()
        assertEquals(listOf("primary", "secondary"), ran)
    }

    @Test fun switchRowShowsItsTextWhileOnAndReportsBoth() {
        // With checked false the input is hidden. One switch click reports bool:true, and typing
        // reports the text once.
        val binding = inflate(R.layout.settings_widget_switch_and_text) as SettingSwitchBinding
        val heard = Heard()
        binding.setListener(heard)
        binding.setChecked(false)
        binding.setSummary("Proxy")
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.inputLayout.visibility)
        assertEquals("Proxy", binding.valueView.text.toString())
        assertEquals(View.GONE, binding.labelView.visibility) // no subtitle
        binding.switchView.performClick()
        // Without a lifecycle owner, the input only shows after this rebind.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.inputLayout.visibility)
        binding.inputEdit.setText("sip.example.org")
        assertEquals(listOf("bool:true", "text:sip.example.org"), heard.events)
    }

    @Test fun textRowReportsItsTextAndItsIconClearsIt() {
        // An empty hint and required false leave the layout disabled and without helper text. The
        // action icon appears once there is text. Clearing through the icon is reported as an
        // empty value, "text:".
        val binding = inflate(R.layout.settings_widget_text) as SettingInputBinding2
        val heard = Heard()
        binding.setSettingModel(heard)
        binding.setHintText("")
        binding.setRequired(false)
        binding.executePendingBindings()
        assertEquals(false, binding.inputLayout.isEnabled)
        assertEquals(false, binding.inputLayout.isHelperTextEnabled)
        assertEquals(View.GONE, binding.actionIcon.visibility)
        binding.editText.setText("alice")
        assertEquals(View.VISIBLE, binding.actionIcon.visibility)
        binding.actionIcon.performClick()
        assertEquals("", binding.editText.text.toString())
        assertEquals(listOf("text:alice", "text:"), heard.events)
    }

    @Test fun listRowShowsItsOptionsAndReportsTheChoice() {
        // Index 1 preselects TCP from the three items. With this search query and a null sort
        // order, the hint shows and the empty text stays GONE.
        val binding = inflate(R.layout.settings_widget_list) as TransferSpinnerBinding
        val heard = Heard()
        binding.setItems(arrayListOf("UDP", "TCP", "TLS"))
        binding.setSelectedIndex(1)
        binding.setPickerModel(heard)
        binding.setSearchQuery("Transport")
        binding.setSortOrder(null)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.hintText.visibility)
        assertEquals(View.GONE, binding.emptyText.visibility)
        assertEquals("TCP", binding.typeSpinner.selectedItem)
        binding.typeSpinner.setSelection(2)
        // The selection reaches the listener only once the looper runs, which puts "list:2" before
        // the "click" from tapping the root.
        ShadowLooper.idleMainLooper()
        binding.root.performClick()
        assertEquals(listOf("list:2", "click"), heard.events)
    }

    /**
     * Joins the text of every TextView under the view, depth first and with no separator, so a row
     * compares as one string; other views add nothing.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test fun oldSettingsMenuShowsThePagesThePaneHas() {
        val binding = inflate(R.layout.settings_fragment_old) as SettingsNavBinding2
        val state = PageState()
        binding.setNavModel(state)
        binding.executePendingBindings()
        val rows = binding.root.findViewById<ViewGroup>(R.id.top_bar).parent as ViewGroup
        val list = rows.getChildAt(1) as ViewGroup
        // accounts text, accounts, then tunnel, audio, video, call, chat, network, contacts, advanced, quit
        val shown = (2 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(listOf("Audio", "Call", "Network", "Advanced"), shown.map { texts(it) })
        // Index 2 of the visible rows is Network; its click emits that page's destination id
        // through pageEvents.
        shown[2].performClick()
        var page = 0
        state.pageEvents.value?.consume { page = it }
        assertEquals(R.id.networkSettingsFragment, page)
    }

    @Test fun oldAdvancedPageTurnsDebugModeOnAndWithItTheLogsRows() {
        // corePreferences is shared across tests, so debug is reset before the page reads it.
        LinphoneApplication.corePreferences.debug = false
        val binding = inflate(R.layout.settings_advanced_fragment) as AdvancedSettingsBinding
        binding.lifecycleOwner = resumed()
        binding.setViewModel(AdvancedSettingsViewModel())
        binding.executePendingBindings()
        // The root's child 2 is the scroll view and its child 0 holds the rows; row 0 is debug
        // mode and row 1 the logs server.
        val rows = ((binding.root as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup
        val debugRow = DataBindingUtil.getBinding<SwitchTextBinding>(rows.getChildAt(0))!!
        val logsServerRow = DataBindingUtil.getBinding<SettingInputBinding2>(rows.getChildAt(1))!!
        // The logs server row is disabled while debug is off. The debug toggle writes through to
        // corePreferences and enables the row.
        assertEquals(false, logsServerRow.inputLayout.isEnabled)
        debugRow.toggle.performClick()
        binding.executePendingBindings()
        assertEquals(true, LinphoneApplication.corePreferences.debug)
        assertEquals(true, logsServerRow.inputLayout.isEnabled)
    }

    /**
     * Each call makes a new owner that is RESUMED from the start.
     */
    private fun resumed() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test fun chatPageShowsTheMaximumSizeOnlyForDownloadsUnderASize() {
        val binding = inflate(R.layout.settings_chat_fragment) as ChatSettingsBinding
        binding.lifecycleOwner = resumed()
        binding.setChatSettingsViewModel(ChatSettingsViewModel())
        binding.executePendingBindings()
        val rows = ((binding.root as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup
        // Row 1 is the auto-download choice and row 2 the maximum size, which is hidden while the
        // choice is "Never".
        val autoDownload = DataBindingUtil.getBinding<TransferSpinnerBinding>(rows.getChildAt(1))!!
        val maxSizeRow = rows.getChildAt(2)
        assertEquals("Never", autoDownload.typeSpinner.selectedItem)
        assertEquals(View.GONE, maxSizeRow.visibility)
        // Index 2 is the choice that limits downloads by size. The row then shows and stores
        // 10000000 in the config. The -1 default makes a missing key fail the last assertion.
        autoDownload.typeSpinner.setSelection(2)
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, maxSizeRow.visibility)
        assertEquals("10000000", DataBindingUtil.getBinding<SettingInputBinding2>(maxSizeRow)!!.editText.text.toString())
        assertEquals(10_000_000, LinphoneApplication.coreContext.core.config.getInt("misc", "auto_download_incoming_files_max_size", -1))
    }

    /** From the screen that shows it: the sign-in asks, when the account does not register. */
    @Test fun signInWhoseAccountFailsToRegisterAsksAndContinueKeepsTheAccount() {
        val server = startCompany()
        val core = LinphoneApplication.coreContext.core
        try {
            // With the network unreachable the new account cannot register, and the sign-in then
            // shows its question dialog.
            core.isNetworkReachable = false
            val (assistant, _) = signIn("ann")
            // Waits until the latest dialog is showing before reading its views.
            waitFor("the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            val root = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            // The dialog's content is the dialog layout, bound as SwitchItemBinding3 as pinned
            // above; the confirm button is the third of the button group at child 5.
            assertEquals("SwitchItemBinding3", DataBindingUtil.getBinding<ViewDataBinding>(root)!!.javaClass.simpleName)
            val buttons = (root as ViewGroup).getChildAt(5) as ViewGroup
            val confirm = buttons.getChildAt(2) as TextView
            assertEquals(assistant.getString(R.string.assistant_continue_even_if_credentials_invalid), confirm.text.toString())
            // Continue moves on to OnBoardingActivity, keeps the one account in the core and
            // closes the dialog.
            confirm.performClick()
            assertEquals(OnBoardingActivity::class.java.name, nextStarted(assistant).component!!.className)
            assertEquals(1, core.accountList.size)
            assertEquals(false, dialog.isShowing)
        } finally {
            // Runs even when an assertion fails, so later tests get a reachable network and no
            // running server.
            core.isNetworkReachable = true
            endCompany(server)
        }
    }
}
