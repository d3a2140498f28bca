/*
 * Checks VideoZoomListener's double-tap and scroll handling on a plain View laid out at 1080x1920.
 * Its private scale and focus fields are read back by reflection because nothing draws the zoom. A
 * call to 1002 is placed first so that a call is in progress while zooming.
 */
package calls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.video.VideoZoomListener
import cc.cans.canscloud.LinphoneApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The zoom of a 1080x1920 video during a call (the stand-in's call has no video, so the zoom is read back). */
@RunWith(RobolectricTestRunner::class)
class VideoZoomTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    @Test fun doubleTapZoomsToTheCapAndBackAndScrollingPansOnlyWhileZoomed() {
        LinphoneApplication.coreContext.call("1002")
        idle()
        val video = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 1080, 1920) }
        val zoom = VideoZoomListener(video.context, video)
        fun field(name: String) = VideoZoomListener::class.java.getDeclaredField(name).apply { isAccessible = true }.get(zoom) as Float
        // One ACTION_DOWN at the view's centre, used as both events of each scroll.
        val tap = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 540f, 960f, 0)

        // At scale 1 a scroll is refused (false).
        assertEquals(false, zoom.onScroll(tap, tap, 10f, 0f))
        zoom.onDoubleTap(tap)
        // 1920 / (1080 * 3 / 4) against 1080 / (1920 * 3 / 4): the larger, 2.37.
        assertEquals(1920f / 810, field("scale"), 0.001f)
        zoom.onScroll(tap, tap, 10f, -10f)
        // Both focus values must equal 0.01 after this one scroll.
        assertEquals(listOf(0.01f, 0.01f), listOf(field("focusX"), field("focusY")))
        zoom.onDoubleTap(tap)
        // A second double tap returns to scale 1 with the focus back at the centre, 0.5 on each
        // axis.
        assertEquals(listOf(1f, 0.5f, 0.5f), listOf(field("scale"), field("focusX"), field("focusY")))
    }
}
