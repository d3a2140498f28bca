/*
 * Keeps one app-wide wrapper of Android's TelecomManager service in its companion. create builds
 * the wrapper from a Context, and isCreated reports whether that has happened.
 */
package cc.cans.canscloud.telecom

import android.content.Context

/**
 * The app's link to Android's Telecom framework, made once. The tree has no connection service
 * for it to register yet, so it only holds the framework's manager.
 */
class TelecomManager private constructor(context: Context) {
    val telecom: android.telecom.TelecomManager = context.getSystemService(android.telecom.TelecomManager::class.java)

    companion object {
        private var instance: TelecomManager? = null

        fun isCreated(): Boolean = instance != null

        // Each call builds a new instance and replaces any earlier one.
        fun create(context: Context) {
            instance = TelecomManager(context)
        }
    }
}
