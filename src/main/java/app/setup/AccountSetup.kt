/*
 * The one step before adding a SIP account is starting the shared core, held by the application's
 * core context.
 */
package app.setup

import cc.cans.canscloud.LinphoneApplication

/**
 * Readies the app for a new SIP account.
 */
object AccountSetup {
    /** Starts the SIP core if it is not running, so the new account registers. */
    fun prepare() {
        LinphoneApplication.coreContext.core.start()
    }
}
