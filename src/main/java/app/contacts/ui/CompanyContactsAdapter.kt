/*
 * Shows phonebook entries as name and number rows and posts the tapped entry as a one-shot event
 * on clickEvents. updateContacts swaps in a whole new list and rebinds every row. The ViewProvider
 * methods add letter headers: supportsType decides where a header goes, and createView builds it
 * from the entry's first initial.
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
import app.databinding.TitleTextBinding
import phonebook.PhonebookEntry
import app.device.ConsumableEvent
import app.device.NameUtils
import app.device.ViewProvider

class CompanyContactsAdapter (
    companyContacts: List<PhonebookEntry>,
) : RecyclerView.Adapter<CompanyContactsAdapter.CompanyContactViewHolder>(), ViewProvider {

    class CompanyContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.name)
        val phoneView: TextView = itemView.findViewById<TextView>(R.id.phone_number)
    }

    /**
     * Replaced wholesale by updateContacts; the adapter never edits the list in place.
     */
    private var companies = companyContacts
    /**
     * Each tap is wrapped in ConsumableEvent, so an observer can handle the tap once even if it
     * observes again later.
     */
    val clickEvents: MutableLiveData<ConsumableEvent<PhonebookEntry>> by lazy { MutableLiveData() }

    private fun onContactClicked(position: Int, view: View) {
        clickEvents.value = ConsumableEvent(companies[position])
    }

    fun updateContacts(phonebook: List<PhonebookEntry>) {
        companies = phonebook
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(
        holder: CompanyContactViewHolder,
        position: Int
    ) {
        holder.nameView.text = companies[position].name
        holder.phoneView.text = companies[position].phoneNumber
        // The position is captured at bind time; the full rebind in updateContacts keeps it
        // current.
        holder.itemView.setOnClickListener { view ->
            onContactClicked(position, view)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompanyContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_list_cell, parent, false)
        return CompanyContactViewHolder(view)
    }

    override fun getItemCount(): Int {
        return companies.size
    }

    /**
     * Builds a detached header view whose title is the first initial of the entry's name.
     */
    override fun createView(context: Context, position: Int): View {
        val contact = companies[position]
        val initial = NameUtils.getInitials(contact.name, 1)

        val binding = DataBindingUtil.inflate<TitleTextBinding>(
            LayoutInflater.from(context), R.layout.generic_list_header, null, false)
        binding.title = initial

        binding.executePendingBindings()
        return binding.root
    }

    // A header is shown when the first letter differs from the previous item's
    override fun supportsType(position: Int): Boolean {
        // Positions past the end get no header.
        if (position >= getItemCount()) {
            return false
        }
        // An empty name yields null from firstOrNull, which toString turns into the text "null",
        // so consecutive empty names share one header.
        val c = companies[position].name.firstOrNull().toString()
        if (position - 1 < 0) {
            return true
        }
        val prevC = companies[position - 1].name.firstOrNull().toString()
        // Example: names "anna", "Bob", "bill" get headers at 0 (first row) and 1 ("B" vs "a"),
        // but not at 2, since "b" equals "B" when case is ignored.
        return !c.equals(prevC, ignoreCase = true)
    }
}
