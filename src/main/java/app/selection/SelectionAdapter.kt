/*
 * Base ListAdapter that holds a SelectionViewModel for subclasses and drops the reference once it
 * is detached from its RecyclerView.
 */
package app.selection

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import x3.SelectionViewModel

abstract class SelectionAdapter<T, VH : RecyclerView.ViewHolder>(selectionVM: SelectionViewModel, diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diff) {
    private var selectionVM: SelectionViewModel? = selectionVM

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        selectionVM = null
    }

    /**
     * Throws IllegalStateException if called after detachment, because the reference is null by
     * then.
     */
    protected fun getSelectionVM() = checkNotNull(selectionVM)

}
