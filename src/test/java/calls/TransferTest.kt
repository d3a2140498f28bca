package calls

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.call.SharedCallViewModel
import app.databinding.HistoryItemBinding
import app.model.CallMode
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.TransferActivity
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A call to 1002 goes on while the history holds a missed call from 1003. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private lateinit var main: MainActivity

    @Before fun setUp() {
        signIn()
        core.simulateIncomingCall(Factory.instance().createAddress("sip:1003@company")).terminate()
        main = launchMain()
        LinphoneApplication.coreContext.call("1002")
        answered()
    }

    @After fun tearDown() = signOut()

    /** In transfer mode (the call screen's transfer sets it), the missed page's row offers the sheet. */
    private fun openSheet(): TransferFragmentBottomSheet {
        ViewModelProvider(main)[SharedCallViewModel::class.java].callMode.value = CallMode.TRANSFER
        val history = main.tap { it.mIcon2 }
        history.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val list = history.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.callLogsList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<HistoryItemBinding>(list.getChildAt(0))!!.root.performClick()
        idle()
        return history.childFragmentManager.findFragmentByTag("transferFragmentBottomSheet") as TransferFragmentBottomSheet
    }

    @Test fun transferNowPutsTheCallThroughToTheNumberPicked() {
        val sheet = openSheet()
        assertEquals("1003 : 1003", sheet.binding.titleText.text.toString())
        sheet.binding.cancelOption.performClick()
        idle()
        assertNull(core.currentCall)
        assertEquals("1002", core.callLogs[0].remoteAddress.username)
    }

    @Test fun askFirstCallsTheNumberAndTransferActivityPutsTheHeldCallThroughToIt() {
        openSheet().binding.transferOption.performClick()
        idle()
        assertEquals(Call.State.Paused, core.calls.single { it.remoteAddress.username == "1002" }.state)
        val transfer = Robolectric.buildActivity(TransferActivity::class.java, main.started(TransferActivity::class.java)).setup().get()
        assertEquals("1003", transfer.findViewById<TextView>(R.id.contact_name).text.toString())

        transfer.findViewById<View>(R.id.transfer).performClick()
        idle()
        assertEquals(0, core.calls.size)
        assertEquals(listOf("1003", "1002", "1003"), core.callLogs.map { it.remoteAddress.username })
    }
}
