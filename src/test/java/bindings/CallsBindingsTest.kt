/*
 * Robolectric tests of the calls group's bindings against a live core. They check each layout's
 * binding class, then the dialer tab, the status row, a participant row and the outgoing call
 * screen with their models. setUp signs in before each test, and tearDown ends any call, restores
 * the audio settings and signs out, so every test starts from the same account state. Tests that
 * place calls idle the looper so the core's work reaches the bindings.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.call.CallActionHandler
import app.call.CallItem
import app.databinding.ActiveCallBinding2
import app.databinding.CallControlsBinding
import app.databinding.CallScreenBinding3
import app.databinding.DialerKeypadBinding
import app.databinding.ProfileAvatarBinding
import call.ActiveCallViewModel
import callmodel.CallViewModel
import calls.core
import calls.idle
import calls.launchMain
import calls.signIn
import calls.signOut
import calls.tap
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.main.dialer.fragments.DialerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.AudioDevice
import org.linphone.core.Factory
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calls group's bindings: the mapper's classes, and the rules their bindings hold. */
@RunWith(RobolectricTestRunner::class)
class CallsBindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Each binding gets the always-resumed owner at once, so its LiveData values reach the views
     * when it is executed.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).also { it.lifecycleOwner = owner }

    @Before fun setUp() = signIn()
    @After fun tearDown() {
        // Ending calls first leaves no call for the next test's checks, such as currentCall or the
        // dialer's duration.
        core.calls.forEach { it.terminate() }
        // The core lives for the whole run: give back the microphone and the earpiece.
        core.isMicEnabled = true
        // first throws NoSuchElementException if the core lists no earpiece.
        core.defaultOutputAudioDevice = core.extendedAudioDevices.first { it.type == AudioDevice.Type.Earpiece }
        signOut()
    }

    @Test fun eachLayoutInflatesToItsBinding() {
        // Only the simple class name matters for each layout.
        mapOf(
            R.layout.dialer_fragment to "ActiveCallBinding2",
            R.layout.status_extension to "ProfileAvatarBinding",
            R.layout.chat_room_group_info_participant_cell to "CallControlsBinding",
            R.layout.call_outgoing_activity to "CallScreenBinding3",
            R.layout.file_image_viewer_fragment to "PhotoViewBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate<ViewDataBinding>(layout).javaClass.simpleName) }
    }

    @Test fun dialerTabTakesTypedDigitsAndShowsTheCallGoingOnWhichLeadsBackToIt() {
        val main = launchMain()
        main.tap { it.mIcon2 }
        // The second tap's result is the fragment now shown, expected to be the dialer.
        val dialer = main.tap { it.mIcon3 } as DialerFragment
        val binding = DataBindingUtil.getBinding<ActiveCallBinding2>(dialer.requireView())!!
        // The keypad is an included layout with its own binding, found from its root view.
        val numpad = DataBindingUtil.getBinding<DialerKeypadBinding>(dialer.requireView().findViewById(R.id.numpad))!!
        // The account is the title; no call: the time is hidden.
        assertEquals("1001", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.subtitleView.visibility)
        assertEquals(View.GONE, (binding.durationView.parent as View).visibility)

        // Typed in the field, the number is the model's and the erase key shows.
        (binding.inputField as EditText).setText("1002")
        idle()
        assertEquals(View.VISIBLE, numpad.iconExit.visibility)
        // The call key calls the typed number through the signed-in account, and idling lets the
        // core create the call.
        numpad.root.findViewById<View>(R.id.call_key).performClick()
        idle()
        assertEquals("sip:1002@company", core.currentCall!!.remoteAddress.asStringUriOnly())

        // With a call going on, the subtitle gives way to the duration, which starts at 00:00.
        assertEquals(View.GONE, binding.subtitleView.visibility)
        assertEquals(View.VISIBLE, (binding.durationView.parent as View).visibility)
        assertEquals("00:00", binding.durationView.text.toString())
        binding.titleView.performClick()
        // The title click opens the call activity; the shadow records the intent instead of
        // starting it.
        assertEquals(CallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test fun statusRowShowsTheAccountAndItsRegistration() {
        val binding = inflate<ProfileAvatarBinding>(R.layout.status_extension)
        val model = ActiveCallViewModel()
        binding.setProfileModel(model)
        binding.executePendingBindings()
        // The status row shows the signed-in account's user and a registration icon.
        assertEquals("1001", binding.nameText.text.toString())
        assertTrue(binding.statusIcon.drawable != null)
    }

    @Test fun participantRowPrefersTheContactNameAndSwitchesItsMark() {
        val address = Factory.instance().createAddress("sip:1003@company")
        val binding = inflate<CallControlsBinding>(R.layout.chat_room_group_info_participant_cell)
        // Built with admin = true; at first the left layout shows and the right one is hidden.
        val row = CallViewModel(address, admin = true)
        binding.setItem(row)
        binding.executePendingBindings()
        // The display name view has no binding field, so it is taken as the first child of
        // nameText's parent; reordering that layout breaks this lookup.
        val nameView = (binding.nameText.parent as ViewGroup).getChildAt(0) as TextView
        assertEquals("sip:1003@company", binding.nameText.text.toString())
        assertEquals(row.displayName.value, nameView.text.toString())
        assertEquals(View.VISIBLE, binding.leftLayout.visibility)
        assertEquals(View.GONE, binding.rightLayout.visibility)
        // Not being edited: no remove icon.
        assertEquals(View.GONE, binding.actionIcon.visibility)

        // Clicking the visible layout swaps the two layouts and leaves mutedState false.
        binding.leftLayout.performClick()
        binding.executePendingBindings()
        assertFalse(row.mutedState.value!!)
        assertEquals(View.GONE, binding.leftLayout.visibility)
        assertEquals(View.VISIBLE, binding.rightLayout.visibility)

        val friend = core.createFriend().apply { name = "Ann"; addAddress(address) }
        // Setting a contact for the address replaces the display name with the friend's name.
        row.contact.value = friend
        binding.executePendingBindings()
        assertEquals("Ann", nameView.text.toString())
    }

    @Test fun outgoingScreenShowsThePartyAndItsControlsDriveTheCall() {
        // The call goes through the core context as in the app, and idling lets the core create it
        // before currentCall is read.
        LinphoneApplication.coreContext.call("1002")
        idle()
        val binding = inflate<CallScreenBinding3>(R.layout.call_outgoing_activity)
        val controls = CallActionHandler()
        // Presenter A is the call shown; presenter B handles the control buttons.
        binding.setPresenterA(CallItem(core.currentCall!!))
        binding.setPresenterB(controls)
        binding.executePendingBindings()
        assertEquals("1002", binding.displayNameView.text.toString())
        assertEquals(View.VISIBLE, binding.mboundView1.visibility)

        // Mute turns the core's microphone off and marks the button selected; tearDown turns the
        // microphone back on.
        binding.muteButton.performClick()
        binding.executePendingBindings()
        assertFalse(core.isMicEnabled)
        assertTrue(binding.muteButton.isSelected)

        // No Bluetooth device: the speaker button, not the audio routes one.
        assertEquals(View.VISIBLE, binding.speakerButton.visibility)
        assertEquals(View.INVISIBLE, binding.audioRouteButton.visibility)
        // Tapping the speaker selects it; tearDown resets the output to the earpiece.
        binding.speakerButton.performClick()
        binding.executePendingBindings()
        assertTrue(binding.speakerButton.isSelected)
    }
}
