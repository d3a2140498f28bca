/*
 * Adapter that shows conference participants in calls_cell rows. The row count comes from the
 * conference list, but row data is read from viewsModels at the same position. For each row it
 * searches viewsModels for the call whose phone number equals that row's username and uses its
 * contact name or display name. The hang-up icon forwards the matched item.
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
import cc.cans.canscloud.R
import cc.cans.canscloud.views.MarqueeTextView

class ConferenceAdapter constructor( private val context: Context,private val conference : List<ConferenceParticipantViewModel>,
private val viewsModels: ArrayList<CallItem>,
private val onItemClick :(CallItem) -> Unit) :
 RecyclerView.Adapter<ConferenceAdapter.ConferenceViewHolder>() {
     class ConferenceViewHolder constructor(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
         val displayName: MarqueeTextView = itemsView.findViewById(R.id.display_name)
         val number: MarqueeTextView = itemsView.findViewById(R.id.number)
         val statusCall: TextView = itemsView.findViewById(R.id.status_call)
         val hangUp: ImageView = itemsView.findViewById(R.id.hang_up)
         val dot: TextView = itemsView.findViewById(R.id.dot)
     }


    /**
     * Every character must be a digit, so an empty string also returns true.
     */
    private fun isNumeric(s: String): Boolean {

        for (i in s.indices) {
            if (!Character.isDigit(s[i])) {
                return false
            }
        }
        return true
    }

    override fun onBindViewHolder(holder: ConferenceViewHolder, position: Int) {
        var number = ""
        // Position indexes viewsModels while getItemCount uses conference.size, so viewsModels
        // must hold at least that many items.
        var viewModelCall = viewsModels[position]
        val username = viewModelCall.call.callLog.remoteAddress.username
        // Take the name from the call whose phone number matches this username
        for (item  in viewsModels) {
            // The last matching item wins; with no match, number stays "" and the row keeps its
            // positional item.
            if (username == item.phoneNumber.value) {
                // Prefers the contact name, then the display name, then "".
                number = item.contact.value?.name ?: item.displayName.value ?: ""
                viewModelCall = item
            }
        }


        holder.displayName.setTextColor(ContextCompat.getColor(context, R.color.dark_primary_black))
        // An empty or all-digit name means only the username is shown.
        if (isNumeric(number)) {
            holder.displayName.text = username
            holder.number.visibility = View.GONE
            holder.dot.visibility = View.GONE

        } else {
            holder.displayName.text = number
            holder.dot.visibility = View.VISIBLE
            holder.number.text = username
        }

        // This runs after the branch, so the dot made visible above is hidden again, and the
        // status is hidden on every row.
        holder.statusCall.visibility = View.GONE
        holder.dot.visibility = View.GONE

        holder.hangUp.setOnClickListener { onItemClick(viewModelCall) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferenceViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.calls_cell, parent, false)
        return ConferenceViewHolder(view)
    }



    override fun getItemCount():Int {
        return conference.size
    }
}
