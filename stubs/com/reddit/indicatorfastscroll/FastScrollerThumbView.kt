// Stand-in for IndicatorFastScroll (not served by any registry): a bubble beside the fast scroller that
// shows the indicator being touched, at its height, and hides on release.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class FastScrollerThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val bubble = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.INVISIBLE
    }

    init {
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        fastScrollerView.selectionListeners += FastScrollerView.SelectionListener { indicator, centerY ->
            if (indicator is FastScrollItemIndicator.Text) {
                bubble.text = indicator.text
                // The scroller's y, moved into this view's frame.
                bubble.translationY = (fastScrollerView.top - top + centerY - bubble.height / 2).toFloat()
                bubble.visibility = View.VISIBLE
            } else {
                bubble.visibility = View.INVISIBLE
            }
        }
    }
}
