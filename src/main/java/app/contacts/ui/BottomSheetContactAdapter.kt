/*
 * Lists phonebook types as rows with a check mark and passes the one the user taps to the
 * callback. Before any tap, a row is checked when its name equals the preselected value's name.
 * After a tap, only the tapped position is checked. Each tap rebinds every row through
 * notifyDataSetChanged, which clears the old check mark.
 */
package app.contacts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import phonebook.PhonebookType

class BottomSheetContactAdapter (
    private val context: Context,
    private val model: List<PhonebookType>,
    private var value: PhonebookType,
    private val callback:(PhonebookType) -> Unit
) : RecyclerView.Adapter<BottomSheetContactAdapter.BottomSheetViewHolder>() {

    // -1 until the user picks a row; until then the preselected value is checked
    private var selectedIndex = -1

    class BottomSheetViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        val itemLayout: LinearLayout = itemView.findViewById<LinearLayout> (R.id.item)
        val titleView: TextView = itemView.findViewById<TextView> (R.id.title)
        val checkIcon: ImageView = itemView.findViewById<ImageView> (R.id.image_check)
    }

    /**
     * Reports the choice before recording it, then redraws all rows so the check moves to the new
     * position.
     */
    private fun onItemClicked(item: PhonebookType, position: Int, view: View) {
        item.let { selected ->
            callback(selected)
        }
        selectedIndex = position
        notifyDataSetChanged()
    }

    private fun setCheckVisible(
        holder: BottomSheetViewHolder,
        visible: Boolean
    ) {
        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not a row is
        // checked.
        if (!visible) {
            holder.checkIcon.visibility = View.INVISIBLE
        } else {
            holder.checkIcon.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        val item = model[position]
        holder.titleView.text = item.name
        // The listener captures the position and item at bind time; the full redraw after each
        // change rebinds them.
        holder.itemLayout.setOnClickListener { view ->
            onItemClicked(item, position, view)
        }

        // Example: the value is named "Work" and nothing has been tapped, so every row named
        // "Work" is checked, possibly more than one. After row 2 is tapped, only row 2 is checked,
        // whatever the value is.
        if (selectedIndex == -1) {
            if (value.name == item.name) {
                setCheckVisible(holder, true)
            } else {
                setCheckVisible(holder, false)
            }
        } else if (selectedIndex == position) {
            setCheckVisible(holder, true)
        } else {
            setCheckVisible(holder, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet_contact, parent, false)
        return BottomSheetContactAdapter.BottomSheetViewHolder(view)
    }

    override fun getItemCount(): Int {
        return model.count()
    }
}
