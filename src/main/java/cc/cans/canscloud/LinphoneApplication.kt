/*
 * Holds the process-wide preferences and core context, which onCreate starts.
 */
package cc.cans.canscloud

import android.app.Application
import android.content.Context
import cc.cans.canscloud.core.CoreContext
import cc.cans.canscloud.core.CorePreferences

class LinphoneApplication : Application() {
    companion object {
        lateinit var corePreferences: CorePreferences
        lateinit var coreContext: CoreContext

        /**
         * Creates the preferences and the SIP core once for the application; later calls (a push
         * arriving while the app runs) find them started.
         */
        fun startCore(context: Context, pushReceived: Boolean = false) {
            // Returns early only when a core context exists and was built from this same context
            // object. Otherwise new preferences and then a new core context replace the old ones.
            if (::coreContext.isInitialized && coreContext.context == context) return
            corePreferences = CorePreferences(context)
            coreContext = CoreContext(context)
            coreContext.start()
        }
    }

    override fun onCreate() {
        super.onCreate()
        startCore(applicationContext)
    }
}
