/*
 * Tests the settings page opened by openOther(3). Its debug list turns debugging on, sends the
 * app's log to a JDK HttpServer on a free loopback port, which answers with a URL the app must
 * copy to the clipboard, and then resets the logs. Its Android list opens two system settings
 * screens and switches night mode. stop() undoes the preference, account and night-mode changes so
 * later tests start from defaults.
 */
package settings

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import app.databinding.ScrollMenuBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import com.sun.net.httpserver.HttpServer
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AdvancedSettingsTest {
    /** A logs server on this machine: it keeps what it is sent and answers with its address. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The handler runs on the server's thread; received is written only on a request, so its
        // own initializer, which runs after start(), never overwrites a body.
        createContext("/logs") { exchange ->
            received = exchange.requestBody.readBytes().decodeToString()
            // Port 0 at creation lets the system pick a free port, read back here for the reply
            // URL.
            val reply = "http://127.0.0.1:${address.port}/logs/1".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }
    private var received = ""

    @After fun stop() {
        server.stop(0)
        core.sign_out()
        LinphoneApplication.corePreferences.debug = false
        LinphoneApplication.corePreferences.logsServerUrl = ""
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test fun debugRowsSendAndResetTheLogs() {
        signIn()
        val page = openSettings().openOther(3)
        val debug = { page.binding<ScrollMenuBinding>().middleItem.menuList }
        // Debug list rows: 0 is the debug switch, 1 the logs server URL, confirmed with the Done
        // action, 2 the send button.
        debug().at<SwitchCompat>(0, R.id.customSwitch).performClick()
        idle()
        val url = debug().at<EditText>(1, R.id.value)
        url.setText("http://127.0.0.1:${server.address.port}/logs")
        url.onEditorAction(EditorInfo.IME_ACTION_DONE)
        debug().at<View>(2, R.id.layout_button).performClick()

        val clipboard = page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The upload finishes off the main thread, so this polls for up to 10 seconds, sleeping 20
        // ms and idling each time, until a clip appears.
        var deadline = System.currentTimeMillis() + 10000
        while (!clipboard.hasPrimaryClip() && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertEquals("http://127.0.0.1:${server.address.port}/logs/1", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(received.contains("a line of the app's log"))

        // Row 3 resets the logs; its snackbar text is polled the same way.
        debug().at<View>(3, R.id.layout_button).performClick()
        val snackbar = { page.requireActivity().findViewById<TextView>(R.id.snackbar_text)?.text?.toString() }
        deadline = System.currentTimeMillis() + 10000
        while (snackbar() != "Logs reset complete" && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertEquals("Logs reset complete", snackbar())
    }

    @Test fun androidRowsOpenTheSystemScreensAndSetNightMode() {
        signIn()
        val page = openSettings().openOther(3)
        val android = { page.binding<ScrollMenuBinding>().topItem.menuList }
        // Android list rows: 1 opens the battery optimization screen and records that it was
        // asked, 2 opens this app's details screen.
        android().at<View>(1, R.id.customButton).performClick()
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(page.requireActivity()).nextStartedActivity.action)
        assertTrue(LinphoneApplication.corePreferences.batteryOptimizationAsked)
        android().at<View>(2, R.id.customButton).performClick()
        val details = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:cc.cans.canscloud", details.dataString)

        // Row 0's switch sets night mode on; stop() puts it back to following the system.
        android().at<SwitchCompat>(0, R.id.customSwitch).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
