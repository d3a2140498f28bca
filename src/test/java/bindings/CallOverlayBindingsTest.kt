/*
 * Robolectric checks that four call and chat layouts inflate to their binding classes, and that
 * the call overlay's root follows its visible variable.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.VisibilityBinding
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The call overlay, satisfaction, paused-conference and long-press menu layouts inflate to their bindings; the call overlay shows only while visible. */
@RunWith(RobolectricTestRunner::class)
class CallOverlayBindingsTest {
    /**
     * Inflating with the app theme lets themed widgets in these layouts resolve their attributes.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Executing right after inflating applies the defaults of the unset variables before any
     * assertion.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.call_overlay to "VisibilityBinding",
            R.layout.call_satisfaction_view to "CallQualityBinding",
            R.layout.conference_paused to "CallConferenceBinding",
            R.layout.chat_message_long_press_menu to "MultiButtonBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun overlayIsGoneUnlessVisible() {
        val binding = inflate(R.layout.call_overlay) as VisibilityBinding
        // While unset, the boolean variable is false, so the root starts out gone.
        assertEquals(View.GONE, binding.root.visibility)
        binding.setVisible(true)
        // Setting a variable only schedules a rebind; executing makes the new visibility take
        // effect now.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.visibility)
    }
}
