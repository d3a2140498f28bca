/*
 * Routes the username lookup result. Present data with its flag false goes on to fetch extension
 * settings; flagged or null data ends the chain at once with only the permission pages.
 */
package app.device

import cc.cans.canscloud.data.services.GetUsernameService.DataGetUsernameService

object UsernameLoadedHandler : (DataGetUsernameService?) -> Unit {
    override fun invoke(usernameData: DataGetUsernameService?) {
        if (usernameData != null) {
            if (!usernameData.isXorcom) {
                OnBoardingManager.requestSettings()
            } else {
                OnBoardingManager.addPhoneItem()
                OnBoardingManager.addNotificationItem()
                // Passes the data's flag as the third argument; settings still holds whatever the
                // previous run left, or null.
                OnBoardingManager.callback?.invoke(
                    OnBoardingManager.items, OnBoardingManager.settings,
                    usernameData.isXorcom)
            }
        } else {
            OnBoardingManager.addPhoneItem()
            OnBoardingManager.addNotificationItem()
            OnBoardingManager.callback?.invoke(
                OnBoardingManager.items, OnBoardingManager.settings,
                false)
        }
    }
}
