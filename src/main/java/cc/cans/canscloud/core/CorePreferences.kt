package cc.cans.canscloud.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings, kept in its shared preferences.
 */
class CorePreferences(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("core_preferences", Context.MODE_PRIVATE)

    /**
     * Milliseconds a contact search may run before the list shows it is still searching.
     */
    val syncDelay: Long
        get() = prefs.getLong("sync_delay", 200L)

    val videoDisabled: Boolean
        get() = prefs.getBoolean("video_disabled", false)
}
