/*
 * Confirm callback for the proxy dialog, which runs the onboarding proxy address location check.
 */
package cc.cans.canscloud.activities.main.fragments

import app.device.OnBoardingManager

internal object ProxyDialogConfirmAction : () -> Unit {
    override fun invoke() = OnBoardingManager.checkProxyAddressLocation()
}
