package cc.cans.canscloud.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings, kept in its shared preferences.
 */
class CorePreferences(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("core_preferences", Context.MODE_PRIVATE)
}
