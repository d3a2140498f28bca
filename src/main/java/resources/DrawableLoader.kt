/*
 * Resolves drawable resource ids for callers in Java or Kotlin.
 */
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawables by resource id, vector ones too.
 */
object DrawableLoader {
    /**
     * JvmStatic lets Java call DrawableLoader.load without going through INSTANCE.
     */
    @JvmStatic
    fun load(context: Context, res: Int): Drawable? = AppCompatResources.getDrawable(context, res)
}
