package app.device

import android.content.Context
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
}
