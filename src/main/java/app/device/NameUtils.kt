package app.device

import androidx.annotation.StringRes
import cc.cans.canscloud.LinphoneApplication

/**
 * Texts the app's view models and adapters read outside a screen.
 */
object NameUtils {
    fun getString(@StringRes id: Int): String = LinphoneApplication.coreContext.context.getString(id)
}
