/*
 * ViewModelProvider calls create to build the model of one call log.
 */
package history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.contacts.CallModel
import org.linphone.core.CallLog

/**
 * Makes the CallModel of a call log.
 */
class CallModelFactory(private val callLog: CallLog) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A CallModel comes back whatever class is asked for, so the cast holds only when T is
        // CallModel or a supertype.
        return CallModel(callLog) as T
    }
}
