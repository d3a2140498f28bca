/*
 * Checks runtime permissions against the application's context. Each check asks the system again,
 * so a permission granted or revoked in settings shows on the next call.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cc.cans.canscloud.LinphoneApplication

/**
 * Tells whether the app holds a runtime permission.
 */
class PermissionHelper private constructor(private val context: Context) {
    companion object {
        /**
         * Makes a new helper each time, bound to the core context; no instance is shared.
         */
        fun get() = PermissionHelper(LinphoneApplication.coreContext.context)
    }

    fun hasRecordAudioPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    fun hasContactsPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun hasPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}
