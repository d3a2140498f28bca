/*
 * Exposes the app version name and an environment label as observable state. The label is set once
 * at construction and is either empty or the server host name in parentheses.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.Environment2

import cc.cans.canscloud.LinphoneApplication

class ServerConfigViewModel : ViewModel() {

    private val username: String = LinphoneApplication.corePreferences.username
    private val password: String = LinphoneApplication.corePreferences.password
    private val appVersionCode: Int = 249
    val appVersionName: String = "2.3.6.0"
    private val serverHostName: String = "server.example"
    val envLabel = MutableLiveData<String>()

    init {
        // The label stays empty only when Environment2.PROD carries the value "prod".
        if ("prod" == Environment2.PROD.value)
            envLabel.value = ""
        else
            envLabel.value = "($serverHostName)"
    }
}
