/*
 * Lists blocked numbers with check boxes whose state lives on each item's isSelected. Selection
 * therefore follows the item objects across updateList calls, not the row positions. Every change,
 * from one box or from setSelectAll, hands the whole shown list to onSelectionChanged, which must
 * pick out the selected items itself.
 */
package blocknumbers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactCellBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.models.BlockNumberList

/**
 * The blocked numbers, each with a check box; a tap on a row or its box selects or unselects the
 * number (its isSelected) and hands the shown list to [onSelectionChanged].
 */
class BlockNumberAdapter(
    private val context: Context,
    private var items: List<BlockNumberList>,
    private val onSelectionChanged: (List<BlockNumberList>) -> Unit
) : RecyclerView.Adapter<BlockNumberAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContactCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.block_list_number_cell, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleView.text = item.phoneNumber
            // Clears the recycled row's old listener first; otherwise setting isChecked would fire
            // it and flip the item previously bound to this view.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.isSelected
            checkBox.setOnCheckedChangeListener { _, checked ->
                item.isSelected = checked
                onSelectionChanged(items)
            }
            // A row tap toggles the box, so it goes through the same listener as a tap on the box.
            setClickListener { checkBox.toggle() }
            executePendingBindings()
        }
    }

    /** Shows [list] (the numbers that match the search) in place of the list shown. */
    fun updateList(list: List<BlockNumberList>) {
        items = list
        notifyDataSetChanged()
    }

    /** Selects every shown number, or none. */
    fun setSelectAll(selected: Boolean) {
        items.forEach { it.isSelected = selected }
        notifyDataSetChanged()
        onSelectionChanged(items)
    }
}
