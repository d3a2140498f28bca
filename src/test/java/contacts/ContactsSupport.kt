/*
 * Shared Robolectric helpers for the UI tests, and the ContactsTest base class. idle runs what is
 * queued on the main looper, and waitFor polls in real time for work that ends off the main
 * thread. tap sends a real touch, and frames draws the window so animations finish. ContactsTest
 * resets the process-wide state its tests touch before and after each test: calls, sign-in,
 * friends, the contact store and the server. Its helpers open MainActivity on the contacts tab and
 * reach the side pane, the shared view model and the search.
 */
package contacts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainMenuBinding3
import app.databinding.SearchListBinding2
import app.databinding.SlidingTopBarBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.contact.fragments.MasterContactsFragment
import cc.cans.canscloud.activities.main.contact.fragments.SearchContactFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.linphone.core.Friend
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import phonebook.ContactStore
import phonebook.PhonebookEntry
import server.CompanyServer
import shell.retrofitCallsBackOnTheMainThread
import x3.SharedMainViewModel
import java.time.Duration

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Polls for up to 10 s of wall time, running the main looper and sleeping 10 ms between checks,
 * then asserts done once more, so a timeout fails the test.
 */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
    assertTrue(done())
}

/** A finger's tap on the middle of [view], sent to its window as the screen would. */
fun tap(view: View) {
    // Window coordinates of the view's top-left corner; adding half the size gives the centre. A
    // view at (100, 200) of 80x40, for example, is hit at (140, 220).
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    val root = view.rootView
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Sent to the root so the touch passes through the normal dispatch, with parents able to
        // intercept it. Both events share one time stamp.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    frames(root)
}

/** Half a second of the screen's frames: the window drawn every 16 ms, so that slides run to their end. */
fun frames(view: View) {
    // Needs a laid-out root, since createBitmap throws when the width or height is 0.
    val canvas = Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888))
    repeat(30) {
        // 30 draws, each followed by 16 ms of looper time, give 480 ms for slides and animations
        // to end.
        view.rootView.draw(canvas)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/** The texts a view shows, in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden view hides its whole subtree. Blank texts are dropped, and the order is depth-first
    // child order.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The app's contacts: the SIP core's state and the phonebook store are the process's, so each test starts and leaves them empty. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class ContactsTest {
    val core get() = LinphoneApplication.coreContext.core
    private var server: CompanyServer? = null

    /**
     * Runs both before and after each test, so what a failed test left behind is cleared too.
     * Calls are ended before signing out, and the server from addAccount is stopped last.
     */
    @Before @After fun clear() {
        core.calls.forEach { it.terminate() }
        core.sign_out()
        core.defaultFriendList.friends.forEach { it.remove() }
        ContactStore.clearContacts()
        ContactStore.clearSearchResults()
        idle()
        server?.stop()
    }

    /** Extension 1001 of the company server stand-in as the default account. */
    fun addAccount() {
        retrofitCallsBackOnTheMainThread()
        val server = CompanyServer.start("stubs/server").also { server = it }
        val params = core.createAccountParams()
        // Keeps user 1001 but takes the running server's domain.
        params.identityAddress = Factory.instance().createAddress("sip:1001@company")!!.apply { domain = server.domain() }
        core.createAccount(params).also { core.addAccount(it); core.defaultAccount = it }
    }

    fun addFriend(name: String, number: String): Friend =
        core.createFriend().apply { this.name = name; addPhoneNumber(number) }.also { core.defaultFriendList.addFriend(it) }

    /**
     * The first pair's number becomes the entry's main number, and every pair becomes a labelled
     * number with type code 0. At least one pair is required, or numbers[0] throws.
     */
    fun addCompanyContact(name: String, vararg numbers: Pair<String, String>) =
        ContactStore.addContact(PhonebookEntry(name, numbers[0].first, numbers.map { (n, label) ->
            cc.cans.canscloud.models.PhonebookList(n, phonebook.PhonebookType(label, 0))
        }))

    lateinit var activity: MainActivity

    /** The app started as the launcher starts it, on its contacts tab. */
    fun openContacts(): MasterContactsFragment {
        // Built without an intent, as the launcher starts it. mIcon4 on the bottom menu is the
        // contacts tab.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.bottom_fragment)!!
        DataBindingUtil.getBinding<MainMenuBinding3>(tabs.requireView())!!.mIcon4.performClick()
        idle()
        return mainNav().childFragmentManager.primaryNavigationFragment as MasterContactsFragment
    }

    fun mainNav() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val shared get() = ViewModelProvider(activity)[SharedMainViewModel::class.java]

    /**
     * Whatever the contacts nav host shows now in the side pane, such as the search or a detail.
     */
    fun Fragment.pane(): Fragment =
        (childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The contacts screen's search, opened from its top bar, with this text typed in. */
    fun search(text: String): Pair<MasterContactsFragment, SearchListBinding2> {
        val master = openContacts()
        // Waits until the store's sorted search results hold one item for each friend in the
        // default friend list.
        waitFor { ContactStore.getSortedSearchResults().size == core.defaultFriendList.friends.size }
        DataBindingUtil.getBinding<SlidingTopBarBinding>(master.requireView())!!.topBar.binding.nameView.performClick()
        idle()
        val search = DataBindingUtil.getBinding<SearchListBinding2>((master.pane() as SearchContactFragment).requireView())!!
        search.searchField.setText(text)
        idle()
        return master to search
    }
}
