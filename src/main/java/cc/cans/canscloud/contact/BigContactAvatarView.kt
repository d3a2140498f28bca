package cc.cans.canscloud.contact

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The large round avatar of a contact or account row.
 */
class BigContactAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
