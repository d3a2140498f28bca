// Stand-in for IndicatorFastScroll (not served by any registry): a column of the distinct indicators of
// the recycler's items; touching one scrolls the recycler to the first item with it.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Told of each selection (indicator, its center y in this view) and of the release (null, 0). */
    internal fun interface SelectionListener {
        fun onSelection(indicator: FastScrollItemIndicator?, centerY: Int)
    }

    /**
     * Selections reach only these internal listeners, whereas the library offers the public
     * itemIndicatorSelectedCallbacks list that app code can add to.
     */
    internal val selectionListeners = mutableListOf<SelectionListener>()

    private var recyclerView: RecyclerView? = null
    private var getItemIndicator: (Int) -> FastScrollItemIndicator? = { null }
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /** The distinct indicators in list order, each with the position of its first item. */
    private val indicators = mutableListOf<Pair<FastScrollItemIndicator, Int>>()
    private var selected = -1

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateIndicators()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicators()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = updateIndicators()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItemIndicator?,
    ) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        // The recycler may get (or change) its adapter later: follow it at each layout.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (recyclerView.adapter !== observedAdapter) updateIndicators()
        }
        updateIndicators()
    }

    private fun updateIndicators() {
        val adapter = recyclerView?.adapter
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter?.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
        }
        indicators.clear()
        val seen = HashSet<FastScrollItemIndicator>()
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            val indicator = getItemIndicator(position) ?: continue
            if (seen.add(indicator)) indicators += indicator to position
        }
        removeAllViews()
        indicators.forEachIndexed { index, (indicator, _) ->
            addView(TextView(context).apply {
                // Every indicator is drawn as text, since Text is the only kind here; the library
                // also draws Icon indicators as images.
                text = (indicator as FastScrollItemIndicator.Text).text
                gravity = Gravity.CENTER
                setOnClickListener { select(index); release() }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        selected = -1
    }

    private fun select(index: Int) {
        if (index == selected || index !in indicators.indices) return
        selected = index
        val (indicator, position) = indicators[index]
        recyclerView?.let { list ->
            list.stopScroll()
            val layoutManager = list.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                list.scrollToPosition(position)
            }
        }
        val child = getChildAt(index)
        val centerY = if (child == null) 0 else (child.top + child.bottom) / 2
        selectionListeners.forEach { it.onSelection(indicator, centerY) }
    }

    private fun release() {
        selected = -1
        selectionListeners.forEach { it.onSelection(null, 0) }
    }

    // Every touch is the scroller's: sliding over the column selects the indicator under the finger.
    override fun onInterceptTouchEvent(event: MotionEvent) = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val y = event.y.toInt()
                val index = (0 until childCount).firstOrNull { y < getChildAt(it).bottom } ?: (childCount - 1)
                select(index)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release()
        }
        return true
    }
}
