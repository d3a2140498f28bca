/*
 * Gives the ringing call its accept and decline actions; declining sends Reason.Declined.
 */
package app.call

import calls.contact.CallInfoModel
import org.linphone.core.Call
import org.linphone.core.Reason

/** The incoming call screen's call: its party's name; forward answers it, back declines it. */
class StatusNavigator(val call: Call) : CallInfoModel(call.remoteAddress) {
    fun goForward() = call.accept()

    fun goBack() = call.decline(Reason.Declined)
}
