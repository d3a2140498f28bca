package app.device

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat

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
}
