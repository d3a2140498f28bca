/*
 * Binds one row per Linphone CallLog in callLogsMobile, pairing each with a CDR detail entry
 * matched by call ID when callLogsCdr has one. onCreateViewHolder inflates the row layout.
 * onBindViewHolder fills the date, status icon, description, time and duration from the mobile
 * log, then uses the matched detail to enable the buttons and show tag chips. The play and more
 * buttons both hand a CallLogList to the callback: play is tagged CDR and more is tagged MORE, and
 * each carries the detail (possibly null), the log and the more button. Only the mobile list sets
 * the row count, so CDR entries with no matching log never get a row.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calllog.CallLogItem
import app.device.CallLogFormatter
import app.device.NameUtils
import app.model.CallLogTab
import cc.cans.canscloud.R
import cc.cans.canscloud.data.services.CallLogCdrService
import cc.cans.canscloud.models.CallLogList
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.linphone.core.CallLog

class CallLogAdapter(
    private var context: Context,
    private var callLogsMobile: ArrayList<CallLog>,
    private var callLogsCdr: CallLogCdrService.CallLogs?,
    private var callback: (CallLogList) -> Unit
) : RecyclerView.Adapter<CallLogAdapter.CallLogViewHolder>() {

    /**
     * Looks up every child view once when the holder is created, so each bind only writes to them.
     */
    class CallLogViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        val dateView = itemsView.findViewById<TextView>(R.id.date)
        val statusImage = itemsView.findViewById<ImageView>(R.id.image_status)
        val playButton: ImageView = itemsView.findViewById<ImageView>(R.id.image_play)
        val moreButton: ImageView = itemsView.findViewById<ImageView>(R.id.image_more)
        private val tagsView = itemsView.findViewById<RecyclerView>(R.id.tags_cell)

        val statusCallView: TextView = itemsView.findViewById<TextView>(R.id.status_call)
        val timeView: TextView = itemsView.findViewById<TextView>(R.id.time)
        val durationView: TextView = itemsView.findViewById<TextView>(R.id.duration)
        val divider = itemsView.findViewById<View>(R.id.divider)
        val dotTimeView: TextView = itemsView.findViewById(R.id.dot_time)

        /**
         * Builds a new TagChipAdapter and a row-wise, wrapping FlexboxLayoutManager on every call,
         * so chips run left to right and wrap onto new lines. An empty list leaves the tag area
         * blank.
         */
        fun setTags(tagGroup: List<String>) {
            val adapter = TagChipAdapter(tagGroup)
            val layoutManager = FlexboxLayoutManager(tagsView.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            tagsView.layoutManager = layoutManager
            tagsView.adapter = adapter
        }
    }

    override fun onBindViewHolder(holder: CallLogViewHolder, position: Int) {
        val callLog = callLogsMobile[position]
        val callLog_ = CallLogItem(callLog)

        // Linear search by call ID. The result is null when there is no CDR data, no detail list,
        // or no entry with this ID. With duplicate IDs, the first match wins.
        val callLogs_detail = callLogsCdr?.callLogsDetail?.find { it.callID == callLog.callId }

        holder.dateView.text = CallLogFormatter.formatDate(context, callLog.startDate)
        holder.statusImage.setImageResource(callLog_.iconRes)
        holder.statusCallView.text = NameUtils.getString(callLog_.descriptionRes)
        holder.timeView.text = CallLogFormatter.formatTime(callLog.startDate)
        holder.durationView.text = callLog_.durationText

        // Hides the separator dot when there is no duration text for it to separate; a reused row
        // shows it again.
        if (callLog_.durationText.isEmpty()) {
            holder.dotTimeView.visibility = View.GONE
        } else {
            holder.dotTimeView.visibility = View.VISIBLE
        }

        // Play needs a matched entry that is marked played; more only needs a matched entry.
        holder.playButton.isEnabled = (callLogs_detail != null && callLogs_detail.isPlayed)
        holder.moreButton.isEnabled = (callLogs_detail != null)

        // Listeners are replaced on every bind, so a reused holder fires with this position's log
        // and detail, not those of a row it showed earlier.
        holder.playButton.setOnClickListener {
            callback(
                CallLogList(
                    CallLogTab.CDR,
                    callLogs_detail,
                    callLog, holder.moreButton
                )
            )
        }
        holder.moreButton.setOnClickListener {
            callback(
                CallLogList(
                    CallLogTab.MORE,
                    callLogs_detail,
                    callLog, holder.moreButton
                )
            )
        }

        // Only the last row, at index size - 1, hides its divider. With 5 logs, position 4 hides
        // it and positions 0 to 3 show it.
        if (position >= callLogsMobile.size -1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
        // Tags are set from the CDR entry; with no entry or no tags the row shows none, so a reused
        // row drops the chips of the log it showed before.
        callLogs_detail?.let { detail ->
            detail.tags?.let {
                holder.setTags(it)
            }
        } ?: holder.setTags(emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogViewHolder {
        val call_log_item = LayoutInflater.from(parent.context)
            .inflate(R.layout.history_call_log_item, parent, false)
        return CallLogViewHolder(call_log_item)
    }

    override fun getItemCount(): Int {
        return callLogsMobile.size
    }

}
