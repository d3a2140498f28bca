// Stand-in for the SIP SDK's mediastream.Version (not served by any registry): compares the device's
// Android API level.
package org.linphone.mediastream;

import android.os.Build;

public class Version {
    private Version() {
    }

    public static boolean sdkAboveOrEqual(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
