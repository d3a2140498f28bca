package cc.cans.canscloud.call_quality

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The banner on the call screens that asks how the call went. Its content (the satisfaction
 * views) comes with the post-call report, which is not built yet; until then it holds nothing.
 */
class BannerSatisfactionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
