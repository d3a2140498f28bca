/*
 * Shows a live "time in conference" counter for one participant, using the
 * call_conference_participant layout inflated into this LinearLayout through data binding. The
 * constructor fills the lateinit binding, so setData can only run after construction. setData
 * binds the participant view model and starts the timer.
 */
package cc.cans.canscloud.activities.call.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.calls.ConferenceParticipantViewModel
import app.databinding.CallTimerBinding2
import cc.cans.canscloud.R
import org.linphone.core.tools.Log

class ConferenceParticipantView : LinearLayout {
    private lateinit var binding: CallTimerBinding2

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context)
    }

    fun inflate(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.call_conference_participant,
            this,
            true
        )
    }

    fun setData(data: ConferenceParticipantViewModel) {
        binding.timerState = data

        val currentTime = System.currentTimeMillis()
        // The participant's creationTime is treated as seconds and multiplied by 1000 to match
        // currentTimeMillis. Example: creationTime 1000 and now 1,030,000 ms give a delta of
        // 30,000 ms, logged as 30 seconds.
        val joinedTime = data.participant.creationTime * 1000
        val delta = currentTime - joinedTime
        Log.i("[Conference Participant] Participant joined conference at " + joinedTime + " == " + delta / 1000 + " seconds ago.")
        // A Chronometer base is measured on the elapsedRealtime clock. Moving the base back by
        // delta makes the timer open at the time already spent in the conference, such as 00:30,
        // rather than at zero.
        binding.timerView.base = SystemClock.elapsedRealtime() - delta
        binding.timerView.start()
    }
}
