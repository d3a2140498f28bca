/*
 * Stores the fetched extension settings, builds the page list and reports it through the callback
 * with false as the flag.
 */
package app.device

import cc.cans.canscloud.data.services.ExtensionSettingsService.DataExtensionSettingsService

object SettingsLoadedHandler : (DataExtensionSettingsService?) -> Unit {
    override fun invoke(settings: DataExtensionSettingsService?) {
        OnBoardingManager.settings = settings
        OnBoardingManager.addPhoneItem()
        OnBoardingManager.addNotificationItem()
        // The proxy and settings pages need settings, so both are skipped when the fetch gave
        // null.
        if (OnBoardingManager.settings != null) {
            OnBoardingManager.checkProxyItemLocation()
            OnBoardingManager.addSettingsItem()
        }
        OnBoardingManager.callback?.invoke(
            OnBoardingManager.items, OnBoardingManager.settings,
            false)
    }
}
