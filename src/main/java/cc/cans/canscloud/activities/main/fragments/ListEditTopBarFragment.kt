/*
 * Edit bar that shares the parent MasterFragment's SelectionViewModel, so it acts on the same
 * selection the list's rows write to. Both buttons end by emptying the selection and turning
 * selection mode off.
 */
package cc.cans.canscloud.activities.main.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.R
import x3.SelectionViewModel

/**
 * The edit bar of a MasterFragment's list, shown while its rows are picked: Cancel leaves the
 * selection, Delete hands the rows picked to the list's deleteItems.
 */
class ListEditTopBarFragment : Fragment(R.layout.list_edit_top_bar_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if this fragment is not hosted as a child of a MasterFragment. The cast is what
        // lets Delete reach deleteItems.
        val master = requireParentFragment() as MasterFragment<*, *>
        // Scoped to the parent fragment, the same owner MasterFragment.onViewCreated uses, so this
        // returns the list's own instance.
        val selection = ViewModelProvider(master)[SelectionViewModel::class.java]
        fun leave() {
            selection.selection.value = arrayListOf()
            selection.selectionMode.value = false
        }
        view.findViewById<View>(R.id.cancel).setOnClickListener { leave() }
        view.findViewById<View>(R.id.delete).setOnClickListener {
            // The copy is taken before leave() replaces the live value, so deleteItems keeps the
            // picked indexes. The !! throws if the selection was never set.
            master.deleteItems(ArrayList(selection.selection.value!!))
            leave()
        }
    }
}
