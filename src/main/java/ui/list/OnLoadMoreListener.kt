/*
 * A single argument-free callback; the listener decides what to fetch next.
 */
package ui.list

/**
 * Told when a list is scrolled near its end, to load its next page.
 */
interface OnLoadMoreListener {
    fun onLoadMore()
}
