/*
 * Forwards a view's background binding to the data-binding library's own setter, passing a null
 * drawable straight through.
 */
package adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * The background setter the app's bindings call.
 */
object DrawableBindingAdapter {
    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        ViewBindingAdapter.setBackground(view, drawable)
    }
}
