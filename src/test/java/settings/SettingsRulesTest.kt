/*
 * Checks two rules behind the settings pages without any views. One is how the jitter buffer
 * option index follows the core; the other is that the account page's view model needs an identity
 * the core knows. The @After restores jitter compensation.
 */
package settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel.AccountItem
import app.viewmodel.AccountViewModelFactory
import app.viewmodel.CallStateData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    @After fun restore() {
        core.sign_out()
        core.audioJittcomp = 60
        core.isAudioAdaptiveJittcompEnabled = true
    }

    /** Adaptive is the company's 999 ms with adaptive on; a size not offered is no option (-1). */
    @Test fun jitterBufferOptionFollowsTheCore() {
        // A fresh CallStateData for every read, so each call sees the core as it was just set.
        val index = { CallStateData().jitterBufferIndex().value }
        core.audioJittcomp = 999
        assertEquals(0, index())
        core.isAudioAdaptiveJittcompEnabled = false
        core.audioJittcomp = 80
        // 80 ms with adaptive off is the option at index 2, while 70 ms matches no option and
        // gives -1.
        assertEquals(2, index())
        core.audioJittcomp = 70
        assertEquals(-1, index())
    }

    /** The account page is made for an identity; an unknown one fails, and the page closes. */
    @Test(expected = NoSuchElementException::class)
    fun accountPageNeedsAKnownIdentity() {
        signIn()
        // Only 1001 is signed in, so building the model for 1002 throws the expected
        // NoSuchElementException.
        ViewModelProvider(ViewModelStore(), AccountViewModelFactory("sip:1002@company"))[AccountItem::class.java]
    }
}
