package adapters

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The text setters the app's bindings call.
 */
object TextBindingAdapter {
    /** Leaves the view alone when it already shows the same text, so the cursor isn't reset. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }
}
