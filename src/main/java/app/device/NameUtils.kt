package app.device

import cc.cans.canscloud.LinphoneApplication

/**
 * Texts of the app's resources for code that has no context of its own.
 */
object NameUtils {
    fun getString(id: Int): String {
        return LinphoneApplication.coreContext.context.getString(id)
    }
}
