/*
 * Adds the proxy page when the account's server domain and port differ from the expected proxy, or
 * when the outbound proxy flag differs from settings. The expected value is built as in
 * ProxyAddressHandler, e.g. a proxy with null port gives "host:". A null country result adds
 * nothing.
 */
package app.device

import app.model.OnBoardingItem
import app.onboarding.OnBoardingButton
import app.onboarding.OnBoardingPage
import cc.cans.canscloud.R

object ProxyCheckHandler : (Boolean?) -> Unit {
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
            OnBoardingManager.items.add(
                OnBoardingItem(
                    R.drawable.proxy_onboard,
                    OnBoardingPage.Proxy.value,
                    OnBoardingManager.settings?.proxyDescription,
                    OnBoardingButton.NextText.value)
            )
        }
    }
}
