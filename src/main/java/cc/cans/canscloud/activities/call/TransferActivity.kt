package cc.cans.canscloud.activities.call

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.call.CallItem
import app.databinding.ActiveCallBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity

/**
 * Opened after a consultation call is placed (the call going on is then on hold): shows that call.
 * Transfer puts the held call's party through to it; hang up ends it. Either closes the screen.
 */
class TransferActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActiveCallBinding>(this, R.layout.transfer_activity)
        val core = LinphoneApplication.coreContext.core
        val call = core.currentCall ?: return finish()
        val item = CallItem(call)
        binding.setCallActions(item)
        // The binding's base names its views by place: marqueeTitle is contact_name,
        // favoriteIcon transfer and noteIcon outgoing_hang_up.
        binding.marqueeTitle.text = item.displayName.value
        binding.favoriteIcon.setOnClickListener {
            core.calls.firstOrNull { it != call }?.transferToAnother(call)
            finish()
        }
        binding.noteIcon.setOnClickListener {
            call.terminate()
            finish()
        }
    }
}
