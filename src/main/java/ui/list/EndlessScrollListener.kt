/*
 * Calls a load-more listener when a downward scroll brings the last visible item within five
 * positions of the end of the list. Each downward scroll reads the item count and the last visible
 * position from the layout manager. After the listener fires, a loading flag blocks further calls
 * until resetLoading is invoked, so the owner must call it once a page has been appended.
 */
package ui.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class EndlessScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position before loading more.
    private val visibleThreshold = 5
    private var maxVisibleItem = 0
    private var totalItemCount = 0
    private var loading = false

    private var layoutManager: RecyclerView.LayoutManager = layoutManager

    /**
     * Must be set through setOnLoadMoreListener before the first qualifying scroll, otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener

    /**
     * Returns the largest entry, or 0 for an empty array.
     */
    private fun findMaxValue(numbers: IntArray): Int {
        var maxValue = 0
        for (i in numbers.indices) {
            if (i == 0) {
                maxValue = numbers[i]
            } else {
                if (numbers[i] > maxValue) {
                    maxValue = numbers[i]
                }
            }
        }

        return maxValue
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return

        totalItemCount = layoutManager.itemCount
        // GridLayoutManager extends LinearLayoutManager, so it is tested before the plain linear
        // case; with any other manager maxVisibleItem keeps its previous value.
        if (layoutManager is StaggeredGridLayoutManager) {
            var lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            maxVisibleItem = findMaxValue(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            maxVisibleItem = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            maxVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // With 40 items and last visible position 35, 40 <= 35 + 5 so loading starts; at position
        // 34 it does not.
        if (!loading && totalItemCount <= (maxVisibleItem + visibleThreshold)) {
            mOnLoadMoreListener.onLoadMore()
            loading = true
        }
    }

    fun resetLoading() {
        loading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }
}
