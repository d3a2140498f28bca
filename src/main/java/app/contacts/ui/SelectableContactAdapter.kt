/*
 * Shows contact view models in a list that can switch into a selection mode held by a shared
 * SelectionViewModel. In that mode a tap selects the row's position; otherwise it posts the
 * contact's Friend on friendClickEvents. The list and its diffing come from SelectionAdapter with
 * ContactDiffCallback. Each holder watches the selection mode for the view's lifecycle and
 * refreshes its badge whenever the mode changes. Letter headers come from supportsType and
 * createView, keyed on display names.
 */
package app.contacts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import app.contacts.ContactViewModel
import app.databinding.ContactItemBinding
import app.databinding.TitleTextBinding
import org.linphone.core.Friend
import app.selection.SelectionAdapter
import app.device.ConsumableEvent
import app.device.NameUtils
import app.device.ViewProvider
import x3.SelectionViewModel

class SelectableContactAdapter(
    selectionVM: SelectionViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : SelectionAdapter<ContactViewModel, RecyclerView.ViewHolder>(
    selectionVM,
    ContactDiffCallback()
), ViewProvider {

    /**
     * Only fires when the tapped contact's view model holds a Friend.
     */
    val friendClickEvents: MutableLiveData<ConsumableEvent<Friend>> by lazy { MutableLiveData() }

    inner class SelectableContactViewHolder(
        private val binding: ContactItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each change of selection mode writes the holder's current adapter position into the
         * badge count of its binding.
         */
        private val selectionModeObserver = Observer<Boolean?> { isEditionModeEnabled ->
            binding.setBadgeCount(bindingAdapterPosition)
        }

        fun bind(contactViewModel: ContactViewModel) {
            binding.contact = contactViewModel
            // The binding needs the view's lifecycle owner so LiveData in the layout keeps
            // updating.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.presenceModel = getSelectionVM()

            // The observer is removed before it is added again, so a holder that is bound many
            // times stays registered only once.
            getSelectionVM().selectionMode.removeObserver(selectionModeObserver)
            getSelectionVM().selectionMode.observe(viewLifecycleOwner, selectionModeObserver)

            binding.setOnItemClick { view ->
                onItemClicked(contactViewModel, view)
            }

            binding.executePendingBindings()
        }

        // In edition mode a click toggles the selection, otherwise it opens the contact
        private fun onItemClicked(contactViewModel: ContactViewModel, view: View) {
            if (getSelectionVM().selectionMode.value == true) {
                // Uses the holder's current position rather than one captured at bind time, so the
                // selection stays correct after the list shifts.
                getSelectionVM().selectPosition(bindingAdapterPosition)
            } else {
                contactViewModel.contact.value?.let { friend ->
                    friendClickEvents.value = ConsumableEvent(friend)
                }
            }
        }
    }

    override fun createView(context: Context, position: Int): View {
        val contact = getItem(position)
        // The header letter comes from the display name's current value.
        val initial = NameUtils.getInitials(contact.displayName.value, 1)

        val binding = DataBindingUtil.inflate<TitleTextBinding>(
            LayoutInflater.from(context), R.layout.generic_list_header, null, false)
        binding.title = initial

        binding.executePendingBindings()
        return binding.root
    }

    // A header is shown when the first letter differs from the previous item's
    override fun supportsType(position: Int): Boolean {
        if (position >= getItemCount()) {
            return false
        }
        // A null display name or an empty one both become the text "null", so they share one
        // header.
        val s = getItem(position).displayName.value?.firstOrNull().toString()
        if (position - 1 < 0) {
            return true
        }
        val prevC = getItem(position - 1).displayName.value?.firstOrNull().toString()
        // Case is ignored, so "amy" after "Adam" gets no new header.
        return !s.equals(prevC, ignoreCase = true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectableContactViewHolder.
        val viewHolder = holder as SelectableContactViewHolder
        val contactViewModel = getItem(position)
        viewHolder.bind(contactViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ContactItemBinding>(
            LayoutInflater.from(parent.context), R.layout.contact_list_cell, parent, false)
        return SelectableContactViewHolder(binding)
    }
}
