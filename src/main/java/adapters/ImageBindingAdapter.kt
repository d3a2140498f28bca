/*
 * Sets an ImageView's drawable from a binding and passes null through to the view unchanged.
 */
package adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * The image setters the app's bindings call.
 */
object ImageBindingAdapter {
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
