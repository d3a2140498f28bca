/*
 * Shows call-log groups through SelectionAdapter, which receives the shared selection view model
 * and CallLogDiffCallback. Each row is data-bound to its group's item view model and to the
 * selection view model. The fragment's lifecycle owner is attached, so LiveData in the layout
 * updates while that owner is active. A row tap either selects the position when selection mode is
 * on or posts the group to expandedLiveData. An avatar tap posts it to selectedLiveData, and a
 * long tap turns selection mode on. Both LiveData values carry the group wrapped in a
 * ConsumableEvent.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.calllog.CallLogHolder
import app.databinding.HistoryItemBinding
import app.device.ConsumableEvent
import app.selection.SelectionAdapter
import x3.SelectionViewModel
import cc.cans.canscloud.R
import org.linphone.core.Friend
import org.linphone.core.tools.Log

class CallLogGroupAdapter(
    selectionVM: SelectionViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
) : SelectionAdapter<CallLogHolder, RecyclerView.ViewHolder>(selectionVM, CallLogDiffCallback()) {
    val selectedLiveData by lazy { MutableLiveData<ConsumableEvent<CallLogHolder>>() }
    val expandedLiveData by lazy { MutableLiveData<ConsumableEvent<CallLogHolder>>() }

    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: HistoryItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.history_list_cells,
                parent,
                false,
            )

        return GroupViewHolder(binding)
    }

    inner class GroupViewHolder(private val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Writes the holder's current adapter position into statusIcon each time selectionMode
         * changes.
         */
        private val selectionModeObserver = Observer<Any?> {
            binding.statusIcon = adapterPosition
        }

        fun bind(callLogGroup: CallLogHolder) {
            val callLogViewModel = callLogGroup.item

            Log.i("callLogViewModel " + callLogViewModel.displayName.value)
            Log.d("callLogViewModel: ${callLogViewModel.contact.value?.name} ${callLogViewModel.displayName.value}" )

            binding.historyItem = callLogViewModel
            binding.lifecycleOwner = viewLifecycleOwner
            binding.callModel = getSelectionVM()

            // Re-registers the holder's single observer on every bind, keeping at most one
            // selectionMode observer per holder. If selectionMode already has a value, LiveData
            // delivers it as soon as the owner is active.
            getSelectionVM().selectionMode.removeObserver(selectionModeObserver)
            getSelectionVM().selectionMode.observe(viewLifecycleOwner, selectionModeObserver)

            binding.setItemClickHandler(
                View.OnClickListener {
                    binding.actionLayout.isSelected = false
                    val position = selectedPosition
                    val integer = binding.unreadCount
                    // unreadCount still holds the group size written at the end of the previous
                    // bind. The action layout ends up selected only when that value is set and
                    // equals selectedPosition.
                    if (integer== null || position != integer.toInt()) {
                        binding.actionLayout.isSelected = false
                    }else {
                        binding.actionLayout.isSelected = true
                    }

                    // In selection mode, the tap passes this row's position to selectPosition.
                    // Otherwise it posts the group for expanding.
                    if (getSelectionVM().selectionMode.value == true) {
                        getSelectionVM().selectPosition(adapterPosition)
                    } else {
                        expandedLiveData.value = ConsumableEvent(callLogGroup)
                    }
                },
            )
            binding.setItemLongClickHandler(
                View.OnLongClickListener {
                    // Only an explicit false turns the mode on; a null value leaves it unchanged.
                    // Returning false leaves the long press unconsumed.
                    if (getSelectionVM().selectionMode.value == false) {
                        getSelectionVM().selectionMode.value = true
                    }
                    false
                },
            )

            binding.setAvatarClickHandler(
                View.OnClickListener {
                    selectedLiveData.value = ConsumableEvent(callLogGroup)
                },
            )

            // Written after the handlers are set. executePendingBindings then applies all
            // variables at once, so the row is correct before it is drawn rather than on a later
            // frame.
            binding.unreadCount = callLogGroup.callLogs.size
            binding.executePendingBindings()
        }
    }
}
