/*
 * Plain fields kept across configuration changes while the onboarding pages run; nothing here
 * reads or changes them itself.
 */
package onboarding

import androidx.lifecycle.ViewModel
import app.model.OnBoardingItem
import cc.cans.canscloud.data.services.ExtensionSettingsService

/**
 * State of the onboarding pages: the pages, the one shown, the server's extension settings and
 * the permissions as they were before and after they were asked for.
 */
class OnBoardingViewModel : ViewModel() {
    var onBoardings: ArrayList<OnBoardingItem>? = null
    /**
     * Index into onBoardings, starting at the first page.
     */
    var currentPage = 0
    var dataExtension: ExtensionSettingsService.DataExtensionSettingsService? = null
    /**
     * All four flags start false until the screens set them.
     */
    var initialPhoneStateGranted = false
    var initialNotificationGranted = false
    var phoneStateGranted = false
    var notificationGranted = false
}
