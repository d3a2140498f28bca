package adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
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

    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    /** Watches the text; textChanged hears each change, for two-way bindings. */
    @JvmStatic
    fun setTextWatcher(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?,
        after: TextViewBindingAdapter.AfterTextChanged?,
        textChanged: InverseBindingListener?
    ) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textChanged)
    }
}
