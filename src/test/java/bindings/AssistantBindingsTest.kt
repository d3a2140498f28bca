/*
 * Robolectric tests of the assistant screens' layouts. First each layout's binding class is
 * checked, then for each screen how typed text, switches and clicks flow through two-way binding
 * into the view model and back into visibility, enabled states and events. Each input is followed
 * by settle() so that posted work and pending bindings have run before any assertion. The last
 * test runs the phone account creation screen inside a real assistant activity and follows its
 * navigation.
 */
package bindings

import android.Manifest
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import app.databinding.AccountFormBindingImpl
import app.databinding.PhoneInputBinding
import app.databinding.ToolbarFragmentBinding
import app.databinding.TopBarFragmentBinding2
import assistant.AssistantViewModel
import assistant.ListModel
import assistant.PageModel
import assistant.PhoneInputViewModel
import assistant.RegisterViewModel
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.assistant.AssistantActivity
import cc.cans.canscloud.activities.assistant.fragments.PhoneAccountCreationFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import databinding.PhoneAccountCreationBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistantBindingsTest {
    /**
     * The theme wrapper makes the layouts resolve the app theme's attributes, which themed widgets
     * such as SwitchMaterial need, whatever theme the application context carries.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private val owner = object : androidx.lifecycle.LifecycleOwner {
        // Already RESUMED, so LiveData bound through this owner delivers its values at once.
        override val lifecycle = androidx.lifecycle.LifecycleRegistry(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
    }

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    /** The binding's own (private) view [name]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> ViewDataBinding.view(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    private fun ViewDataBinding.settle() {
        // Idling first lets posted LiveData updates and listeners run; executing the bindings
        // afterwards pushes their new values to the views. In the reverse order the views would
        // lag one step behind.
        shadowOf(Looper.getMainLooper()).idle()
        executePendingBindings()
    }

    private fun ViewDataBinding.type(field: String, text: String) {
        // Setting the text fires the two-way binding's watcher, which writes the value into the
        // model.
        view<TextView>(field).text = text
        settle()
    }

    @Test fun eachLayoutInflatesToItsBinding() {
        // Comparing simple names catches a layout that maps to a different binding class.
        mapOf(
            R.layout.assistant_account_login_fragment to "AccountFormBindingImpl",
            R.layout.assistant_phone_account_linking_fragment to "PhoneInputBinding",
            R.layout.assistant_remote_provisioning_fragment to "ToolbarFragmentBinding",
            R.layout.assistant_email_account_validation_fragment to "TopBarFragmentBinding2",
            R.layout.assistant_phone_account_creation_fragment to "PhoneAccountCreationBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun accountLoginSwitchesBetweenPhoneAndUsernameAndEnablesLoginWhenFilled() {
        val binding = inflate(R.layout.assistant_account_login_fragment) as AccountFormBindingImpl
        val model = RegisterViewModel(LinphoneApplication.coreContext.core.createAccountCreator(null))
        binding.lifecycleOwner = owner
        binding.setMenuItem(model)
        binding.settle()
        // Views without ids are reached by their binding field names through view(), which throws
        // NoSuchFieldException for a name the binding lacks.
        val phoneGroup = binding.view<View>("mboundView1")
        val userGroup = binding.view<View>("mboundView6")
        val login = binding.view<TextView>("mboundView12")
        assertEquals(View.VISIBLE, phoneGroup.visibility)
        assertEquals(View.GONE, userGroup.visibility)
        // Phone login is the default: its group shows and the country label asks for a choice.
        assertEquals("Select your country", binding.textView10.text.toString())

        // A known country code alone is enough to rename the country label.
        binding.type("mboundView4", "+44")
        assertEquals("United Kingdom", binding.textView10.text.toString())
        // Two digits are too few, so the model reports the error and login stays disabled.
        binding.type("mboundView5", "12")
        assertEquals("Invalid phone number", model.phoneNumberError.value)
        assertFalse(login.isEnabled)
        // A full number clears the error, with its spaces accepted.
        binding.type("mboundView5", "7911 123456")
        assertNull(model.phoneNumberError.value)
        assertTrue(login.isEnabled)

        // The switch changes to username login and hides the phone group; login stays disabled
        // until that form is filled.
        binding.view<SwitchMaterial>("mboundView11").performClick()
        binding.settle()
        assertEquals(View.GONE, phoneGroup.visibility)
        assertEquals(View.VISIBLE, userGroup.visibility)
        assertFalse(login.isEnabled)
        // Login is checked only after all three fields have been filled.
        binding.type("mboundView7", "ann")
        binding.type("mboundView8", "secret")
        binding.type("mboundView9", "example.org")
        assertTrue(login.isEnabled)
    }

    @Test fun phoneLinkingHidesCancelOnRequestAndGoesOnWithAValidNumber() {
        val binding = inflate(R.layout.assistant_phone_account_linking_fragment) as PhoneInputBinding
        // The title and cancel visibility are set before binding, so the first evaluation already
        // shows them.
        val model = PhoneInputViewModel().apply { title.value = "Link your number"; cancelVisible.value = false }
        binding.lifecycleOwner = owner
        binding.setViewModel(model)
        binding.settle()
        assertEquals("Link your number", binding.view<TextView>("titleLabel").text.toString())
        assertEquals(View.GONE, binding.view<View>("cancelButton").visibility)
        val next = binding.view<TextView>("nextButton")
        assertFalse(next.isEnabled)

        binding.type("countryInput", "+66")
        binding.type("phoneInput", "81 234 5678")
        assertEquals("Thailand", binding.countrySelector.text.toString())
        assertTrue(next.isEnabled)
        // Next emits the navigation event and stores the full number: "+66" plus "81 234 5678"
        // with its spaces removed gives "+66812345678".
        next.performClick()
        assertNotNull(model.navigateToCodeEvent.value)
        assertEquals("+66812345678", model.linkedNumber)
    }

    @Test fun searchToolbarClearButtonIsEnabledByTextAndClearsIt() {
        val binding = inflate(R.layout.assistant_remote_provisioning_fragment) as ToolbarFragmentBinding
        val model = PageModel()
        binding.lifecycleOwner = owner
        binding.setPageModel(model)
        binding.settle()
        // Enabled only while the search field holds text.
        val clear = binding.view<TextView>("searchButton")
        assertFalse(clear.isEnabled)
        binding.type("searchEdit", "https://example.org/config.xml")
        assertEquals("https://example.org/config.xml", model.searchText.value)
        assertTrue(clear.isEnabled)
        clear.performClick()
        // settle() lets the cleared value travel back to the field and disable the button.
        binding.settle()
        assertEquals("", binding.view<TextView>("searchEdit").text.toString())
        assertFalse(clear.isEnabled)
    }

    @Test fun titledPageShowsItsTitleAndReportsItsButton() {
        val binding = inflate(R.layout.assistant_email_account_validation_fragment) as TopBarFragmentBinding2
        val model = ListModel().apply { title.value = "Check your mail" }
        binding.lifecycleOwner = owner
        binding.setListModel(model)
        binding.settle()
        assertEquals("Check your mail", binding.view<TextView>("mboundView2").text.toString())
        // The click only records buttonClickEvent; nothing navigates in this test.
        binding.view<View>("mboundView3").performClick()
        assertNotNull(model.buttonClickEvent.value)
    }

    /**
     * Nothing in the app opens the phone account creation screen: it is shown over the assistant,
     * with the assistant's navigation. The SIM's number fills the form, the country picker changes its code, and
     * Create goes to the code screen with the number.
     */
    @Test fun phoneAccountCreationFillsFromSimPicksCountryAndGoesToCode() {
        val app = RuntimeEnvironment.getApplication()
        // The permission lets the screen read the SIM's line number, which the shadow
        // TelephonyManager returns.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("+66812345678")
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        // Idling lets the activity's posted startup work finish before the nav host is looked up.
        idle()
        val host = assistant.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = PhoneAccountCreationFragment()
        // The screen is added over the activity's content, outside the nav graph; commitNow makes
        // its view exist at once.
        assistant.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Giving the screen's view the host's controller makes the screen's navigate calls move
        // the assistant's back stack, which is checked at the end.
        Navigation.setViewNavController(screen.requireView(), host.navController)
        idle()
        val binding = DataBindingUtil.getBinding<PhoneAccountCreationBinding>(screen.requireView())!!
        binding.executePendingBindings()
        // The SIM number "+66812345678" is split into the prefix "+66" and the number "812345678",
        // and the prefix selects Thailand.
        assertEquals("Thailand", binding.mFirstText.text.toString())
        assertEquals("+66", binding.view<TextView>("prefixInput").text.toString())
        assertEquals("812345678", binding.view<TextView>("numberInput").text.toString())

        // Clicking the country text opens the picker dialog in the screen's child fragment manager
        // under the tag "CountryPicker".
        binding.mFirstText.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("CountryPicker") as DialogFragment
        val list = picker.requireView().findViewById<ListView>(R.id.countryList)!!
        // Japan's row is found by the dial plan's country name, so the test does not depend on the
        // list's order.
        val japan = (0 until list.adapter.count).first { (list.adapter.getItem(it) as org.linphone.core.DialPlan).country == "Japan" }
        list.performItemClick(null, japan, japan.toLong())
        idle()
        binding.executePendingBindings()
        assertEquals("Japan", binding.mFirstText.text.toString())
        // Picking Japan changes the country text, and Create stays enabled with the number kept.
        assertTrue(binding.mSecondText.isEnabled)

        // Create goes to the validation screen with the new prefix and the same digits: "+81" and
        // "812345678" give "+81812345678".
        binding.mSecondText.performClick()
        idle()
        val destination = host.navController.currentBackStackEntry!!
        assertEquals(R.id.phoneAccountValidationFragment, destination.destination.id)
        assertEquals("+81812345678", destination.arguments!!.getString("PhoneNumber"))
        assertTrue(destination.arguments!!.getBoolean("IsCreation"))
        // The assistant-scoped view model's account creator gets the same number, without the "+",
        // as its username.
        val creator = ViewModelProvider(assistant)[AssistantViewModel::class.java].getAccountCreator()
        assertEquals("81812345678", creator.username)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
