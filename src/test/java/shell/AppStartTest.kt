/*
 * Starts the app from its launcher intent and checks the main screen: the status area, the tab
 * bar, and the dialer as the first destination. The first test walks the visible view tree, prints
 * its texts and tries to save a PNG. The second clicks each tab, checks the destination and which
 * tab is selected, then feeds the listener a destination with no tab to see the bar hidden. Native
 * graphics mode and the phone-sized qualifiers make layout and drawing come out at a real phone's
 * size.
 */
package shell

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.fragments.TabsFragment
import app.databinding.MainMenuBinding3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as the launcher starts it. `mvn test -Dtest=AppStartTest` is the README's start
 * command: it also prints the texts the main screen shows and saves a picture of it under target/,
 * as a 360x640 dp phone (xxhdpi, 1080x1920 px) shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStartTest {
    private fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // The launcher intent names the activity the manifest marks as the entry point, so this
        // starts what tapping the app icon starts.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Runs posted main-thread work, such as fragment transactions and the first navigation,
        // before the test looks at any views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The tab bar is the TabsFragment in bottom_fragment, and navigation runs through the
     * NavHostFragment in nav_host_fragment.
     */
    private fun tabs(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.bottom_fragment) as TabsFragment

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test fun startShowsTheMainScreenWithTabAndStatusBars() {
        val activity = launch()
        assertNotNull(activity.findViewById<View>(R.id.top_fragment))
        val tabBar = tabs(activity).view!!
        assertTrue(tabBar.isShown)
        assertEquals(R.id.dialerFragment, navController(activity).currentDestination!!.id)

        val texts = ArrayList<String>()
        fun collect(view: View) {
            // Only views that are shown count, so hidden subtrees add no text.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        val root = activity.window.decorView
        collect(root)
        println("Main screen texts: $texts")
        // The buttons that have no picture show their words: the side menu's and the four tabs'.
        assertTrue(texts.containsAll(listOf("Accounts", "History", "Contacts", "Dialer", "Menu")))
        // Drawing and saving are best effort: any Throwable, including an Error from the graphics
        // layer, is printed and does not fail the test.
        try {
            // At 360x640 dp and xxhdpi (3x), the decor view and so the bitmap are 1080x1920 px.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory the test runs in.
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Main screen picture: target/main-screen.png")
        } catch (e: Throwable) {
            println("No picture: $e")
        }
    }

    @Test fun eachTabNavigatesAndIsShownSelectedOtherDestinationsHideTheBar() {
        val activity = launch()
        val tabsFragment = tabs(activity)
        @Suppress("UNCHECKED_CAST")
        val binding = androidx.databinding.DataBindingUtil.getBinding<MainMenuBinding3>(tabsFragment.view!!)!!
        val nav = navController(activity)
        // Each icon is paired with the destination it should open, ending on the side menu, so
        // every step moves the selection to another tab.
        val cases = listOf(
            binding.mIcon2 to R.id.masterCallLogsFragment,
            binding.mIcon4 to R.id.masterContactsFragment,
            binding.mIcon3 to R.id.dialerFragment,
            binding.mIcon5 to R.id.masterSideMenuFragment
        )
        for ((icon, destination) in cases) {
            icon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(destination, nav.currentDestination!!.id)
            assertTrue(icon.isSelected)
            // After each click, exactly one of the four icons is selected.
            assertEquals(1, cases.count { it.first.isSelected })
            assertEquals(View.VISIBLE, binding.mBottomRow.visibility)
        }
        // A destination with a freshly generated id matches no tab, so the listener hides the
        // bottom row and clears every selection.
        tabsFragment.onDestinationChanged(nav, NavDestination("fragment").apply { id = View.generateViewId() }, null)
        assertEquals(View.GONE, binding.mBottomRow.visibility)
        assertFalse(cases.any { it.first.isSelected })
    }
}
