/*
 * Robolectric checks for call-screen bindings: the video viewer's binding class, the video
 * preview's size and visibility rules driven by MenuViewModel, and the ongoing call numpad's keys
 * reaching its listener. Each test inflates its own binding and executes it only after its
 * variables are set.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.call.MenuViewModel
import app.databinding.DialpadBinding3
import org.linphone.core.Call
import dialer.DialpadListener
import app.databinding.VideoPreviewBinding
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Call-screen bindings (group d): the mapper's classes, and the video preview's rules. */
@RunWith(RobolectricTestRunner::class)
class CallScreenBindingsTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())
    private fun <T : ViewDataBinding> inflate(layout: Int) = DataBindingUtil.inflate<T>(inflater, layout, null, false)

    @Test fun mapperGivesTheVideoViewerItsBinding() {
        // The inflated binding is type-checked against its expected class rather than compared by
        // name.
        assertTrue(inflate<ViewDataBinding>(R.layout.file_video_viewer_fragment) is app.databinding.VideoViewBinding)
    }

    @Test fun videoPreviewHidesWhilePausedAndShrinksOnClick() {
        val binding = inflate<VideoPreviewBinding>(R.layout.call_video_fragment)
        val model = MenuViewModel()
        // A resumed owner, so LiveData in the model such as isVideoPaused updates the binding.
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        binding.setPresenterE(model)
        binding.executePendingBindings()
        val res = binding.root.resources
        // Reads the layout params afresh on each call, so the value reflects the latest binding
        // pass; the dimension's float is truncated with toInt to compare with this Int.
        fun maxSize() = (binding.captureView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth
        assertEquals(res.getDimension(R.dimen.video_preview_max_size).toInt(), maxSize())

        // A click on the preview changes the capture view's width cap from video_preview_max_size
        // to video_preview_pip_max_size.
        binding.previewView.performClick()
        binding.executePendingBindings()
        assertEquals(res.getDimension(R.dimen.video_preview_pip_max_size).toInt(), maxSize())

        model.isVideoPaused.value = true
        binding.executePendingBindings()
        // INVISIBLE rather than GONE, so the capture view keeps its place in the layout while
        // paused.
        assertEquals(View.INVISIBLE, binding.captureView.visibility)
    }

    @Test fun ongoingNumpadKeysSendTheirSigns() {
        val binding = inflate<DialpadBinding3>(R.layout.ongoing_numpad)
        val typed = StringBuilder()
        binding.setItemModel(object : DialpadListener {
            override fun onDigitClick(digit: Char) { typed.append(digit) }
            // A long click records "+" and returns true, which consumes the click.
            override fun onDigitLongClick(digit: Char) = typed.append("+").let { true }
        })
        binding.executePendingBindings()
        listOf(binding.icon2, binding.icon5, binding.icon12, binding.icon1, binding.icon11).forEach { it.performClick() }
        binding.icon1.performLongClick()
        // The keys icon2, icon5, icon12, icon1 and icon11 send 1, 4, *, 0 and #, and the long
        // press on icon1 adds the listener's "+".
        assertEquals("14*0#+", typed.toString())
    }
}
