/*
 * Base of the settings view models: short access to the SIP core and the preferences, plus destroy
 * for models made without a provider.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication

/**
 * A view model that may also be made by hand, outside a ViewModelProvider: whoever made it calls
 * destroy, which runs the same clean-up as onCleared.
 */
open class BaseViewModel : ViewModel() {
    fun destroy() {
        // onCleared is protected, so code outside the class can only reach it through destroy.
        onCleared()
    }

    /** The SIP core and the app's preferences, which the settings view models read and write. */
    protected fun core() = LinphoneApplication.coreContext.core

    protected fun prefs() = LinphoneApplication.corePreferences
}
