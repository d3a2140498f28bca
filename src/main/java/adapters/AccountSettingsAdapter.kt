/*
 * Shows account entries as a list of settings rows, each with the account's display name, a fixed
 * accounts icon and a divider. onCreateViewHolder inflates a row and the view holder caches its
 * child views once. onBindViewHolder fills them and routes a tap on the row layout to onItemClick,
 * which hands the tapped AccountItem to the callback and then redraws every row.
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

import app.viewmodel.AccountItem

import cc.cans.canscloud.R

class AccountSettingsAdapter(
    private var context: Context,
    private var model: ArrayList<AccountItem>,
    private var callback: (AccountItem) -> Unit,
) : RecyclerView.Adapter<AccountSettingsAdapter.AccountSettingsViewHolder>() {


    private var selectedPosition = -1

    class AccountSettingsViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val settingsLayout: LinearLayout = itemView.findViewById(R.id.item_settings)
        val divider: View = itemView.findViewById(R.id.view)
    }

    private fun onItemClick(item: AccountItem, position: Int, view: View) {
        callback.invoke(item)
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * The title takes the value displayName holds at bind time, so a later change to it only shows
     * once this row is bound again.
     */
    override fun onBindViewHolder(holder: AccountSettingsViewHolder, position: Int) {
        val item = model[position]
        holder.titleView.text = item.displayName.value
        holder.imageView.setImageResource(R.drawable.icon_accounts)
        holder.settingsLayout.setOnClickListener {
            onItemClick(item, position, it)
        }
        // Both branches are needed because holders are recycled; with three items lastIndex is 2,
        // so only the third row hides its divider.
        if (position == model.lastIndex) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSettingsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_setting_cell, parent, false)
        return AccountSettingsViewHolder(view)
    }

    override fun getItemCount(): Int = model.size
}
