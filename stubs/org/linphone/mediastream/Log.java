// Stand-in for the SIP SDK's mediastream.Log (not served by any registry): writes its arguments,
// joined by spaces, to android.util.Log.
package org.linphone.mediastream;

public class Log {
    private Log() {
    }

    public static void d(Object... args) {
        org.linphone.core.tools.Log.d(args);
    }
}
