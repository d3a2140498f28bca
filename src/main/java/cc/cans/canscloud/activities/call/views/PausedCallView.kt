/*
 * Draws one row for a call in a multi-call screen, using the call_paused layout inflated into this
 * view. setViewModel takes the user part of the core's current call address and of this row's call
 * address. If the two match, it shows a running call timer. Otherwise it shows a hold/swap status
 * and dims the right side. Tapping the right side always calls holdSwap on the view model.
 */
package cc.cans.canscloud.activities.call.views

import android.content.Context
import android.os.SystemClock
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

class PausedCallView : LinearLayout {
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
        // Timer, left layout and status are hidden first. Each branch then shows only the views it
        // needs.
        binding.timer.setVisibility(View.GONE)
        binding.leftLayout.setVisibility(View.GONE)
        binding.status.setVisibility(View.GONE)

        if(currentCallAdress == pausedCallRemoteAdress){
            binding.timer.setVisibility(View.VISIBLE)
            binding.leftLayout.setVisibility(View.VISIBLE)
            // The call duration is counted in seconds, so it is scaled to milliseconds. A duration
            // of 65 sets the base 65,000 ms back, and the timer shows 01:05.
            binding.timer.base =
                SystemClock.elapsedRealtime() - viewModel.call.duration * 1000
            binding.timer.start()
        }else{
            binding.status.setVisibility(View.VISIBLE)
            binding.status.text = CallStatus.HOLD_SWAP_CALL.value
            binding.rightLayout.setAlpha(0.5f)
        }

        binding.rightLayout.setOnClickListener { viewModel.holdSwap() }
    }
}
