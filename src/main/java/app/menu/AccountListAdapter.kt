/*
 * Shows one row per AccountItem in a RecyclerView and reports taps by passing the row's Account to
 * the callback. Each row is bound from the model list at its position. A tap records that position
 * and rebinds every row, so the check mark moves from the account flagged as default to the tapped
 * one.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.BindingAdapters
import app.viewmodel.AccountItem
import cc.cans.canscloud.R
import cc.cans.canscloud.contact.BigContactAvatarView
import org.linphone.core.Account

class AccountListAdapter(
	private val context: Context,
	private val model: ArrayList<AccountItem>,
	private val callback: (Account) -> Unit,
) : RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {


	/**
	 * -1 means no row has been tapped yet; in that case the check mark follows each item's
	 * isDefault flag.
	 */
	private var selectedPosition = -1
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
		val defaultAccountLayout = LayoutInflater.from(parent.context).inflate(R.layout.menu_default_cell, parent, false)
		return AccountViewHolder(defaultAccountLayout)
	}

	override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
		val item = model[position]
		// Falls back to the user name when the display name is null or empty.
		if(item.displayName.value.isNullOrEmpty()){
			holder.titleView.text = item.userName.value
		}else{
			holder.titleView.text = item.displayName.value
		}
		BindingAdapters.setTextStyle(holder.titleView, R.style.cans_font_regular_xl)
		holder.descriptionView.visibility = View.GONE
		holder.itemLayout.setOnClickListener {
			callback.invoke(item.account)
			// Update the selected position and notify the adapter about the change
			selectedPosition = position
			// Rebinding all rows is what hides the check mark on the row that was marked before.
			notifyDataSetChanged()
		}

		// Example: with items [A marked default, B], A is checked before any tap; after tapping B
		// (position 1) only B is checked, whatever isDefault says.
		if(selectedPosition == -1){
			if(item.isDefault.value == true){
				holder.checkIcon.visibility = View.VISIBLE
			}else{
				holder.checkIcon.visibility = View.INVISIBLE
			}
		}else if (selectedPosition == position) {
			// Show checkIcon for the selected item
			holder.checkIcon.visibility = View.VISIBLE
		} else {
			// Hide checkIcon for other items
			holder.checkIcon.visibility = View.INVISIBLE
		}

	}

	override fun getItemCount(): Int {
		return model.size
	}

	class AccountViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
		val itemLayout: LinearLayout = itemsView.findViewById(R.id.item_account)
		val titleView: TextView = itemView.findViewById(R.id.title)
		val descriptionView: TextView = itemView.findViewById(R.id.description)
		val avatarView: BigContactAvatarView = itemsView.findViewById(R.id.profile)
		val checkIcon: ImageView = itemView.findViewById(R.id.image_check)
	}
}
