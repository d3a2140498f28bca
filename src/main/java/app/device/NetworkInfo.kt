package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import cc.cans.canscloud.LinphoneApplication
import java.util.Locale

object NetworkInfo {
    /** Upper-case ISO code of the mobile network's country, e.g. "TH"; "" when there is none. */
    val countryIso: String
        get() {
            val telephony = LinphoneApplication.coreContext.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephony.networkCountryIso.uppercase(Locale.ROOT)
        }

    /** Whether the active network reaches the internet; false without one. */
    fun hasInternetCapability(): Boolean {
        val connectivity = LinphoneApplication.coreContext.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
