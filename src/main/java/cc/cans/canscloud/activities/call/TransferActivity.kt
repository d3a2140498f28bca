package cc.cans.canscloud.activities.call

import android.os.Bundle
import android.widget.TextView
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity

/**
 * The consultation call of a transfer: it shows whom the call being transferred is asked about.
 */
class TransferActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = LinphoneApplication.coreContext.core.currentCall?.remoteAddress?.asStringUriOnly().orEmpty()
        setContentView(TextView(this).apply { text = getString(R.string.transfer_consulting, target) })
    }
}
