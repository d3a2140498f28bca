package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cc.cans.canscloud.LinphoneApplication

/**
 * Which runtime permissions the app holds.
 */
class PermissionHelper private constructor(private val context: Context) {
    companion object {
        private var instance: PermissionHelper? = null

        fun get(): PermissionHelper {
            return instance ?: PermissionHelper(LinphoneApplication.coreContext.context).also { instance = it }
        }
    }

    fun hasPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }
}
