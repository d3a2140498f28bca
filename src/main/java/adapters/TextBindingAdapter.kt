/*
 * Wraps the data-binding library's TextView adapters as static setters for the app's bindings, and
 * adds one that puts a drawable at a TextView's start. The two fun interfaces extend the library's
 * callback types, so a lambda can stand for either when it is handed to the watcher setter.
 */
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
    fun getTextString(view: TextView): String {
        // Returns the view's current text as a String, which the inverse (two-way) binding writes
        // back.
        return TextViewBindingAdapter.getTextString(view)
    }

    /** Tells textAttrChanged (two-way binding) of every change of the text, besides the callbacks. */
    @JvmStatic
    fun setTextWatcher(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?,
        after: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?,
    ) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged)
    }

    /** The drawable at the start of the text (a file's kind); null takes it away. */
    @JvmStatic
    fun setDrawable(view: TextView, drawable: android.graphics.drawable.Drawable?) {
        // The relative version puts the drawable on the left in left-to-right layouts and on the
        // right in right-to-left ones, and intrinsic bounds keep it at its own size.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /** The after-change callback the call screens hand to [setTextWatcher]. */
    fun interface StateChangeListener : TextViewBindingAdapter.AfterTextChanged

    /** The on-change callback the call screens hand to [setTextWatcher]. */
    fun interface TextChangeListener : TextViewBindingAdapter.OnTextChanged
}
