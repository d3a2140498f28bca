/*
 * Adds bottomSpacing pixels beneath the last adapter item of a RecyclerView and no offset to every
 * other item.
 */
package ui.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter this is 0, so any view with a valid position gets the spacing.
        val lastPosition = parent.adapter?.let { it.itemCount - 1 } ?: 0

        if (position >= lastPosition) {
            outRect.set(0, 0, 0, bottomSpacing)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
