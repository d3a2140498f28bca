/*
 * Types on the dialer tab's numpad through its data binding and checks the digits field, the erase
 * key and the call key. A typed number is called at a SIP address on the signed-in account's
 * domain. An empty number places no call and keeps erase hidden.
 */
package calls

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.DialerKeypadBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.dialer.fragments.DialerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialerTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    @Test fun digitsTypedOnTheDialerTabBuildTheNumberAndTheCallKeyCallsIt() {
        val main = launchMain()
        main.tap { it.mIcon2 }
        val dialer = main.tap { it.mIcon3 } as DialerFragment
        val numpad = DataBindingUtil.getBinding<DialerKeypadBinding>(dialer.requireView().findViewById(R.id.numpad))!!
        val digits = dialer.requireView().findViewById<TextView>(R.id.digits)
        // The key views of the numpad binding: 1, 0 and 2, then 0 held for '+'; erase takes it back.
        listOf(numpad.iconCall, numpad.iconInfo, numpad.iconInfo, numpad.iconChat).forEach { it.performClick() }
        // A long press on this key appends "+", giving "1002+".
        numpad.iconInfo.performLongClick()
        idle()
        assertEquals("1002+", digits.text.toString())
        assertEquals(View.VISIBLE, numpad.iconExit.visibility)
        // Erase removes the last character, so "1002+" becomes "1002".
        numpad.iconExit.performClick()
        idle()
        assertEquals("1002", digits.text.toString())

        numpad.root.findViewById<View>(R.id.call_key).performClick()
        idle()
        // asStringUriOnly gives the bare URI without a display name.
        assertEquals("sip:1002@company", core.currentCall!!.remoteAddress.asStringUriOnly())
        // The call is ended so that no call carries over into the next test.
        core.currentCall!!.terminate()
        idle()
    }

    @Test fun anEmptyNumberIsNotCalled() {
        val numpad = DataBindingUtil.getBinding<DialerKeypadBinding>(
            (launchMain().tap { it.mIcon3 }).requireView().findViewById(R.id.numpad))!!
        // Long-pressing erase on an empty field leaves it empty; the call key then places nothing.
        numpad.iconExit.performLongClick()
        numpad.root.findViewById<View>(R.id.call_key).performClick()
        idle()
        assertNull(core.currentCall)
        assertEquals(View.GONE, numpad.iconExit.visibility)
    }
}
