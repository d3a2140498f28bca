/*
 * Adapter that shows each CallItem in a calls_cell row, with a name and number and a highlight for
 * the core's current call. Tapping the hang-up icon passes the item to the onItemClick callback.
 */
package app.calls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.call.CallItem
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.views.MarqueeTextView

class CallsAdapter constructor(private val context: Context, private val calls: ArrayList<CallItem>,private val onItemClick :(CallItem) -> Unit) : RecyclerView.Adapter<CallsAdapter.CallViewHolder>() {

    class CallViewHolder constructor(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        val displayName: MarqueeTextView = itemsView.findViewById(R.id.display_name)
        val number: MarqueeTextView = itemsView.findViewById(R.id.number)
        val statusCall: TextView = itemsView.findViewById(R.id.status_call)
        val hangUp: ImageView = itemsView.findViewById(R.id.hang_up)
        val dot: TextView = itemsView.findViewById(R.id.dot)
    }

    /**
     * Returns true only when every character is a digit, so an empty string also counts as
     * numeric.
     */
    private fun isNumeric(s: String): Boolean {

        for (i in s.indices) {
            if (!Character.isDigit(s[i])) {
                return false
            }
        }
        return true
    }

    override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
        val item = calls[position]
        // The username is the URI text before the first "@", then after "sip:", so "sip:1001@host"
        // gives "1001"; it is null when there is no current call.
        val currentUsername = LinphoneApplication.coreContext.core.currentCall?.callLog?.remoteAddress?.asStringUriOnly()?.substringBefore("@")?.substringAfter("sip:")
        val username = item.call.callLog.remoteAddress.asStringUriOnly().substringBefore("@").substringAfter("sip:")
        val call = item.displayName.value
        // A null display name becomes "" and so counts as numeric; an all-digit name would only
        // repeat the number, so in both cases the row shows the username alone.
        if (isNumeric(call ?: "")) {
            holder.displayName.text = username
            holder.number.visibility = View.GONE
            holder.dot.visibility = View.GONE

        } else {
            holder.displayName.text = call
            holder.dot.visibility = View.VISIBLE
            holder.number.text = username
        }
        // Rows are matched to the current call by username only, so two calls to the same username
        // would both be highlighted.
        if (currentUsername == username) {
            holder.statusCall.visibility = View.GONE
            holder.dot.visibility = View.GONE
            holder.displayName.setTextColor(ContextCompat.getColor(context, R.color.dark_primary_black))
        } else {
            holder.statusCall.visibility = View.VISIBLE
            holder.displayName.setTextColor(ContextCompat.getColor(context, R.color.dark_tertiary_black))
        }

        // The listener is set on every bind, so a recycled view always targets the item bound now.
        holder.hangUp.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.calls_cell, parent, false)
        return CallViewHolder(view)
    }



    override fun getItemCount():Int {
        return calls.size
    }

}
