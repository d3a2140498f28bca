/*
 * Lists chosen tags with a remove icon in each row. Tapping the icon first reports the tag through
 * the callback, then deletes it from the held list and redraws; setTags swaps in a new list
 * wholesale.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import cc.cans.canscloud.models.TagList

class SelectedTagAdapter(
    tags : MutableList<TagList>,
    callback: (TagList) -> Unit
)  : RecyclerView.Adapter<SelectedTagAdapter.SelectedTagHolder>() {

    class SelectedTagHolder(itemView : View):RecyclerView.ViewHolder(itemView){
        val tagNameView = itemView.findViewById<TextView>(R.id.tag_name)
        val removeView = itemView.findViewById<ImageView>(R.id.remove)
    }

    private var tags = tags
    private val onTagRemoved = callback

    private fun removeAt(position : Int){
        // Removes the first element equal to the one at this position, and it removes it from the
        // list the caller passed in.
        tags.remove(tags[position])
        // A full redraw rebinds every row, so the click listeners pick up the shifted positions.
        notifyDataSetChanged()
    }

    fun setTags(tagList: MutableList<TagList>){
        this.tags = tagList
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectedTagHolder, position: Int) {
        val tag = tags[position]
        holder.tagNameView.text = tag.name
        holder.removeView.setOnClickListener {
            onTagRemoved.invoke(tag)
            this.removeAt(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedTagHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tag_remove_item,parent,false)
        return SelectedTagHolder(view)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

}
