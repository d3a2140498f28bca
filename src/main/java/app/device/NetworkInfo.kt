/*
 * Reads the device's mobile network details and whether the active network reaches the internet.
 * It asks TelephonyManager and ConnectivityManager again on every read, so nothing is cached. The
 * network generation also needs READ_PHONE_STATE and is empty without it. hasInternetCapability
 * looks at the active network of any kind, Wi-Fi included.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import cc.cans.canscloud.LinphoneApplication
import java.util.Locale

object NetworkInfo {
    /**
     * A getter, so each read asks the system service again.
     */
    private val telephony
        get() = LinphoneApplication.coreContext.context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /** The mobile network's name, e.g. "AIS"; "" when there is none. */
    val operatorName: String
        get() = telephony.networkOperatorName

    /** "2G", "3G", "4G" or "5G" by the mobile data network's type; "" when unknown or not allowed to read. */
    val networkGeneration: String
        get() {
            // getDataNetworkType needs READ_PHONE_STATE and throws SecurityException without it,
            // hence this check comes first.
            if (ContextCompat.checkSelfPermission(LinphoneApplication.coreContext.context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) return ""
            // Groups radio technologies by generation; for example, HSPAP (HSPA+) counts as 3G.
            // NETWORK_TYPE_UNKNOWN and any type not listed fall to the else branch.
            return when (telephony.dataNetworkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
                // IWLAN, data carried over Wi-Fi to the operator, counts as 4G.
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> ""
            }
        }

    /** The mobile network's MCC and MNC, the first three digits of its operator code and the rest. */
    val mobileCountryCode: String
        get() = telephony.networkOperator.take(3)

    /**
     * An operator code "12345" gives MCC "123" and MNC "45"; an empty code gives "" for both.
     */
    val mobileNetworkCode: String
        get() = telephony.networkOperator.drop(3)

    /** Upper-case ISO code of the mobile network's country, e.g. "TH"; "" when there is none. */
    val countryIso: String
        get() {
            val telephony = LinphoneApplication.coreContext.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Locale.ROOT keeps upper-casing free of locale rules such as the Turkish dotted and
            // dotless i; "gb" gives "GB".
            return telephony.networkCountryIso.uppercase(Locale.ROOT)
        }

    /** Whether the active network reaches the internet; false without one. */
    fun hasInternetCapability(): Boolean {
        val connectivity = LinphoneApplication.coreContext.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that went away between the two calls, gives null and so false.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        // INTERNET means the network is set up to reach the internet, not that access was checked
        // to work, which is the separate VALIDATED capability.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
