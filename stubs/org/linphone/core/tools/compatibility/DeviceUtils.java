// Stand-in for the SIP SDK's DeviceUtils (not served by any registry): asks Android whether the user
// restricted the app's background work.
package org.linphone.core.tools.compatibility;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isAppUserRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }
}
