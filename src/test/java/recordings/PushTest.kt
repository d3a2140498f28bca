/*
 * Checks that the push broadcast alone brings up the core. The static coreContext is cleared by
 * reflection, and the broadcast is sent to the app's own package. After the looper drains, a new
 * context must exist, bound to the application and in the RESUMED state.
 */
package recordings

import android.content.Intent
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import cc.cans.canscloud.LinphoneApplication
import menu.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test fun pushBroadcastStartsTheCore() {
        // A process woken by the push has no core yet.
        LinphoneApplication::class.java.getDeclaredField("coreContext").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // setPackage makes the broadcast explicit, so only this app's receivers get it.
        app.sendBroadcast(Intent("org.linphone.core.action.PUSH_RECEIVED").setPackage(app.packageName))
        idle()
        assertEquals(app to Lifecycle.State.RESUMED, LinphoneApplication.coreContext.let { it.context to it.lifecycle.currentState })
    }
}
