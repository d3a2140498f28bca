/*
 * Fills the shared call_paused layout for an outgoing call, showing a status label but never a
 * timer. It takes the user part of the core's current call address and compares it with the user
 * part of this row's call address. If they match, the label reads as calling. Otherwise it reads
 * as on hold and the right side is dimmed. Unlike the paused-call row, no click listener is
 * attached.
 */
package cc.cans.canscloud.activities.call.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.call.CallItem
import app.databinding.ChronometerMarqueeBinding
import app.model.CallStatus
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.tools.Log

class PausedOutgoingView : LinearLayout {
    private lateinit var binding: ChronometerMarqueeBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context)
    }

    fun inflate(context: Context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.call_paused, this, true)
    }

    fun setViewModel(viewModel: CallItem) {
        binding.viewModel = viewModel

        val core = LinphoneApplication.coreContext.core
        val call = core.currentCall
        val currentCallAdress = call?.callLog?.remoteAddress?.asStringUriOnly()?.substringBefore("@")
            ?.substringAfter("sip:")

        val pausedCallRemoteAdress = viewModel.call.callLog.remoteAddress.asStringUriOnly().substringBefore("@").substringAfter("sip:")
        Log.i("[Calls VM] Outgoing Call state changed2 : $currentCallAdress  $pausedCallRemoteAdress")
        // The timer and left layout stay hidden in both branches, so this row only ever shows the
        // status text.
        binding.timer.setVisibility(View.GONE)
        binding.leftLayout.setVisibility(View.GONE)

        // A match means this row's call is the core's current call, so it is labelled as still
        // calling.
        if(currentCallAdress == pausedCallRemoteAdress){
            binding.status.text = CallStatus.CALLING.value
        }else{
            binding.status.text = CallStatus.HOLD.value
            binding.rightLayout.setAlpha(0.5f)
        }

    }
}
