/*
 * Sends a bug report after a finished call and checks, section by section, the document written to
 * Firestore. stored reaches the Firestore instance's private documents map by reflection. That map
 * is keyed by collection, then document id, then section, then field.
 */
package recordings

import app.device.BugReporter
import app.model.AbTestGroup
import app.model.CallScreen
import cc.cans.canscloud.LinphoneApplication
import com.google.firebase.firestore.FirebaseFirestore
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.core
import settings.signIn

/** The documents the Firestore stand-in keeps, by collection. */
@Suppress("UNCHECKED_CAST")
fun stored() = FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
    .get(FirebaseFirestore.getInstance()) as Map<String, Map<String, Map<String, Map<String, Any?>>>>

@RunWith(RobolectricTestRunner::class)
class BugReportTest {
    @After fun signOut() = core.sign_out()

    @Test fun reportOfAFinishedCallIsWrittenToFirestore() {
        core.defaultAccount = signIn()
        // A call is placed and then terminated, so the report has a finished call to describe.
        LinphoneApplication.coreContext.call("1002")
        core.currentCall!!.terminate()
        var sent = false
        BugReporter.sendBugReport(RuntimeEnvironment.getApplication(), CallScreen.CALLING, "1002", AbTestGroup.AB2) { sent = true }
        // idle lets the posted write and the callback run before sent and the store are read.
        idle()
        val report = stored().getValue("report_bug").values.last()
        assertEquals(true, sent)
        assertEquals(listOf("1001", "company", "android"), listOf("extension", "domain", "device_os").map { report["common_request"]!![it] })
        assertEquals(listOf("UDP", true, "FALSE"), listOf("transport", "echo_cancellation", "debug").map { report["settings_config"]!![it] })
        // The calling section records the dialled number, while talking time is an empty string.
        assertEquals(listOf("1002", ""), listOf("call_outgoing_to", "talking_time").map { report["calling"]!![it] })
        assertEquals(CallScreen.CALLING to AbTestGroup.AB2, report["stamp_report"]!!["type"] to report["stamp_report"]!!["satisfaction"])
        // Only the network section's field count, 25, is pinned, not its values.
        assertEquals(25, report["network"]!!.size)
    }
}
