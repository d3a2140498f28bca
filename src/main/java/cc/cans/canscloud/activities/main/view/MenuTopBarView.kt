/*
 * Inflates the item_top_bar layout into this LinearLayout through data binding, attached as a
 * child, and lets callers push a title and subtitle into it.
 */
package cc.cans.canscloud.activities.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cc.cans.canscloud.R
import app.databinding.ActionRowBinding2

class MenuTopBarView (context: Context, attrs: AttributeSet) : LinearLayout  (context, attrs) {
    lateinit var binding : ActionRowBinding2
    init {
        inflateBinding(context)
    }
    fun inflateBinding (context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_top_bar, this,  true
        )
    }
    /**
     * Passes titleBack to the binding's subtitle variable. Both strings go to the binding
     * unchanged.
     */
    fun setTitles(
        title : String,
        titleBack : String
    ) {
        binding.setTitle(title)
        binding.setSubtitle(titleBack)
    }

}
