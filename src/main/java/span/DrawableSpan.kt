package span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws the drawable, at its bounds, in place of the spanned text.
 */
class DrawableSpan(drawable: Drawable) : ImageSpan(drawable)
