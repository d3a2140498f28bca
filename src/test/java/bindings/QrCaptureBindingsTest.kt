/*
 * Pins the binding classes for the QR capture, welcome and basic settings layouts, and checks that
 * the capture button follows CameraPresenter.activeState. No lifecycle owner is attached, so the
 * binding does not observe activeState, and the test rebinds by hand after the click.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.QrCaptureBinding
import assistant.CameraPresenter
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QrCaptureBindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.assistant_qr_code_fragment to "QrCaptureBinding",
            R.layout.assistant_welcome_fragment to "TopBarTermsBinding",
            R.layout.settings_widget_basic to "ContactItemBinding13",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun captureButtonShowsWhileActiveAndHidesOnCapture() {
        val binding = inflate(R.layout.assistant_qr_code_fragment) as QrCaptureBinding
        // activeState is true before binding, so the first bind shows the button.
        val presenter = CameraPresenter().apply { activeState.value = true }
        binding.setPresenter(presenter)
        binding.executePendingBindings()
        val button = (binding.root as android.view.ViewGroup).getChildAt(2)
        assertEquals(View.VISIBLE, button.visibility)
        // The click is expected to clear activeState. invalidateAll makes every expression be read
        // again on the next execute, which leaves the button GONE.
        button.performClick()
        binding.invalidateAll() // no lifecycle owner here to observe activeState
        binding.executePendingBindings()
        assertEquals(View.GONE, button.visibility)
    }
}
