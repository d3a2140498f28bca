/*
 * Exposes the core's missed call count, read once when the model is built; afterwards the LiveData
 * changes only when something sets it.
 */
package x3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication

/**
 * The count the tab bar's badge shows: the core's missed calls when the tab bar is created.
 */
class UnreadCountSource : ViewModel() {
    val unreadCount = MutableLiveData(LinphoneApplication.coreContext.core.missedCallsCount)
}
