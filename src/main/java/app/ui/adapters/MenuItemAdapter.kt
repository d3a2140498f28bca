/*
 * Backs a list view of menu entries from a fixed list and inflates a row only when no recycled
 * view is passed in. Each row's icon and title are enabled from the entry's active flag, and row
 * taps are filtered before they reach the callback.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.model.CallInfoTab
import cc.cans.canscloud.R
import cc.cans.canscloud.models.ItemMenu

class MenuItemAdapter(
    context: Context,
    model : List<ItemMenu>,
    callback: (ItemMenu) -> Unit
    ) : BaseAdapter() {

    private val context = context
    private val menuItems = model
    private val onMenuClick = callback


    override fun getItem(position: Int): ItemMenu {
        return menuItems[position]
    }

    override fun getCount(): Int {
        return menuItems.count()
    }

    override fun getItemId(p0: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row still carries its old text, icon, enabled state and listener, so
        // everything below is set again on each call.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            convertView = inflater.inflate(R.layout.menu_more_item, parent, false)
        }
        val item = getItem(position)
        val layout = convertView.findViewById<RelativeLayout>(R.id.layout)
        val im = convertView.findViewById<ImageView>(R.id.menu_item_icon)
        val title = convertView.findViewById<TextView>(R.id.menu_item_title)
        // Comparing with true leaves the row disabled unless the flag is exactly true.
        im.setEnabled(item.isActive == true)
        title.setEnabled(item.isActive == true);
        title.setText(item.title.value)
        im.setImageResource(item.imageRes)

        // Only the tag entry reacts to clicks
        layout.setOnClickListener {
            if (item.title == CallInfoTab.TAG){
                onMenuClick.invoke(item)
            }
        }
        return convertView
    }

}
