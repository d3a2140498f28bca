/*
 * Binds the ringing call to StatusNavigator and listens to the shared core for that call's
 * changes. The listener is added in onCreate and removed in onDestroy. Any state of the same call
 * other than IncomingReceived finishes the activity.
 */
package cc.cans.canscloud.activities.call

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.call.StatusNavigator
import app.databinding.StatusMarqueeBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The incoming call screen, opened when a call arrives: the caller's name, answer (the call screen
 * opens once the call is connected) and decline. It closes once the call rings no more: answered,
 * declined, or given up by the caller.
 */
class IncomingCallActivity : BaseActivity() {
    private val core get() = LinphoneApplication.coreContext.core
    private lateinit var call: Call

    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            // Events for other calls are ignored, so another call's changes never close this
            // screen.
            if (call == this@IncomingCallActivity.call && state != Call.State.IncomingReceived) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<StatusMarqueeBinding>(this, R.layout.call_incoming_activity)
        binding.lifecycleOwner = this
        // Takes the newest call still ringing in; with none, the screen closes at once, before
        // anything is bound or any listener is added.
        call = core.calls.lastOrNull { it.state == Call.State.IncomingReceived } ?: return finish()
        binding.setViewModel(StatusNavigator(call))
        core.addListener(listener)
    }

    override fun onDestroy() {
        core.removeListener(listener)
        super.onDestroy()
    }
}
