/*
 * Base for list screens whose rows can be selected. Its onViewCreated creates the fragment-scoped
 * SelectionViewModel, and only then may a subclass build its adapter into _adapter.
 * ListEditTopBarFragment later calls deleteItems with the picked indexes.
 */
package cc.cans.canscloud.activities.main.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.activities.GenericFragment
import x3.SelectionViewModel

/**
 * A screen of one list whose rows can be selected: the subclass makes the adapter in
 * onViewCreated and deletes the rows it is given.
 */
abstract class MasterFragment<T : ViewDataBinding, U : RecyclerView.Adapter<*>> : GenericFragment<T>() {
    protected var _adapter: U? = null
    /**
     * Throws IllegalStateException until the subclass has assigned _adapter, so read it only after
     * that assignment.
     */
    protected val adapter: U get() = checkNotNull(_adapter)

    /**
     * Assigned only in onViewCreated, so subclasses must call super first, as they do, before
     * handing it to their adapter.
     */
    protected lateinit var listSelectionViewModel: SelectionViewModel

    /** The plural text asking to confirm deleting the selected rows; 0 when the list has none. */
    open fun getDialogConfirmationMessageBeforeRemoval(): Int = 0

    /**
     * The indexes are positions in the adapter's list; RecordingsFragment, for one, reads them
     * from currentList.
     */
    abstract fun deleteItems(indexesOfItemToDelete: ArrayList<Int>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listSelectionViewModel = ViewModelProvider(this)[SelectionViewModel::class.java]
    }
}
