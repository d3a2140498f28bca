/*
 * Process-wide holder of the SIP Core, created from a config file in the app's files directory,
 * plus helpers built around it for contacts, notifications, account state and the foreground
 * service. start registers the call-state listener, starts the core, and then moves the lifecycle
 * to RESUMED, so observers bound to this owner become active only once the core runs. The listener
 * opens the incoming, outgoing or in-call screen as call states change. A consultation call gets
 * no screen; it is recognised through a flag set only while its invite is being placed.
 */
package cc.cans.canscloud.core

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.device.BugReporter
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.call.IncomingCallActivity
import cc.cans.canscloud.activities.call.OutgoingCallActivity
import org.linphone.core.Address
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.Factory
import java.util.Calendar

/**
 * Holds the SIP core for the whole process. It is also the lifecycle owner of observers that live
 * as long as the core does.
 */
class CoreContext(val context: Context) : LifecycleOwner {
    /**
     * The registry begins in INITIALIZED, so LiveData observers bound to this owner receive
     * nothing before start().
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * The config file is .linphonerc under filesDir, and the factory config path is null.
     */
    val core: Core = Factory.instance().createCore(
        context.filesDir.absolutePath + "/.linphonerc",
        null,
        context
    )

    /** The app's version name and code, e.g. "2.3.6.0 (249)". */
    val appVersion: String by lazy {
        // Evaluated on first read only. PackageInfoCompat reads the version code the same way on
        // old and new API levels.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        "${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})"
    }

    val foregroundService = ForegroundService()

    /**
     * Declared after core because properties initialize in order, and the manager calls
     * createMagicSearch on the core at construction.
     */
    val contactsManager = ContactsManager(core)

    val notificationsManager = NotificationsManager()
    /**
     * This is the inner AccountManager below, not android.accounts.AccountManager, which this file
     * does not import.
     */
    val accountManager = AccountManager()

    /** Set once a signed-in user has started the app's SIP use. */
    var started = false

    /** Set once the echo canceller was calibrated, or the user went on without it. */
    var echoCalibrationDone = false

    /** Reads the contacts again, as after a permission that shows more of them is granted. */
    fun refreshContacts() {
        contactsManager.refresh()
    }

    /** The consultation call of a transfer: TransferActivity is its screen. */
    private var consultationCall: Call? = null

    /** Set while the consultation call is being started, before its call is returned. */
    private var startingConsultation = false

    /**
     * Opens the incoming call screen when a call arrives, the outgoing one when a call starts (the
     * call's start is the report's start calling time), and the call screen once a call is answered;
     * none for the consultation call.
     */
    private val callScreens = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            if (state == Call.State.IncomingReceived || state == Call.State.OutgoingInit) {
                // Both an incoming and an outgoing call stamp the report's start time, and each
                // new call overwrites the previous stamp.
                BugReporter.startCallingTime = BugReporter.formatTimestamp(Calendar.getInstance())
            }
            // Only an OutgoingInit that arrives while the flag is set, during the call() inside
            // startConsultationCall, marks the consultation call. It is marked here, before the
            // screen check below.
            if (startingConsultation && state == Call.State.OutgoingInit) consultationCall = call
            // The kept reference stops every later state of the consultation call here too, so it
            // opens no screen in any state.
            if (call == consultationCall) return
            // Only these three states open a screen; any other state returns without one.
            val screen = when (state) {
                Call.State.IncomingReceived -> IncomingCallActivity::class.java
                Call.State.OutgoingInit -> OutgoingCallActivity::class.java
                Call.State.Connected -> CallActivity::class.java
                else -> return
            }
            // NEW_TASK is required because context need not be an Activity, for example when it is
            // the application context.
            context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun start() {
        // The listener is added before core.start(), so call states raised during startup also
        // reach it.
        core.addListener(callScreens)
        core.start()
        // Moving to RESUMED activates observers bound to this owner; nothing in this class moves
        // it back, stop() included.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /** Ends every call and the background service, as the app quits. */
    fun stop() {
        core.stop()
        foregroundService.stopForeground()
    }

    /**
     * Calls the number or address from the default account; nothing happens when it can't be read
     * as an address.
     */
    fun call(number: String?): Call? {
        // When interpretUrl gives no address, the method returns null without sending an invite.
        return core.inviteAddress(core.interpretUrl(number) ?: return null)
    }

    /** A tablet is a device whose smaller side is at least 600 dp. */
    fun isTablet(): Boolean {
        // For example, a device whose smallest width is 600 dp counts as a tablet, and one at 411
        // dp does not.
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    /**
     * Calls the address. The local address is the account the call is made from; the core calls
     * from its default account, which is the one the history's logs were made from.
     */
    fun startCall(address: Address, localAddress: Address? = null) {
        core.inviteAddress(address)
    }

    /** Transfers the current call to the number, which the call's other party is then put to. */
    fun transferCallTo(number: String) {
        // Does nothing when there is no current call or the number can't be read as an address.
        core.currentCall?.transferTo(core.interpretUrl(number) ?: return)
    }

    /**
     * Calls the number while the current call goes on, so that the current call can then be
     * transferred to it.
     */
    fun startConsultationCall(number: String?) {
        // The flag is reset in finally, so a failing invite can't leave later outgoing calls
        // marked as consultations. consultationCall is set twice: by the listener during the
        // invite, and by the return value here.
        startingConsultation = true
        try {
            consultationCall = call(number)
        } finally {
            startingConsultation = false
        }
    }

    /** The app's notifications besides the service's own. */
    inner class NotificationsManager {
        /** Takes the missed-calls notification away once the missed calls are seen. */
        fun dismissMissedCallNotification() {
            // Cancels by MISSED_CALLS_NOTIFICATION_ID alone, with no tag.
            NotificationManagerCompat.from(context).cancel(MISSED_CALLS_NOTIFICATION_ID)
        }
    }

    /** Calls the transfer target: the consultation call that TransferActivity shows. */
    fun prepareTransfer(number: String?) {
        startConsultationCall(number)
    }

    /** Reads the phone's address book into the core's friends, once READ_CONTACTS is granted. */
    fun fetchContacts() {
        // Uses the application-wide context held by this class.
        contactsManager.fetchNativeContacts(context)
    }

    /** The user counts as logged in while the core has an account. */
    inner class AccountManager {
        /**
         * Read live from the core, so it turns false as soon as the last account is removed.
         */
        fun isLoggedIn(): Boolean = core.accountList.isNotEmpty()
    }

    /** Starts and stops CoreService, which keeps the app running in background mode. */
    inner class ForegroundService {
        /**
         * A getter, so each use builds a fresh Intent; start and stop both address the same
         * CoreService component.
         */
        private val intent get() = Intent(context, CoreService::class.java)

        fun startForeground() {
            // On newer Android versions, a service started this way must call startForeground soon
            // after, or the system raises an error for the app.
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopForeground() {
            // stopService stops the service whether or not it was started as a foreground service.
            context.stopService(intent)
        }
    }

    companion object {
        /**
         * The id used to cancel the missed-calls notification in dismissMissedCallNotification.
         */
        const val MISSED_CALLS_NOTIFICATION_ID = 2
    }
}
