package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cc.cans.canscloud.LinphoneApplication

/**
 * Tells which runtime permissions the app holds.
 */
class PermissionHelper private constructor(private val context: Context) {
    companion object {
        fun get() = PermissionHelper(LinphoneApplication.coreContext.context)
    }

    fun hasContactsPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}
