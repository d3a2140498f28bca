/*
 * Checks the view models that describe a running call. CallStatusViewModel covers registration,
 * security and network quality, and CallStatisticsViewModel covers the audio stream rows that also
 * fill CallStatsProvider. Because the network text depends on the device reporting internet
 * access, the first test sets that capability on the active network before it creates the view
 * model. Calls go to 1002 from the signed-in account 1001.
 */
package calls

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.call.CallStatusViewModel
import app.calls.CallStatisticsViewModel
import app.calls.CallStatsProvider
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.CallStats
import org.linphone.core.StreamType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A call to 1002 from extension 1001; the stand-in sends its audio stats once its streams run. */
@RunWith(RobolectricTestRunner::class)
class CallStatusTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    @Test fun statusShowsTheRegistrationAnUnsecuredCallAndTheNetworkQualityFromTheCallsStats() {
        // Robolectric's active network tells no capabilities: it reaches the internet, as a phone's does.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A fresh shadow capabilities object starts empty; INTERNET is the only capability added.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The view model is created before the call, so it sees the call's state changes from the
        // start.
        val status = CallStatusViewModel()
        LinphoneApplication.coreContext.call("1002")
        answered()
        assertEquals(listOf(R.drawable.led_registered, R.color.system_success), listOf(status.icon.value, status.topBarColor.value))
        assertEquals("1001", status.displayName.value)
        assertEquals(listOf(R.drawable.security_ko, false), listOf(status.securityIconId.value, status.securityVisible.value))
        // No loss, 40 ms round trip, 20 ms jitter buffer: R 89.52, MOS 4.33.
        assertEquals("Network : Good", status.networkText.value)
        // Every packet lost behind a 200 ms jitter buffer: R below 0, the lowest score.
        status.updateCallStats(CallStats(StreamType.Audio, 1f, 40f, 200f))
        // The same view model recomputes its text from the stats it is handed directly.
        assertEquals("Network : Bad", status.networkText.value)
    }

    @Test fun statisticsRowsShowTheAudioStreamAndAreClearedWhenTheCallEnds() {
        LinphoneApplication.coreContext.call("1002")
        // The view model is built before the answer, so it is subscribed while the call is
        // outgoing and fills its rows once the streams run.
        val statistics = CallStatisticsViewModel(core.calls.single())
        answered()
        assertEquals(
            listOf("Microphone", "Earpiece", "opus/48 kHz", "opus", "opus", "64 kbits/s", "64 kbits/s", "NotActivated", "IPv4", "0.00%", "0.00%", "20 ms"),
            statistics.audioStats.value!!.map { it.text.value })
        // CallStatsProvider holds the download bandwidth while the call runs. Ending the call
        // clears it to null.
        assertEquals("64 kbits/s", CallStatsProvider.downloadBandwidth)
        core.currentCall!!.terminate()
        idle()
        assertNull(CallStatsProvider.downloadBandwidth)
    }
}
