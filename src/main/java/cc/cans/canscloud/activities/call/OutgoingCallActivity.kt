/*
 * Picks the newest call in one of the ringing states. It binds that call as a CallItem, with
 * CallActionHandler for the controls, and marks the satisfaction banner as the outgoing page. A
 * core listener, from onCreate to onDestroy, finishes the activity once that call leaves the
 * ringing set.
 */
package cc.cans.canscloud.activities.call

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.call.CallActionHandler
import app.call.CallItem
import app.databinding.CallScreenBinding3
import app.model.CallScreen
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The outgoing call screen, shown while a call rings out: the party called, the controls, the
 * satisfaction banner, and hang up, which cancels the call. It closes once the call is answered
 * (the call screen opens then) or ends.
 */
class OutgoingCallActivity : BaseActivity() {
    private val core get() = LinphoneApplication.coreContext.core
    /**
     * The states an outgoing call goes through before it is answered or fails; moving out of this
     * set, for example to Connected, Error or End, closes the screen.
     */
    private val ringing = setOf(Call.State.OutgoingInit, Call.State.OutgoingProgress, Call.State.OutgoingRinging, Call.State.OutgoingEarlyMedia)
    private lateinit var call: Call

    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            if (call == this@OutgoingCallActivity.call && state !in ringing) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CallScreenBinding3>(this, R.layout.call_outgoing_activity)
        binding.lifecycleOwner = this
        // With no call in these states, the screen closes before anything is bound.
        call = core.calls.lastOrNull { it.state in ringing } ?: return finish()
        binding.setPresenterA(CallItem(call))
        binding.setPresenterB(ViewModelProvider(this)[CallActionHandler::class.java])
        binding.satisfactionBanner.pageType = CallScreen.CALL_OUTGOING
        // Hang up terminates the call itself; the listener then sees the call leave the ringing
        // states and finishes.
        findViewById<View>(R.id.outgoing_hang_up).setOnClickListener { call.terminate() }
        core.addListener(listener)
    }

    override fun onDestroy() {
        core.removeListener(listener)
        super.onDestroy()
    }
}
