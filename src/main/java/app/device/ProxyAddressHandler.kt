/*
 * Points the SIP account's server address at the expected proxy, then applies the outbound proxy
 * setting; checkProxyAddressLocation passes this object to checkLocation. In Thailand that proxy
 * is the account domain with the server port, elsewhere the proxy and port from settings. A null
 * country result changes nothing.
 */
package app.device

import android.util.Log
import org.linphone.core.Factory

object ProxyAddressHandler : (Boolean?) -> Unit {
    override fun invoke(isThailand: Boolean?) {
        if (isThailand == null) { return }

        val account = SipAccountHelper
        val accountProxy = "${account.getServerDomain()}:${account.getServerPort()}"
        val expectedProxy = if (isThailand) {
            "${account.getDomain()}:${account.getServerPort()}"
        } else {
            "${OnBoardingManager.settings?.proxy ?: ""}:${OnBoardingManager.settings?.port ?: ""}"
        }

        if ((accountProxy != expectedProxy) || !OnBoardingManager.isOutboundProxyMatching()) {
            // If the address fails to parse, the account stays unchanged and the error is only
            // logged.
            val address = "sip:$expectedProxy;transport=${account.getTransport()}"

            val createdAddress = Factory.instance().createAddress(address)
            if (createdAddress != null) {
                val accountParams = account.getParams()?.clone()
                accountParams?.setServerAddress(createdAddress)
                account.setParams(accountParams)
                OnBoardingManager.applyOutboundProxy()
            } else {
                Log.e("[OnBoardingManager]", "Couldn't parse address: $address")
            }
        }
    }
}
