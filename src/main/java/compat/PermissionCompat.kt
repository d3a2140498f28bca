/*
 * Checks and requests the phone permissions that Telecom calls need, with the set chosen by
 * Android version, and checks or opens the grant for full-screen call screens. The check and the
 * request both read the same property, so the set that is checked and the set that is requested
 * always match.
 */
package compat

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Permissions whose names or checks depend on the Android version.
 */
object PermissionCompat {
    /** The permissions calls through Android's Telecom framework need. */
    private val telecomManagerPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 (O), the set also includes READ_PHONE_NUMBERS.
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_NUMBERS)
        } else {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_OWN_CALLS)
        }

    fun hasTelecomManagerPermissions(context: Context): Boolean {
        // True only when every permission in the set is granted. One denial makes it false.
        return telecomManagerPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestTelecomManagerPermissions(fragment: Fragment, requestCode: Int) {
        // The result arrives in the fragment's onRequestPermissionsResult with this requestCode.
        fragment.requestPermissions(telecomManagerPermissions, requestCode)
    }

    /** Before Android 14 full-screen call screens need no grant. */
    fun canUseFullScreenIntent(context: Context): Boolean {
        // API 34 is Android 14, the first level where NotificationManager.canUseFullScreenIntent
        // exists.
        if (Build.VERSION.SDK_INT < 34) return true
        return context.getSystemService(NotificationManager::class.java).canUseFullScreenIntent()
    }

    fun openFullScreenIntentSettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:" + context.packageName))
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
