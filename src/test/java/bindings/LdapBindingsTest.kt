/*
 * Tests the LDAP settings page and the contacts settings page through their data bindings under
 * Robolectric. Each layout is inflated with a lifecycle owner that is already RESUMED, so
 * LiveData-backed expressions keep updating after the first bind. Rows have no ids, so the tests
 * reach them by child position in the page's scroll column and drive their widgets. The first LDAP
 * test shows that a new configuration reaches the core only at the first edit, and that its delete
 * row removes it. The contacts test registers a server in the core itself and removes it in a
 * finally block, so no LDAP entry is left for later tests.
 */
package bindings

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.databinding.FilterBinding
import app.databinding.LdapSettingsBinding
import app.databinding.MarqueeTextBinding
import app.databinding.SettingInputBinding
import app.databinding.SettingsContactsBinding
import app.databinding.SwitchTextBinding
import app.viewmodel.ContactHeaderModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import contacts.ContactsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.LdapAuthMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import x3.SharedMainViewModel

@RunWith(RobolectricTestRunner::class)
class LdapBindingsTest {
    /**
     * The application is wrapped in the app theme so that themed attributes in these layouts
     * resolve when they are inflated.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Inflates with no parent and attaches a RESUMED owner, because a binding with no lifecycle
     * owner does not observe LiveData and later model changes would not reach the views. Pending
     * bindings run at once so the initial values are in place before any assertion.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).also {
            it.lifecycleOwner = object : LifecycleOwner {
                // Setting RESUMED on a fresh registry makes the owner active at once, with no
                // activity behind it.
                override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            }
            it.executePendingBindings()
        }

    /** The page's rows, in their order (the scroll view's column). */
    private fun rows(binding: ViewDataBinding) =
        ((binding.root as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup

    /**
     * The !! makes a row that is not an included binding layout fail the test at this lookup,
     * rather than later with a cast error.
     */
    private fun <T : ViewDataBinding> row(rows: ViewGroup, index: Int): T = DataBindingUtil.getBinding(rows.getChildAt(index))!!

    /**
     * Compares simple class names, so a layout mapped to another binding fails with both names in
     * the message.
     */
    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.settings_ldap_fragment to "LdapSettingsBinding",
            R.layout.settings_contacts_fragment to "SettingsContactsBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate<ViewDataBinding>(layout).javaClass.simpleName) }
    }

    @Test fun newLdapPageAddsItsServerToTheCoreAtTheFirstChangeAndDeletesIt() {
        val core = LinphoneApplication.coreContext.core
        val binding = inflate<LdapSettingsBinding>(R.layout.settings_ldap_fragment)
        // Index -1 marks a configuration not yet in the core; the contacts test below expects the
        // same -1 from its "create a new configuration" header.
        val model = ContactHeaderModel(-1)
        binding.setHeaderModel(model)
        binding.setViewModel(SharedMainViewModel().apply { networkFlag.value = false })
        binding.executePendingBindings()
        // With networkFlag false, the add button must stay GONE.
        assertEquals(View.GONE, binding.addButton.visibility)
        val rows = rows(binding)
        // Row positions in the column are 2 for the server URL, 5 for the auth method, 6 for TLS
        // and 10 for max results. Inserting a row in the layout shifts every index after it.
        val server = row<SettingInputBinding>(rows, 2)
        val authMethod = row<FilterBinding>(rows, 5)
        val tls = row<SwitchTextBinding>(rows, 6)
        val maxResults = row<SettingInputBinding>(rows, 10)
        assertEquals("Server URL", server.inputLayout.hint.toString())
        assertEquals("5", maxResults.editText.text.toString())
        assertEquals("Simple", authMethod.typeSpinner.selectedItem)
        // Showing the page alone adds nothing to the core.
        assertEquals(0, core.ldapList.size)

        // These are the edits. The server URL is set, and non-numeric max results are ignored, so
        // 5 stays. TLS is asserted off after one click, so it starts on, and spinner index 0 maps
        // to Anonymous.
        server.editText.setText("ldap://ldap.example.org")
        maxResults.editText.setText("twenty") // not a number: kept as it was
        tls.toggle.performClick()
        authMethod.typeSpinner.setSelection(0)
        // A spinner reports its selection through a posted message, so the main looper must run
        // before the choice reaches the model. The pending bindings then refresh the toggle and
        // the title.
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        // single() fails if the edits produced more than one entry, so this also checks that every
        // edit goes to the one entry added at the first change.
        val params = core.ldapList.single().params
        assertEquals("ldap://ldap.example.org", params.server)
        // The header title follows the server URL.
        assertEquals("ldap://ldap.example.org", model.titleLiveData.value)
        assertEquals(5, params.maxResults)
        assertEquals(false, params.isTlsEnabled)
        assertEquals(false, tls.toggle.isChecked)
        assertEquals(LdapAuthMethod.Anonymous, params.authMethod)

        // Row 1 removes the entry from the core and raises a one-shot deleted event that carries
        // true.
        rows.getChildAt(1).performClick() // delete
        assertEquals(0, core.ldapList.size)
        var deleted = false
        // If the event was never raised, value is null, deleted stays false and the next assertion
        // fails.
        model.deletedEvent.value?.consume { deleted = it }
        assertEquals(true, deleted)
    }

    @Test fun contactsPageListsTheLdapServersAndLocksPresenceWithoutSubscription() {
        val core = LinphoneApplication.coreContext.core
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The server is added straight to the core with params from createLdapParams(0), so the
        // page has to read it from the core's list; the finally removes it even when an assertion
        // fails.
        val ldap = core.createLdapWithParams(core.createLdapParams(0).apply { server = "ldap://a.example.org" })
        try {
            val binding = inflate<SettingsContactsBinding>(R.layout.settings_contacts_fragment)
            val model = ContactsViewModel()
            binding.setModel(model)
            binding.executePendingBindings()
            val rows = rows(binding)
            val subscribe = row<SwitchTextBinding>(rows, 0)
            val presence = row<SwitchTextBinding>(rows, 1)
            // Section 4 holds a header at child 0, which starts a new configuration, and the
            // server list at child 1, with one MarqueeTextBinding row per server.
            val ldapSection = rows.getChildAt(4) as ViewGroup
            val ldapList = ldapSection.getChildAt(1) as ViewGroup
            assertEquals(View.VISIBLE, ldapSection.visibility)
            val ldapRow = DataBindingUtil.getBinding<MarqueeTextBinding>(ldapList.getChildAt(0))!!
            // The list row's own pending bindings are run here so its text is set before it is
            // read.
            ldapRow.executePendingBindings()
            assertEquals("ldap://a.example.org", ldapRow.marquee.text.toString())
            assertEquals(true, presence.toggle.isEnabled)

            // Turning subscription off writes through to the core, and the presence switch becomes
            // disabled with it.
            subscribe.toggle.performClick()
            binding.executePendingBindings()
            assertEquals(false, core.isFriendListSubscriptionEnabled)
            assertEquals(false, presence.toggle.isEnabled)

            // Tapping the listed server emits its index 0 and the header emits -1; both are
            // collected in tap order.
            val opened = mutableListOf<Int>()
            ldapList.getChildAt(0).performClick()
            model.ldapSettingsEvent.value?.consume { opened += it }
            ldapSection.getChildAt(0).performClick() // create a new configuration
            model.ldapSettingsEvent.value?.consume { opened += it }
            assertEquals(listOf(0, -1), opened)
        } finally {
            core.removeLdap(ldap)
        }
    }
}
