/*
 * Robolectric tests of the history tab and the call details it opens, backed by a CompanyServer
 * started from stub files on this machine. setUp has a fixed order: account, then three calls
 * through the core, then server data rewritten with those calls' ids, then the server, then the
 * activity, then a click on the history tab, where every test starts. Helpers lay out
 * RecyclerViews so their rows exist, gather texts from view trees, and poll with waitFor for work
 * that finishes off the main looper. tearDown resets the Remote Config flag, signs out and stops
 * the server.
 */
package history

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.SeekBar
import androidx.viewpager.widget.ViewPager
import app.databinding.PlayerProgressBinding
import app.databinding.SearchBinding
import cc.cans.canscloud.activities.main.history.fragments.CallLogViewPagerFragment
import cc.cans.canscloud.activities.main.history.fragments.CdrLogFragment
import cc.cans.canscloud.activities.main.history.fragments.TagsBottomSheetFragment
import cc.cans.canscloud.activities.main.history.fragments.TagsFragment
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.URL
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.HistoryItemBinding
import app.device.RemoteConfigState
import app.databinding.MainMenuBinding3
import cc.cans.canscloud.activities.main.dialer.fragments.NewContactFragment
import cc.cans.canscloud.activities.main.history.fragments.DetailCdrLogFragment
import cc.cans.canscloud.activities.main.history.fragments.HistoryMissedCallLogsFragment
import databinding.HistoryDetailCdrFragmentBinding
import cc.cans.canscloud.LinphoneApplication
import app.ui.adapters.CallLogAdapter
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
import phonebook.ContactStore
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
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
    /**
     * A getter, so each use reads the application's current core.
     */
    private val core get() = LinphoneApplication.coreContext.core
    private lateinit var server: CompanyServer
    private lateinit var activity: MainActivity

    /**
     * Runs every task queued on the paused main looper; most clicks here only take effect after
     * it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tries up to 100 times: idle the main looper, check, then sleep 50 ms, giving the condition
     * about 5 seconds before the test fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) { idle(); if (condition()) return; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    /**
     * Places a call (or, with incoming set, simulates one arriving), ends it and returns its log;
     * each idle() lets the core process the state change before the next step.
     */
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
        // The contact store lives as long as the test process.
        ContactStore.clearContacts()
        ContactStore.clearSearchResults()
        val identity = Factory.instance().createAddress("sip:1001@company")
        val params = core.createAccountParams()
        params.identityAddress = identity
        // also() makes the new account the default before addAccount runs; identity stays in a
        // variable so its domain can be set once the server runs.
        core.addAccount(core.createAccount(params).also { core.defaultAccount = it })
        // first and second are both outgoing calls to 1002, in that order; their call ids go into
        // the server data below.
        val first = call("sip:1002@company")
        val second = call("sip:1002@company")
        call("sip:1003@company", incoming = true)
        // The server's data with its CDR call ids set to those of the two calls.
        val dir = Files.createTempDirectory("server").toFile()
        // Copies the stubs into a fresh temp directory so the rewrite below leaves stubs/server
        // itself unchanged; the !! fails the setup if that directory is missing.
        File("stubs/server").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val data = File(dir, "data.json")
        data.writeText(data.readText().replace("call-0001@127.0.0.1", second.callId).replace("call-0002@127.0.0.1", first.callId))
        server = CompanyServer.start(dir.path)
        // domain() is read from the running server, so this can only happen after start().
        identity.domain = server.domain()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The bottom menu fragment's view is bound with MainMenuBinding3; clicking its mIcon2
        // brings up the history screen every test expects.
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.bottom_fragment)!!.requireView()
        DataBindingUtil.getBinding<MainMenuBinding3>(tabs)!!.mIcon2.performClick()
        idle()
    }

    @After fun tearDown() {
        // The main screen checked Remote Config, a once-per-process check; let later tests check it.
        RemoteConfigState.setFetched(false)
        // Idling after sign_out lets its queued work run before the server goes away.
        core.sign_out()
        idle()
        server.stop()
    }

    /**
     * screen is the nav host's primary fragment: the history screen after setUp, the details after
     * openDetails, the CDR list after the CDR history opens.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Rows exist only once the list is laid out; measuring it at exactly 1080 by 1920 and laying
     * it out creates the rows that fit, and rows below that height are not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Depth-first over the tree, giving each TextView's text in child order; views of other kinds
     * add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /**
     * Every row of the page's callLogsList must carry a HistoryItemBinding, or the !! fails.
     */
    private fun groups(page: Fragment) = rows(page.requireView().findViewById(R.id.callLogsList))
        .map { DataBindingUtil.getBinding<HistoryItemBinding>(it)!! }

    /**
     * Uses the history screen's first page and clicks the parent of the second group's avatar,
     * which by the order checked in the first test ("1003", "1002 (2)") is the 1002 group.
     */
    private fun openDetails(): DetailCdrLogFragment {
        val all = screen.childFragmentManager.fragments.first()
        (groups(all)[1].avatar.parent as View).performClick()
        idle()
        return screen as DetailCdrLogFragment
    }

    @Test fun historyTabListsTheCallLogGroupsAndTheMissedPageResetsTheMissedCount() {
        val all = screen.childFragmentManager.fragments.first()
        // The two calls to 1002 show as one group with their count; the missed call from 1003 is
        // listed first.
        assertEquals(listOf("1003", "1002 (2)"), groups(all).map { it.marqueeText.text.toString() })
        assertEquals(1, core.missedCallsCount)

        // Page 1 of the pager is the missed page; showing it is what drops the core's missed count
        // from 1 to 0.
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val missed = screen.childFragmentManager.fragments.last() as HistoryMissedCallLogsFragment
        assertEquals(0, core.missedCallsCount)
        // A group click starts a call to its party; the call is ended at once so no call is left
        // for other tests.
        groups(missed)[1].root.performClick()
        idle()
        assertEquals("1002", core.currentCall!!.remoteAddress.username)
        core.currentCall!!.terminate()
    }

    @Test fun avatarOpensTheDetailsWithHeaderActionsAndTabs() {
        val details = openDetails()
        val binding = DataBindingUtil.getBinding<HistoryDetailCdrFragmentBinding>(details.requireView())!!
        // The details load from the server; the toolbar's loading indicator turns GONE when they
        // are in.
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
        // The add-contact dialog is expected under the tag "AddAccountFragment".
        assertTrue(details.parentFragmentManager.findFragmentByTag("AddAccountFragment") is NewContactFragment)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Drains every started activity and keeps the insert intents; exactly one is expected,
        // with phone 1002, the number NewContactFragment puts in when it has no ref key.
        assertEquals(listOf("1002"), generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.action == Intent.ACTION_INSERT }.map { it.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE) }.toList())
    }

    @Test fun callOnTheDetailsOfAContactWithTwoNumbersCallsTheNumberPicked() {
        // The friend's first number matches the call's party and the second gives a choice, so the
        // call button opens a number popup; the finally block removes the friend so later tests do
        // not see it.
        val friend = core.createFriend().apply { name = "Ann"; addPhoneNumber("1002"); addPhoneNumber("0812345678") }
        core.defaultFriendList.addFriend(friend)
        try {
            val binding = DataBindingUtil.getBinding<HistoryDetailCdrFragmentBinding>(openDetails().requireView())!!
            waitFor { binding.detailToolbar.loadingIndicator.visibility == View.GONE }
            binding.detailActions.callButton.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            // Invokes the popup's click listener with item 1, the friend's second number, rather
            // than clicking a view.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
            idle()
            assertEquals("0812345678", core.currentCall!!.remoteAddress.username)
            core.currentCall!!.terminate()
            idle()
        } finally {
            friend.remove()
        }
    }

    private fun recents(details: DetailCdrLogFragment): List<View> {
        // The recents page is the details' CallLogViewPagerFragment child; its list gets an
        // adapter only after loading, hence the wait.
        val recents = details.childFragmentManager.fragments.first { it is CallLogViewPagerFragment }
        val list = recents.requireView().findViewById<RecyclerView>(R.id.recycleView)
        waitFor { list.adapter != null }
        return rows(list)
    }

    /** The rows of the popup list shown last. */
    private fun popupRow(position: Int): View {
        // getView with no view to reuse builds a fresh row for position from the last popup's list
        // adapter.
        val list = shadowOf(activity.application).latestPopupWindow.contentView as ListView
        return list.adapter.getView(position, null, list)
    }

    /**
     * call picks the recents row; popup row 0 of its more menu shows the tag sheet under
     * "TagsFragment", which holds exactly one TagsFragment child.
     */
    private fun openTags(details: DetailCdrLogFragment, call: Int): TagsFragment {
        recents(details)[call].findViewById<View>(R.id.image_more).performClick()
        popupRow(0).performClick()
        idle()
        val sheet = details.childFragmentManager.findFragmentByTag("TagsFragment") as TagsBottomSheetFragment
        return sheet.childFragmentManager.fragments.single() as TagsFragment
    }

    @Test fun recentsShowEachCallWithItsCdrAndPlayItsRecordingFromTheServer() {
        val calls = recents(openDetails())
        // Both rows are outgoing calls; the missed 1003 call is not among the 1002 details.
        assertEquals(listOf("Outgoing call", "Outgoing call"), calls.map { it.findViewById<TextView>(R.id.status_call).text.toString() })
        // Only the second row carries a tag from the server data, "Sales".
        assertEquals(listOf("Sales"), rows(calls[1].findViewById(R.id.tags_cell)).flatMap { texts(it) })

        calls[0].findViewById<View>(R.id.image_play).performClick()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // The queued download's id is found by trying ids 0 to 9 in the shadow DownloadManager.
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        assertEquals("https://${server.domain()}/voice?cdr_uuid=c0a80001-0001", request.uri.toString())
        // Fetches the URL directly with the request's own headers, so the server must accept them
        // and return a file starting with the RIFF header.
        val download = URL(request.uri.toString()).openConnection()
        request.requestHeaders.forEach { download.setRequestProperty(it.first, it.second) }
        assertEquals("RIFF", String(download.getInputStream().readBytes().copyOf(4)))

        // Marks the download successful and gives any media a 45000 ms length; the completion
        // broadcast should then start playback, seen as a selected cover and a seek bar maximum of
        // 45000.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(45000, 0) }
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
        val player = activity.findViewById<View>(R.id.player)
        assertTrue(DataBindingUtil.findBinding<PlayerProgressBinding>(player)!!.coverImage.isSelected)
        assertEquals(45000, player.findViewById<SeekBar>(R.id.record_progression_bar).max)
    }

    /**
     * Binding position 1, then position 0, into the same holder checks that a rebound row drops
     * the earlier call's tags and shows its divider.
     */
    @Test fun aRecentsRowReusedForACallWithoutTagsShowsNoTagsAndItsDivider() {
        val list = recents(openDetails()).first().parent as RecyclerView
        val adapter = list.adapter as CallLogAdapter
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 1)
        adapter.bindViewHolder(row, 0)
        assertEquals(0, row.itemView.findViewById<RecyclerView>(R.id.tags_cell).adapter!!.itemCount)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.divider).visibility)
    }

    @Test fun tagEditorAppliesTheTagsPickedFromTheServerCatalogueAndTheServerKeepsThem() {
        val details = openDetails()
        val tags = openTags(details, 1)
        val editor = DataBindingUtil.getBinding<SearchBinding>(tags.requireView())!!
        // The catalogue has loaded once there are 4 selectable tags; the result list holds the
        // call's current tag.
        waitFor { editor.viewModel!!.selectableTags.size == 4 }
        assertEquals(listOf("Sales"), rows(editor.resultList).flatMap { texts(it) })

        // Typing "sup" narrows the suggestions to "Support"; picking it and clicking the subtitle
        // applies the tags, which closes the sheet and refreshes the row with both tags.
        editor.searchInput.setText("sup")
        idle()
        assertEquals(listOf("Support"), texts(popupRow(0)))
        popupRow(0).findViewById<View>(R.id.layout).performClick()
        editor.subtitleText.performClick()
        waitFor { details.childFragmentManager.findFragmentByTag("TagsFragment") == null }
        waitFor { texts(recents(details)[1].findViewById(R.id.tags_cell)).size == 2 }
        assertEquals(listOf("Sales", "Support"), rows(recents(details)[1].findViewById(R.id.tags_cell)).flatMap { texts(it) })
    }

    /** The details' Info tab: its CDR history row opens the CDR history. */
    private fun openCdrHistory() {
        // Pager page 1 is the Info tab; its CDR history row is enabled only once its data arrives.
        val details = openDetails()
        details.requireView().findViewById<ViewPager>(R.id.detail_contact_content).currentItem = 1
        idle()
        val history = details.requireView().findViewById<TextView>(R.id.info_cdr_history)
        waitFor { history.isEnabled }
        history.performClick()
    }

    @Test fun cdrHistoryShowsTheFirstPageAndLoadsTheNextOnScroll() {
        openCdrHistory()
        // idleFor also runs tasks posted with delays of up to one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cdr = screen as CdrLogFragment
        val list = cdr.requireView().findViewById<RecyclerView>(R.id.list_cdr)
        assertEquals(listOf("2024-05-06", "2024-05-06", "2024-05-05"), rows(list).map { it.findViewById<TextView>(R.id.date).text.toString() })

        // Calls the fragment's scroll listener directly with dy 10; the next page adds one row,
        // and the wait also needs that fourth row bound with a date view.
        cdr.scrollListener.onScrolled(list, 0, 10)
        waitFor { list.adapter!!.itemCount == 4 && rows(list)[3].findViewById<TextView?>(R.id.date) != null }
        assertEquals("2024-05-02", rows(list)[3].findViewById<TextView>(R.id.date).text.toString())
    }

    @Test fun backWithinASecondOfOpeningTheCdrHistoryLeavesTheDetails() {
        openCdrHistory()
        idle()
        // Back is pressed before the delayed work of the next second runs; afterwards the details
        // must be on screen again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen is DetailCdrLogFragment)
    }
}
