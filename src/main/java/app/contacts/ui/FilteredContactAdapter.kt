/*
 * Shows a filtered list of phonebook entries with name, number and avatar. A tap is sent out on
 * one of two event streams: entries linked to a local contact send that contact's view model on
 * viewModelClickEvents, and the others send the entry itself on contactClickEvents. updateContacts
 * replaces the list and rebinds every row. supportsType and createView add letter headers as in
 * the company list.
 */
package app.contacts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import cc.cans.canscloud.contact.ContactAvatarView
import app.contacts.ContactViewModel
import app.databinding.TitleTextBinding
import calls.contact.AvatarUtils
import phonebook.PhonebookEntry
import app.device.ConsumableEvent
import app.device.NameUtils
import app.device.ViewProvider

class FilteredContactAdapter(
    companyContacts: List<PhonebookEntry>,
) : RecyclerView.Adapter<FilteredContactAdapter.FilteredContactViewHolder>(), ViewProvider {

    class FilteredContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.name)
        val phoneView: TextView = itemView.findViewById<TextView>(R.id.phone_number)
        val avatarView: ContactAvatarView = itemView.findViewById<ContactAvatarView>(R.id.avatar)
    }

    private var contacts = companyContacts

    /**
     * Fires only for entries whose metadata holds a contact view model.
     */
    val viewModelClickEvents: MutableLiveData<ConsumableEvent<ContactViewModel>> by lazy { MutableLiveData() }

    /**
     * Fires for entries without metadata, carrying the whole entry.
     */
    val contactClickEvents: MutableLiveData<ConsumableEvent<PhonebookEntry>> by lazy { MutableLiveData() }

    // Entries linked to a local contact open it, the others are passed on as they are
    private fun onItemClicked(position: Int, view: View) {
        if (contacts[position].metadata != null) {
            contacts[position].metadata?.let { contactViewModel ->
                viewModelClickEvents.value = ConsumableEvent(contactViewModel)
            }
        } else {
            // With no metadata, the raw entry is sent, so the observer gets the name and number as
            // listed.
            contactClickEvents.value = ConsumableEvent(contacts[position])
        }
    }

    /**
     * The list is replaced, not merged; all rows rebind, so stored click positions match the new
     * list.
     */
    fun updateContacts(filteredNames: List<PhonebookEntry>) {
        contacts = filteredNames
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(
        holder: FilteredContactViewHolder,
        position: Int
    ) {
        holder.nameView.text = contacts[position].name
        holder.phoneView.text = contacts[position].phoneNumber
        // The avatar URI is set only when the entry has metadata and that metadata holds a
        // contact; otherwise it is set to null, which keeps a recycled row from showing the
        // previous row's picture.
        holder.avatarView.binding.imageUri = contacts[position].metadata?.contact?.value?.let { AvatarUtils.getPictureUri(it) }

        holder.itemView.setOnClickListener { view ->
            onItemClicked(position, view)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilteredContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_list_cell, parent, false)
        return FilteredContactViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Header title is the first initial of the entry name, drawn in a detached view.
     */
    override fun createView(context: Context, position: Int): View {
        val contact = contacts[position]
        val initial = NameUtils.getInitials(contact.name, 1)

        val binding = DataBindingUtil.inflate<TitleTextBinding>(
            LayoutInflater.from(context), R.layout.generic_list_header, null, false)
        binding.title = initial

        binding.executePendingBindings()
        return binding.root
    }

    // A header is shown when the first letter differs from the previous item's
    override fun supportsType(position: Int): Boolean {
        // Positions past the end never get a header.
        if (position >= getItemCount()) {
            return false
        }
        // An empty name becomes the text "null" here, so empty names group together.
        val c = contacts[position].name.firstOrNull().toString()
        if (position - 1 < 0) {
            return true
        }
        val prevC = contacts[position - 1].name.firstOrNull().toString()
        // Case is ignored, so "amy" after "Adam" gets no header of its own.
        return !c.equals(prevC, ignoreCase = true)
    }
}
