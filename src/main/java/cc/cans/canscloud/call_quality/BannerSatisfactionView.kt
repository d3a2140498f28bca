/*
 * Call-quality banner. init inflates the banner layout into this LinearLayout, then one row per
 * answer into its leftLayout, from a list of label, icon and AB group. A row's click reads
 * pageType and the current call at click time, so both may change after construction. The click
 * then reports through BugReporter, whose callback hides the whole banner.
 */
package cc.cans.canscloud.call_quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CallQualityBinding
import app.databinding.CallQualityBinding2
import app.device.BugReporter
import app.model.AbTestGroup
import app.model.CallScreen
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R

/**
 * The banner on the call screens that asks how the call goes: a row per answer (good is AB1, poor
 * AB2). An answer sends the call's report for the screen it is on (pageType) and the current call's
 * number, and the banner hides once the report is stored.
 */
class BannerSatisfactionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set by the host screen; it is read only when a row is clicked, so it can change at any time
     * before that.
     */
    var pageType = CallScreen.CALLING

    init {
        val inflater = LayoutInflater.from(context)
        val banner = DataBindingUtil.inflate<CallQualityBinding2>(inflater, R.layout.banner_satisfaction_view, this, true)
        // The order of this list is the order of the rows, good first and then poor; each entry
        // adds one row.
        listOf(
            Triple(R.string.call_satisfaction_good, R.drawable.call_quality_indicator_4, AbTestGroup.AB1),
            Triple(R.string.call_satisfaction_poor, R.drawable.call_quality_indicator_1, AbTestGroup.AB2),
        ).forEach { (label, icon, answer) ->
            val row = DataBindingUtil.inflate<CallQualityBinding>(inflater, R.layout.call_satisfaction_view, banner.leftLayout, true)
            row.labelView.setText(label)
            row.iconView.setImageResource(icon)
            // The label also serves as the icon's accessibility description.
            row.iconView.contentDescription = context.getString(label)
            row.setOnClick {
                // Empty when there is no current call or its remote address has no username.
                val number = LinphoneApplication.coreContext.core.currentCall?.remoteAddress?.username.orEmpty()
                // The callback sets this banner view's visibility, not the row's, so one answer
                // hides every row.
                BugReporter.sendBugReport(context, pageType, number, answer) { visibility = GONE }
            }
            // Applies the row's bindings immediately instead of on the next frame.
            row.executePendingBindings()
        }
    }
}
