/*
 * A text view that, when its parent gives an AT_MOST width, narrows that cap to the widest line of
 * the layout it already holds plus its horizontal padding, so wrapped text takes no more width
 * than it needs. Measuring then goes on as normal with the tighter cap. Each time text is set,
 * links in it are made clickable.
 */
package cc.cans.canscloud.activities.main.chat.views

import android.content.Context
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class MultiLineWrapContentWidthTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    /**
     * Scans every line and returns the largest line width in pixels, or 0 when the layout has no
     * lines.
     */
    private fun getMaxLineWidth(layout: Layout): Float {
        var maxLineWidth = 0F

        for (line in 0 until layout.lineCount) {
            if (layout.getLineWidth(line) > maxLineWidth)
                maxLineWidth = layout.getLineWidth(line)
        }
        return maxLineWidth
    }

    // Shrinks an AT_MOST width to the widest laid-out line so multi-line text doesn't fill the max width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec:Int = widthMeasureSpec
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // layout is whatever the view already holds before super.onMeasure runs; when it is
            // null, the incoming spec is kept. Example: a widest line of 120.3 px with 8 px
            // padding on each side gives 121 + 16 = 137.
            val boringLayoutWidth: Int? = layout?.let {
                ceil(getMaxLineWidth(it)).toInt() + totalPaddingLeft + totalPaddingRight
            }
            val desireSpec: Int? = boringLayoutWidth?.let {
                MeasureSpec.makeMeasureSpec(
                    it,
                    MeasureSpec.AT_MOST
                )
            }
            if (desireSpec != null) {
                widthMeasureSpec = desireSpec
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // This is set again after every text change, so links in the new text respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
