package cc.cans.canscloud.contact

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The large round contact picture of contact and call screens.
 */
class BigContactAvatarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
