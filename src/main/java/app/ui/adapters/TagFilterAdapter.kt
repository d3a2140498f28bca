/*
 * Lets the user pick tags from a list while capping the selection at five. selectedCount mirrors
 * how many tags have isSelected set. Each row reads it to decide whether unselected tags stay
 * enabled, and a tap toggles the tag, adjusts the count and redraws all rows.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.cans.canscloud.R
import cc.cans.canscloud.models.TagList

class TagFilterAdapter(
    context: Context,
    tagsAll : List<TagList>,
    countSelected : Int,
    callback: (TagList) -> Unit
): BaseAdapter() {
    private val context = context
    private var tags = tagsAll
    private var selectedCount = countSelected
    private val onTagClick = callback
    override fun getCount(): Int {
        return tags.size;
    }

    override fun getItem(p0: Int): TagList {
        return tags[p0]
    }

    /**
     * Swaps the list but keeps the current count, unlike setFilteredTags, which recounts from the
     * new list.
     */
    fun replaceTags(tagsAllFilter: List<TagList>){
        this.tags = tagsAllFilter
        notifyDataSetChanged()
    }

    fun setFilteredTags(tagsAllFilter : List<TagList>){
        this.selectedCount = tagsAllFilter.filter { it.isSelected }.size
        this.tags = tagsAllFilter
        notifyDataSetChanged()
    }

    override fun getItemId(pos: Int): Long {
        return 0;
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView;

        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.history_detail_tags_list_for_select, parent, false);
        }

        val item = getItem(position);

        val layout = convertView.findViewById<LinearLayout>(R.id.layout);
        val check =convertView.findViewById<ImageView>(R.id.check);
        val tagChip =convertView.findViewById<TextView>(R.id.tag);
        tagChip.text = item.name
        // These are reset first because a recycled row may still be disabled from an earlier bind.
        layout.isEnabled = true;
        tagChip.isEnabled = true
        // Once five tags are selected, only the selected ones stay enabled
        if (selectedCount == 5){
            if (!item.isSelected){
                layout.isEnabled = false;
                tagChip.isEnabled = false
            }else{
                layout.isEnabled = true;
                tagChip.isEnabled = true
            }
        }
        if (item.isSelected){
            check.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the space reserved for the check mark.
            check.visibility = View.INVISIBLE
        }

        layout.setOnClickListener {
             if (!item.isSelected){
                  selectedCount++
              }else{
                 selectedCount--
             }
            // The callback runs before the flag flips, so it sees the tag's old isSelected value.
            onTagClick.invoke(tags[position])
            tags[position].isSelected = !item.isSelected
            // For example, with five tags selected, unselecting one drops the count to 4, and the
            // redraw enables every row again.
            notifyDataSetChanged()
        }

        return convertView;
    }
}
