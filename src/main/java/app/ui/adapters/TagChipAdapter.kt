/*
 * Displays a fixed list of tag names as chips in a RecyclerView. Each holder finds its text view
 * once, when it is created, and binding only copies the string at the row's position into that
 * view.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R

class TagChipAdapter(
    tags : List<String>,
    ):RecyclerView.Adapter<TagChipAdapter.TagHolder>() {

    /**
     * This list is read-only, so the row count and contents come only from the constructor
     * argument.
     */
    private val tags = tags

    class TagHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private val tagNameView = itemView.findViewById<TextView>(R.id.tag_name)
        fun bindTag(tag : String){
            tagNameView.text = tag
        }
    }


    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.bindTag(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tag_item,parent,false)
        return TagHolder(view)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

}
