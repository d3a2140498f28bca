package cc.cans.canscloud.activities.main.fragments

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.activities.GenericFragment

/**
 * A list screen whose items can be deleted: the plural message that asks to confirm a removal, and
 * the removal of the items at the given positions.
 */
abstract class MasterFragment<T : ViewDataBinding, U : RecyclerView.Adapter<*>> : GenericFragment<T>() {
    abstract val dialogConfirmationMessageBeforeRemoval: Int

    abstract fun deleteItems(indexesOfItemToDelete: ArrayList<Int>)
}
