/*
 * Feeds the sync accounts reported by the contacts manager into a list widget, one row per account
 * with its logo and name. The list is copied once when the adapter is built, so accounts that
 * appear later are only shown by a new adapter.
 */
package app.contacts.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R

class AccountPickerAdapter : BaseAdapter() {
    /**
     * Each entry is (account name, identity, logo), the order getView unpacks it in.
     */
    private val accounts: ArrayList<Triple<String, String, Drawable>> = ArrayList()
    init {
        accounts.addAll(LinphoneApplication.coreContext.contactsManager.getAvailableSyncAccounts())
    }

    override fun getItem (position: Int): Triple<String, String, Drawable> {
        return accounts[position]
    }

    override fun getCount(): Int {
        return accounts.size
    }

    override fun getItemId (position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView (
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var v = convertView
        // A recycled row is reused as is; a new cell is inflated only when there is none to reuse.
        if (v == null) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.contact_sync_account_picker_cell, parent, false)
        }

        val (accountName, idengity, logo) = getItem(position)
        val icon = v?.findViewById<ImageView>(R.id.account_icon)
        icon?.setImageDrawable(logo)
        // The identity is not shown as text; it becomes the icon's accessibility description.
        icon?.contentDescription = idengity
        val name = v?.findViewById<TextView>(R.id.account_name)
        name?.text = accountName

        return v!!
    }
}
