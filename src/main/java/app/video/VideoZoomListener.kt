/*
 * Lets the user zoom and pan the current call's video with touch gestures on a given view. A pinch
 * scales a shared zoom factor, a double tap toggles between 1 and the maximum zoom, and a drag
 * moves a focus point that stays within 0 to 1. Each change is sent to the current call's zoom as
 * scale, focusX and focusY. The touch listener passes events to the scale detector first, and to
 * the gesture detector only when the scale did not change.
 */
package app.video

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import cc.cans.canscloud.LinphoneApplication
import kotlin.math.max
import kotlin.math.min

class VideoZoomListener(context: Context, videoDisplayView: View) : GestureDetector.SimpleOnGestureListener() {
    private val videoView: View = videoDisplayView
    private val scaleDetector: ScaleGestureDetector

    private var focusX = 0f
    private var focusY = 0f

    private var scale = 1f

    init {

        val gestureDetector = GestureDetector(context, this)
        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scale = scale.times(detector.scaleFactor)

                // Three quarters of the other side is computed in integer math. Example: a
                // 1080×1920 view gives 1920/810 ≈ 2.37 and 1080/1440 = 0.75, so the scale is
                // clamped to between 0.1 and 2.37.
                val scaleMaxWidth: Float = videoView.height.toFloat() / (videoView.width.times(3).div(4))
                val scaleMaxHeight: Float = videoView.width.toFloat() / (videoView.height.times(3).div(4))
                scale = max(0.1f, min(scale, max(scaleMaxWidth, scaleMaxHeight)))

                // When there is no call, the scale is still updated but nothing is sent.
                val call = LinphoneApplication.coreContext.core.currentCall ?: return false

                call.zoom(scale, focusX, focusY)

                return true
            }
        })

        videoView.setOnTouchListener { _, event ->
            val oldScale: Float = scale

            scaleDetector.onTouchEvent(event)

            // A changed scale means a pinch used the event, so it is not also handled as a scroll
            // or a double tap.
            if (oldScale != scale) {
                true
            } else gestureDetector.onTouchEvent(event)
        }
    }

    private fun resetZoom() {
        scale = 1f
        focusX = 0.5f
        focusY = 0.5f
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        val call = LinphoneApplication.coreContext.core.currentCall ?: return false

        // The comparison is exact, so after any pinch, even one ending near 1, a double tap resets
        // instead of zooming in.
        if (scale == 1f) {
            val scaleMaxWidth: Float = videoView.height.toFloat() / (videoView.width.times(3).div(4))
            val scaleMaxHeight: Float = videoView.width.toFloat() / (videoView.height.times(3).div(4))
            scale = max(scaleMaxWidth, scaleMaxHeight)
        } else {
            resetZoom()
        }
        call.zoom(scale, focusX, focusY)
        return true
    }

    override fun onScroll(event: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val call = LinphoneApplication.coreContext.core.currentCall ?: return false

        // Panning happens only while zoomed in. Each scroll event moves the focus by a fixed 0.01
        // in the scroll's direction, however far the finger moved.
        if (scale > 1f) {
            if (distanceX > 0f && focusX < 1f) {
                focusX += 0.01f
            } else if (distanceX < 0f && focusX > 0f) {
                focusX -= 0.01f
            }
            // Vertical distance is inverted
            if (distanceY < 0f && focusY < 1f) {
                focusY += 0.01f
            } else if (distanceY > 0f && focusY > 0f) {
                focusY -= 0.01f
            }

            focusX = focusX.coerceIn(0f, 1f)
            focusY = focusY.coerceIn(0f, 1f)

            call.zoom(scale, focusX, focusY)
            return true
        }
        return false
    }
}
