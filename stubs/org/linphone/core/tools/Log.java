// Stand-in for the SIP SDK's core.tools.Log (not served by any registry): writes its arguments, joined
// by spaces, to android.util.Log (a Throwable among them goes as the exception).
package org.linphone.core.tools;

public class Log {
    private static final String TAG = "SipSdk";

    private Log() {
    }

    public static void d(Object... args) {
        android.util.Log.d(TAG, message(args), throwable(args));
    }

    public static void i(Object... args) {
        android.util.Log.i(TAG, message(args), throwable(args));
    }

    public static void w(Object... args) {
        android.util.Log.w(TAG, message(args), throwable(args));
    }

    public static void e(Object... args) {
        android.util.Log.e(TAG, message(args), throwable(args));
    }

    static String message(Object... args) {
        StringBuilder b = new StringBuilder();
        for (Object arg : args) {
            if (arg instanceof Throwable) continue;
            if (b.length() > 0) b.append(' ');
            b.append(arg);
        }
        return b.toString();
    }

    static Throwable throwable(Object... args) {
        for (Object arg : args) {
            if (arg instanceof Throwable) return (Throwable) arg;
        }
        return null;
    }
}
