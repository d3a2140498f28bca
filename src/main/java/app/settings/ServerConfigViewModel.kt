package app.settings

import androidx.lifecycle.b0_2
import androidx.lifecycle.u0_2

import model.Environment

import cc.cans.canscloud.LinphoneApplication

class ServerConfigViewModel : u0_2() {

    /**
     * Read once when the view model is built, so later preference changes are not seen here.
     */
    private val username: String = LinphoneApplication.preferences.username
    private val password: String = LinphoneApplication.preferences.password
    private val appVersionCode: Int = 249
    val appVersionName: String = "2.3.6.0"
    private val serverHostName: String = "server.example"
    val envLabel = b0_2<String>()

    init {
        // When this branch is taken the label is empty; otherwise it reads "(server.example)".
        if ("prod" == Environment.PROD.value)
            envLabel.q("")
        else
            envLabel.q("($serverHostName)")
    }
}
