/*
 * Backs a bottom-sheet list of string options in which at most one row is shown checked. The
 * constructor's selectedPosition picks the checked row until the first tap. onItemClick then
 * reports the tapped index to the callback, stores it in selected and redraws all rows. For each
 * row, onBindViewHolder decides which of the two values applies, and updateSelection sets the
 * row's look.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cc.cans.canscloud.R

class OptionSheetAdapter(
    private var context: Context,
    private var model: ArrayList<String>,
    private var selectedPosition: Int,
    private var callback: (Int) -> Unit,
) : RecyclerView.Adapter<OptionSheetAdapter.OptionSheetViewHolder>() {

    // -1 until the user taps an item; until then selectedPosition is highlighted
    private var selected = -1

    class OptionSheetViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        val itemLayout: LinearLayout = itemView.findViewById(R.id.item)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val checkView: ImageView = itemView.findViewById(R.id.image_check)
    }


    private fun onItemClick(position: Int, view: View) {
        callback.invoke(position)
        selected = position
        notifyDataSetChanged()
    }

    /**
     * Sets both the check's visibility and the background in each branch, so a recycled row never
     * keeps the previous row's look; INVISIBLE, unlike GONE, keeps the check's space in the
     * layout.
     */
    private fun updateSelection(holder: OptionSheetViewHolder, isSelected: Boolean) {
        if (isSelected) {
            holder.checkView.visibility = View.VISIBLE
            holder.itemLayout.setBackgroundResource(R.drawable.background_status_select)
        } else {
            holder.checkView.visibility = View.INVISIBLE
            holder.itemLayout.setBackgroundResource(R.drawable.background_status_no_select)
        }
    }

    override fun onBindViewHolder(holder: OptionSheetViewHolder, position: Int) {
        val item = model[position]
        holder.titleView.text = item
        holder.itemLayout.setOnClickListener {
            onItemClick(position, it)
        }
        // Example: opened with selectedPosition 2, row 2 is checked; after a tap on row 0,
        // selected becomes 0 and only row 0 is checked, whatever selectedPosition holds.
        if (selected == -1) {
            if (selectedPosition == position) {
                updateSelection(holder, true)
            } else {
                updateSelection(holder, false)
            }
        } else {
            if (selected == position) {
                updateSelection(holder, true)
            } else {
                updateSelection(holder, false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionSheetViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet_dialog, parent, false)
        return OptionSheetViewHolder(view)
    }

    override fun getItemCount(): Int = model.size
}
