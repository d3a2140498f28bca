/*
 * Shows MenuItem2 entries as settings rows with a title, an optional icon and a divider between
 * rows. The view holder looks up its child views once per inflated row, and onBindViewHolder fills
 * them for a position. A tap on the row layout passes the item's title, not the item, to the
 * callback before every row is redrawn.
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

import app.model.MenuItem2

import cc.cans.canscloud.R

class MenuItemAdapter(
    private var context: Context,
    private var model: ArrayList<MenuItem2>,
    private var callback: (String) -> Unit,
) : RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>() {

    private var selectedPosition = -1

    class MenuItemViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val settingsLayout: LinearLayout = itemView.findViewById(R.id.item_settings)
        val divider: View = itemView.findViewById(R.id.view)
    }

    private fun onItemClick(item: MenuItem2, position: Int, view: View) {
        // The callback tells rows apart only by title, so two items with the same title look alike
        // to it.
        callback.invoke(item.title)
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = model[position]
        holder.titleView.text = item.title
        // When image is null the ImageView is left untouched and keeps whatever resource it
        // already shows.
        item.image?.let {
            holder.imageView.setImageResource(it)
        }
        holder.settingsLayout.setOnClickListener {
            onItemClick(item, position, it)
        }
        if (position == model.lastIndex) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_setting_cell, parent, false)
        return MenuItemViewHolder(view)
    }

    override fun getItemCount(): Int = model.size
}
