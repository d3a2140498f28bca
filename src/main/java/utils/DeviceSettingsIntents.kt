/*
 * Maps the device's maker to its autostart settings activity and returns an intent only when that
 * activity is present.
 */
package utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Device makers' own screens where the user lets an app start and run in the background.
 */
object DeviceSettingsIntents {
    /**
     * Keys are lower case and are matched against Build.MANUFACTURER lowered the same way.
     */
    private val screens = mapOf(
        "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    )

    /** The intent of this device's screen, or null when its maker has none or it is not installed. */
    fun getDeviceSettingsIntent(context: Context): Intent? {
        val component = screens[Build.MANUFACTURER.lowercase()] ?: return null
        val intent = Intent().setComponent(component)
        // resolveActivity with no flags tests whether some activity answers the intent, so a
        // non-null result names an installed screen.
        return if (context.packageManager.resolveActivity(intent, 0) != null) intent else null
    }
}
