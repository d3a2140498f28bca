/*
 * Compares call-log holders for list diffing; contents count as equal when both hold a CallLog
 * with the same call ID.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import app.calllog.CallLogHolder

internal class CallLogDiffCallback : DiffUtil
.ItemCallback<CallLogHolder>() {
    override fun areItemsTheSame(
        oldItem: CallLogHolder,
        newItem: CallLogHolder
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: CallLogHolder,
        newItem: CallLogHolder
    ): Boolean {
        return oldItem.callLog.callId == newItem.callLog.callId
    }
}
