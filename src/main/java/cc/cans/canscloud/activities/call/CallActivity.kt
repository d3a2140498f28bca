/*
 * Sets up the call screen's layout and its two activity-scoped view models, then finishes the
 * activity whenever CallListViewModel's callEnded reports true.
 */
package cc.cans.canscloud.activities.call

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.call.CallListViewModel
import app.call.CallStatisticsViewModel
import app.databinding.ActivityMainBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity

/**
 * The call screen, opened once a call is answered: the call's controls (CallControlsFragment) over
 * its video, and its statistics in a side drawer. The statistics run from the screen's start, so
 * that the satisfaction banner's report holds them. It closes when no call is left.
 */
class CallActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.call_activity)
        binding.lifecycleOwner = this
        // The result is unused: the call only creates the statistics model in the activity's scope
        // now, so CallStatisticsFragment later gets this same instance.
        ViewModelProvider(this)[CallStatisticsViewModel::class.java]
        ViewModelProvider(this)[CallListViewModel::class.java].callEnded.observe(this) { ended ->
            if (ended) finish()
        }
    }
}
