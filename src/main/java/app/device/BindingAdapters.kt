package app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * View setters the app's bindings call with resource ids; 0 means no resource.
 */
object BindingAdapters {
    @JvmStatic
    fun setImageRes(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    @JvmStatic
    fun setTextStyle(view: TextView, style: Int) {
        TextViewCompat.setTextAppearance(view, style)
    }

    @JvmStatic
    fun setDescriptionRes(view: View, res: Int) {
        view.contentDescription = if (res != 0) view.context.getString(res) else null
    }

    /**
     * One row of the layout for each entry, its binding given the entry as its data (variable 44,
     * as the row bindings number it); the rows of a previous list are dropped.
     */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, entries: List<Any?>?, layoutId: Int) {
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        for (entry in entries.orEmpty()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, false)
            binding.setVariable(44, entry)
            binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
            viewGroup.addView(binding.root)
        }
    }
}
