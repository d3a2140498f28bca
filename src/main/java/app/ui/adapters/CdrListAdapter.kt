/*
 * Shows call records in a RecyclerView that grows page by page: real entries get a cell with date,
 * time, status and duration, while a null entry becomes a loading row. The caller appends pages
 * with addCdrItems and brackets each fetch with addLoadingItem and removeLoadingItem.
 * getItemViewType picks the row kind from whether the entry is null, and onCreateViewHolder
 * inflates the matching layout. Tapping a cell's play area reports the record through the callback
 * and highlights that row by remembering its position.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import cc.cans.canscloud.data.services.CdrService

class CdrListAdapter(
    context : Context,
    model : ArrayList<CdrService.Data?>,
    callback: (CdrService.Data) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val appContext = context
    /**
     * This is the caller's list itself, not a copy, so items added or removed here also change the
     * list the caller holds.
     */
    private val cdrItems = model
    private val onItemClick = callback
    private val cellViewType = 0
    private val loadingViewType = 1
    lateinit var context : Context
    /**
     * Position of the highlighted row; -1 means no row is highlighted, since no adapter position
     * is negative.
     */
    private var selectedPosition = -1
    class CdrCellHolder(itemView: View) :RecyclerView.ViewHolder(itemView)
    class LoadingHolder(itemView: View): RecyclerView.ViewHolder(itemView)


    fun addCdrItems(dataViews : ArrayList<CdrService.Data>){
        this.cdrItems.addAll(dataViews)
        this.notifyDataSetChanged()
    }

    // A null entry marks the loading row at the end of the list
    fun addLoadingItem(){
        cdrItems.add(null)
        notifyItemInserted(cdrItems.size-1)
    }

    fun removeLoadingItem(){
        if (cdrItems.size === 0) return
        // Assumes the last entry is the null added by addLoadingItem; whatever entry is last gets
        // removed.
        cdrItems.removeAt(cdrItems.size - 1)
        // After removal the old last index equals the new size: for example, 11 items shrink to 10
        // and index 10 is reported as removed.
        notifyItemRemoved(cdrItems.size)
    }

    override fun getItemCount(): Int {
        return cdrItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (cdrItems[position] == null) loadingViewType else cellViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == cellViewType) {
            val background = holder.itemView.findViewById<LinearLayout>(R.id.background)
            val play = holder.itemView.findViewById<LinearLayout>(R.id.play)
            val buttonPlay = holder.itemView.findViewById<ImageView>(R.id.buttonPlay)
            val date = holder.itemView.findViewById<TextView>(R.id.date)
            val time = holder.itemView.findViewById<TextView>(R.id.time)
            val typeCall = holder.itemView.findViewById<TextView>(R.id.typeCall)
            val duration = holder.itemView.findViewById<TextView>(R.id.duration)
            val item = cdrItems[position]
            item?.let {
                date.text = it.date
                time.text = it.answerTime
                duration.text = it.conversationTime
                // Rows without a recording get a disabled play button and a disabled play area.
                buttonPlay.isEnabled = it.isRecording
                play.isEnabled = it.isRecording
                typeCall.text = it.status

                play.setOnClickListener {
                    onItemClick.invoke(item)
                    selectedPosition = position
                    // Redrawing every row clears the highlight on the previously selected row as
                    // well as setting it on this one.
                    notifyDataSetChanged()
                }

                background.isSelected = false

                if (selectedPosition == position) {
                    background.isSelected = true;
                } else {
                    background.isSelected = false;
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view : View
        val viewHolder : RecyclerView.ViewHolder
        context = parent.context
        if (viewType == cellViewType) {
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.history_cdr_list_cell,
                parent,
                false
            )
            viewHolder = CdrCellHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_loading,
                parent,
                false
            )
            viewHolder = LoadingHolder(view)
        }
        return viewHolder
    }
}
