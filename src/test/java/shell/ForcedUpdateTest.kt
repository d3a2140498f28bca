/*
 * Starts MainActivity with each Remote Config update status and checks the alert that appears. A
 * forced alert cannot be dismissed, an optional one closes with its positive button, and noupdate
 * shows none. The remoteconfig.data system property is cleared after the test.
 */
package shell

import android.app.AlertDialog
import android.os.Looper
import cc.cans.canscloud.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {
    @After fun reset() {
        System.clearProperty("remoteconfig.data")
    }

    /** Starts the app with Remote Config answering [status]; the update message it shows, if any. */
    private fun start(status: String): AlertDialog? {
        remoteConfigServes("status_update" to status, "title_message" to "New version", "body_message" to "Please update")
        // Resets the recorded dialogs so the latest one belongs to this start, and noupdate's null
        // is not a leftover from an earlier start.
        ShadowAlertDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test fun eachRemoteConfigAnswerGivesItsUpdateMessageOrNone() {
        val forced = start("force")!!
        assertEquals(listOf("New version", "Please update"), listOf(shadowOf(forced).title, shadowOf(forced).message))
        // The forced message shows no positive button, and pressing back leaves it showing.
        assertFalse(forced.getButton(AlertDialog.BUTTON_POSITIVE).isShown)
        forced.onBackPressed()
        assertTrue(forced.isShowing)

        val optional = start("noforce")!!
        assertEquals("Please update", shadowOf(optional).message)
        optional.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(optional.isShowing)

        assertNull(start("noupdate"))
    }
}
