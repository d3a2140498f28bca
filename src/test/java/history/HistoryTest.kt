package history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.HistoryItemBinding
import app.databinding.MainMenuBinding3
import cc.cans.canscloud.activities.main.dialer.fragments.NewContactFragment
import cc.cans.canscloud.activities.main.history.fragments.DetailCdrLogFragment
import cc.cans.canscloud.activities.main.history.fragments.HistoryMissedCallLogsFragment
import databinding.HistoryDetailCdrFragmentBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Address
import org.linphone.core.CallLog
import org.linphone.core.Core
import phonebook.ContactStore
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer
import shell.retrofitCallsBackOnTheMainThread
import java.io.File
import java.nio.file.Files

/**
 * The history from the app's start: extension 1001 called 1002 twice (calls the company server
 * knows by their SIP call ids) and missed a call from 1003.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val core get() = LinphoneApplication.coreContext.core
    private lateinit var server: CompanyServer
    private lateinit var activity: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) { idle(); if (condition()) return; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    private fun call(address: String, incoming: Boolean = false): CallLog {
        val remote = Factory.instance().createAddress(address)
        val call = if (incoming) core.simulateIncomingCall(remote) else core.inviteAddress(remote)
        idle()
        call.terminate()
        idle()
        return call.callLog
    }

    @Before fun setUp() {
        retrofitCallsBackOnTheMainThread()
        // The core and the contact store live as long as the test process: start from no calls.
        (Core::class.java.getDeclaredField("callLogs").apply { isAccessible = true }.get(core) as MutableList<*>).clear()
        core.resetMissedCallsCount()
        ContactStore.clearContacts()
        ContactStore.clearSearchResults()
        val identity = Factory.instance().createAddress("sip:1001@company")
        val params = core.createAccountParams()
        params.identityAddress = identity
        core.addAccount(core.createAccount(params).also { core.defaultAccount = it })
        val first = call("sip:1002@company")
        val second = call("sip:1002@company")
        call("sip:1003@company", incoming = true)
        // The server's data with its CDR call ids set to those of the two calls.
        val dir = Files.createTempDirectory("server").toFile()
        File("stubs/server").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val data = File(dir, "data.json")
        data.writeText(data.readText().replace("call-0001@127.0.0.1", second.callId).replace("call-0002@127.0.0.1", first.callId))
        server = CompanyServer.start(dir.path)
        identity.domain = server.domain()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.bottom_fragment)!!.requireView()
        DataBindingUtil.getBinding<MainMenuBinding3>(tabs)!!.mIcon2.performClick()
        idle()
    }

    @After fun tearDown() {
        core.sign_out()
        idle()
        server.stop()
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    private fun groups(page: Fragment) = rows(page.requireView().findViewById(R.id.callLogsList))
        .map { DataBindingUtil.getBinding<HistoryItemBinding>(it)!! }

    private fun openDetails(): DetailCdrLogFragment {
        val all = screen.childFragmentManager.fragments.first()
        (groups(all)[1].avatar.parent as View).performClick()
        idle()
        return screen as DetailCdrLogFragment
    }

    @Test fun historyTabListsTheCallLogGroupsAndTheMissedPageResetsTheMissedCount() {
        val all = screen.childFragmentManager.fragments.first()
        assertEquals(listOf("1003", "1002 (2)"), groups(all).map { it.marqueeText.text.toString() })
        assertEquals(1, core.missedCallsCount)

        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val missed = screen.childFragmentManager.fragments.last() as HistoryMissedCallLogsFragment
        assertEquals(0, core.missedCallsCount)
        groups(missed)[1].root.performClick()
        idle()
        assertEquals("1002", core.currentCall!!.remoteAddress.username)
        core.currentCall!!.terminate()
    }

    @Test fun avatarOpensTheDetailsWithHeaderActionsAndTabs() {
        val details = openDetails()
        val binding = DataBindingUtil.getBinding<HistoryDetailCdrFragmentBinding>(details.requireView())!!
        waitFor { binding.detailToolbar.loadingIndicator.visibility == View.GONE }
        assertEquals(listOf("1002", "1002", "History"), listOf(binding.name.text, binding.number.text, binding.detailToolbar.subtitle).map { it.toString() })
        assertEquals(listOf("Recents", "Info"), (0..1).map { binding.detailTabs.tabLayout.getTabAt(it)!!.text.toString() })

        binding.detailActions.chatButton.performClick()
        assertEquals("smsto: 1002", shadowOf(activity).nextStartedActivity.data.toString())
        binding.detailActions.callButton.performClick()
        idle()
        assertEquals("1002", core.currentCall!!.remoteAddress.username)
        core.currentCall!!.terminate()
        binding.root.findViewById<View>(R.id.add_contact).performClick()
        idle()
        assertTrue(details.parentFragmentManager.findFragmentByTag("AddAccountFragment") is NewContactFragment)
    }
}
