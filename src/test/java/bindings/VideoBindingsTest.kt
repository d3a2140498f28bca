/*
 * Inflates the video settings page through data binding under the app theme and checks that it
 * produces its generated binding class. The second test clears the core's video preset, gives the
 * binding a resumed lifecycle owner and a PopupViewModel, and then finds rows by their child
 * position. It picks the custom preset on the spinner, then switches video off, and after each
 * step checks the core's settings and the rows' visibility and enabled state. It resets the preset
 * and the capture and display flags at the end, because the core is shared by every test in the
 * process.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.databinding.SwitchTextBinding
import app.databinding.TransferSpinnerBinding
import app.databinding.VideoSettingsBinding
import app.viewmodel.PopupViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoBindingsTest {
    /**
     * The theme wrapper lets theme attributes in the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Inflates with no parent and runs pending bindings at once, so the views already hold their
     * bound values when assertions read them.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.settings_video_fragment to "VideoSettingsBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun customPresetShowsFrameRateAndBandwidthAndVideoOffDisablesTheRows() {
        val core = LinphoneApplication.coreContext.core
        core.videoPreset = null
        val binding = inflate(R.layout.settings_video_fragment) as VideoSettingsBinding
        // The binding's LiveData only reaches the views while the owner is at least started, so a
        // registry held at RESUMED makes values flow without an activity.
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        binding.setPopupViewModel(PopupViewModel())
        binding.executePendingBindings()
        // Rows are reached by fixed indexes: the root's third child, then that child's first
        // child, holds the settings rows, so moving rows in the layout breaks every lookup below.
        val rows = ((binding.root as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup
        val preset = DataBindingUtil.getBinding<TransferSpinnerBinding>(rows.getChildAt(6))!!
        val (fpsRow, bandwidthRow) = rows.getChildAt(7) to rows.getChildAt(8)
        val codecs = (rows.getChildAt(10) as ViewGroup).let { c -> (0 until c.childCount).map { DataBindingUtil.getBinding<SwitchTextBinding>(c.getChildAt(it))!! } }
        assertEquals(View.GONE, rows.getChildAt(1).visibility) // no tablet here
        assertEquals("Default", preset.typeSpinner.selectedItem)
        assertEquals(View.GONE, fpsRow.visibility)
        codecs.forEach { it.executePendingBindings() } // the model's rows, not the page's includes
        assertEquals(listOf("VP8", "H264"), codecs.map { it.subtitleView.text.toString() })

        // Index 2 of the spinner is the entry the core stores as "custom". Selection callbacks are
        // posted, so the looper is idled before rebinding.
        preset.typeSpinner.setSelection(2)
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertEquals("custom", core.videoPreset)
        assertEquals(View.VISIBLE, fpsRow.visibility)
        assertEquals(View.VISIBLE, bandwidthRow.visibility)

        // Row 0's toggle switches video off. Both the page and each codec row must rebind before
        // their enabled state reflects it.
        DataBindingUtil.getBinding<SwitchTextBinding>(rows.getChildAt(0))!!.toggle.performClick()
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        codecs.forEach { it.executePendingBindings() }
        assertEquals(false, core.isVideoCaptureEnabled)
        assertEquals(false, preset.typeSpinner.isEnabled)
        assertEquals(false, codecs[0].toggle.isEnabled)

        // Puts the shared core back to its defaults for the tests that follow.
        core.videoPreset = null
        core.isVideoCaptureEnabled = true
        core.isVideoDisplayEnabled = true
    }
}
