/*
 * A RecyclerView decoration that reserves space above each item in getItemOffsets and fills it in
 * onDraw. Both ask the provider the same question per position, so the drawn view fills the
 * reserved gap. That gap is a header's measured height or the divider's intrinsic height.
 */
package utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.device.ViewProvider
import cc.cans.canscloud.R

/**
 * Sections a list: above each item that opens a section (the provider's supportsType for its
 * position) it draws the header view the provider builds, above the others a divider line.
 */
class ItemDividerDecoration(private val context: Context, private val provider: ViewProvider) : RecyclerView.ItemDecoration() {
    private val divider = ContextCompat.getDrawable(context, R.drawable.list_divider)!!

    /** Built for each pass, so it follows the list's changes. */
    private fun header(position: Int, parent: RecyclerView): View {
        val header = provider.createView(context, position)
        // Width is fixed to the list's and height is left free, then the header is laid out at the
        // origin, so its height is known and draw has bounds.
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (provider.supportsType(position)) header(position, parent).height else divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (provider.supportsType(position)) {
                val header = header(position, parent)
                c.save()
                // Shifts the canvas so the header's bottom meets the child's top, filling the gap
                // getItemOffsets reserved.
                c.translate(0f, (child.top - header.height).toFloat())
                header.draw(c)
                c.restore()
            } else {
                // The line runs between the list's side paddings, in the divider-high gap directly
                // above the child.
                divider.setBounds(parent.paddingLeft, child.top - divider.intrinsicHeight, parent.width - parent.paddingRight, child.top)
                divider.draw(c)
            }
        }
    }
}
