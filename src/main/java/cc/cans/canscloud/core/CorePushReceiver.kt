/*
 * Starts the Linphone core from the application context whenever a push broadcast arrives, then
 * logs that the push was received.
 */
package cc.cans.canscloud.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cc.cans.canscloud.LinphoneApplication

import org.linphone.core.tools.Log

class CorePushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The application context is passed so the started core does not hold on to this
        // short-lived receiver's context.
        LinphoneApplication.startCore(context.applicationContext, true)
        Log.i("[Push Receiver] Push notification received")
    }
}
