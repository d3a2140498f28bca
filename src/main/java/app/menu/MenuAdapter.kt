/*
 * Lists menu entries in a RecyclerView using three row layouts chosen from each MenuItem2's
 * typeView: an account row, a plain setting row and a row with an on/off switch. getItemViewType
 * turns the type into an enum ordinal. onCreateViewHolder inflates the layout matching that
 * ordinal, and onBindViewHolder casts the holder back and fills it from the item. Every
 * interaction reports only the item's title to the callback, so the caller tells entries apart by
 * title. updateMenu swaps the whole list and rebinds every row.
 */
package app.menu

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageSize
import app.model.MenuItem2
import app.model.SettingViewType
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.contact.BigContactAvatarView

class MenuAdapter(
    private val context: Context,
    private var model: ArrayList<MenuItem2>,
    private val callback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set when a row is tapped but not read by the binding code in this class.
     */
    private var selectedPosition = -1

    /**
     * Replaces the list reference instead of copying its contents, so later changes the caller
     * makes to newMenu appear after the next rebind.
     */
    fun updateMenu(newMenu: ArrayList<MenuItem2>) {
        model = newMenu
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Any type other than Account or OnOff is drawn as OtherSetting, so onCreateViewHolder only
     * receives these three ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return when (model[position].typeView) {
            SettingViewType.Account -> SettingViewType.Account.ordinal
            SettingViewType.OnOff -> SettingViewType.OnOff.ordinal
            else -> SettingViewType.OtherSetting.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = model[position]
        // The cast in each branch relies on onCreateViewHolder having built the holder class that
        // matches the same ordinal.
        when (holder.itemViewType) {
            SettingViewType.Account.ordinal -> {
                val accountHolder = holder as AccountHolder
                accountHolder.extensionView.text = item.title
                accountHolder.itemLayout.setOnClickListener {
                    callback.invoke(item.title)
                    selectedPosition = position
                    notifyDataSetChanged()
                }
                // A null or empty description removes the line entirely instead of leaving a blank
                // gap.
                if(item.description.isNullOrEmpty()){
                    accountHolder.descriptionView.visibility = View.GONE
                }else{
                    accountHolder.descriptionView.text = item.description
                    accountHolder.descriptionView.visibility = View.VISIBLE
                }

                // The divider is hidden only under the last row; the other two branches repeat the
                // same rule.
                if(position == model.lastIndex){
                    accountHolder.dividerView.visibility = View.GONE
                }else{
                    accountHolder.dividerView.visibility = View.VISIBLE
                }
                // For the OKTA login type the arrow is made invisible, so it still keeps its space
                // in the layout.
                if(LinphoneApplication.corePreferences.loginType == "OKTA"){
                    accountHolder.nextIcon.visibility = View.INVISIBLE
                }
            }
            SettingViewType.OtherSetting.ordinal -> {
                val settingHolder = holder as SettingHolder
                settingHolder.titleView.text = item.title
                // A null image or showNext leaves whatever the inflated or recycled view already
                // shows; showNext is passed straight through as a View visibility constant.
                item.image?.let { settingHolder.iconView.setImageResource(it) }
                item.showNext?.let { settingHolder.nextIcon.visibility = it }

                // Example: 30 dp at a system density of 2.0 gives 60 px, used as both the icon's
                // width and height. The density comes from the system resources, not from the
                // adapter's context.
                if (item.sizeImage == ImageSize.SMALL) {
                    val sizeInDp = 30
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val sizeInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, sizeInDp.toFloat(), displayMetrics
                    ).toInt()

                    // Update layout parameters
                    val layoutParams = LinearLayout.LayoutParams(sizeInPx, sizeInPx)
                    settingHolder.iconView.layoutParams = layoutParams
                }

                settingHolder.itemLayout.setOnClickListener {
                    callback.invoke(item.title)
                    selectedPosition = position
                    notifyDataSetChanged()
                }
                if(position == model.lastIndex){
                    settingHolder.dividerView.visibility = View.GONE
                }else{
                    settingHolder.dividerView.visibility = View.VISIBLE
                }
            }
            SettingViewType.OnOff.ordinal -> {
                val onOffHolder = holder as OnOffHolder
                onOffHolder.titleView.text = item.title
                item.image?.let { onOffHolder.iconView.setImageResource(it) }

                // Set the state of the switch
                onOffHolder.toggleSwitch.setOnCheckedChangeListener(null)
                // Clearing the listener on the line above keeps this assignment on a recycled row
                // from firing the previous item's listener and calling the callback. A null
                // switchOn counts as off.
                onOffHolder.toggleSwitch.isChecked = item.switchOn == true

                // Set up a listener to handle state changes
                onOffHolder.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    // Handle the switch state change
                    callback.invoke(item.title)
                }
                if(position == model.lastIndex){
                    onOffHolder.dividerView.visibility = View.GONE
                }else{
                    onOffHolder.dividerView.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SettingViewType.Account.ordinal -> {
                val accountLayout = LayoutInflater.from(parent.context).inflate(R.layout.menu_account_cell, parent, false)
                AccountHolder(accountLayout)
            }
            SettingViewType.OtherSetting.ordinal -> {
                val settingLayout = LayoutInflater.from(parent.context).inflate(R.layout.menu_setting_cell, parent, false)
                SettingHolder(settingLayout)
            }
            SettingViewType.OnOff.ordinal -> {
                val onOffLayout = LayoutInflater.from(parent.context).inflate(R.layout.menu_onoff_cell, parent, false)
                OnOffHolder(onOffLayout)
            }
            else -> throw java.lang.IllegalArgumentException("Invalid view type")
        }
    }

    class AccountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: BigContactAvatarView = itemView.findViewById(R.id.profile)
        val extensionView: TextView = itemView.findViewById(R.id.extension)
        val itemLayout: LinearLayout = itemView.findViewById(R.id.item_account)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val dividerView: View = itemView.findViewById(R.id.view)
        val nextIcon : ImageView = itemView.findViewById(R.id.next)
    }

    class SettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.image)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val itemLayout: LinearLayout = itemView.findViewById(R.id.item_settings)
        val dividerView: View = itemView.findViewById(R.id.view)
        val nextIcon: ImageView = itemView.findViewById(R.id.image_next)
    }

    class OnOffHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.image)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val toggleSwitch: SwitchCompat = itemView.findViewById(R.id.customSwitch)
        val dividerView: View = itemView.findViewById(R.id.view)
    }
}
