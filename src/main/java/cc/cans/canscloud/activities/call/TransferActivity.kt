/*
 * Shows the core's current call with CallActionHandler's controls. The handler's LiveData drive
 * the numpad's visibility and the selected state of the mute and speaker icons. The numpad layout
 * is inflated into its container and fed the handler's dialpadListener, and add call opens the
 * sheet in ADD_CALL mode.
 */
package cc.cans.canscloud.activities.call

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.call.CallActionHandler
import app.call.CallItem
import app.databinding.ActiveCallBinding
import app.databinding.IconGridBinding
import app.model.CallMode
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity
import cc.cans.canscloud.activities.call.fragments.AddCallAndTransferFragmentBottomSheet

/**
 * Opened after a consultation call is placed (the call going on is then on hold): shows that call.
 * Transfer puts the held call's party through to it; hang up ends it. Either closes the screen.
 * Mute, keypad (its numpad sends tones), speaker, hold and add call are the call screen's actions.
 */
class TransferActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActiveCallBinding>(this, R.layout.transfer_activity)
        val core = LinphoneApplication.coreContext.core
        // Without a current call there is nothing to show, so the screen closes at once.
        val call = core.currentCall ?: return finish()
        val item = CallItem(call)
        binding.setCallActions(item)
        val actions = ViewModelProvider(this)[CallActionHandler::class.java]
        binding.setCallInfo(actions)
        val numpad = findViewById<ViewGroup>(R.id.numpad)
        // Attached straight into the container; after that, numpadVisible only switches the
        // container's visibility.
        DataBindingUtil.inflate<IconGridBinding>(layoutInflater, R.layout.ongoing_numpad2, numpad, true)
            .setItemModel(actions.dialpadListener)
        actions.numpadVisible.observe(this) { numpad.visibility = if (it) View.VISIBLE else View.GONE }
        actions.micMuted.observe(this) { binding.addressIcon.isSelected = it }
        actions.speakerSelected.observe(this) { binding.shareIcon.isSelected = it }
        // The binding's base names its views by place: marqueeTitle is contact_name,
        // favoriteIcon transfer, noteIcon outgoing_hang_up, addressIcon micro, backIcon dialer,
        // shareIcon speaker, phoneIcon hold and avatarIcon add_call.
        binding.addressIcon.setOnClickListener { actions.toggleMicMute() }
        binding.backIcon.setOnClickListener { actions.toggleNumpad() }
        binding.shareIcon.setOnClickListener { actions.toggleSpeaker() }
        // Hold pauses this call through its CallItem.
        binding.phoneIcon.setOnClickListener { item.pause() }
        binding.avatarIcon.setOnClickListener {
            AddCallAndTransferFragmentBottomSheet(CallMode.ADD_CALL).show(supportFragmentManager, "addCallAndTransferFragmentBottomSheet")
        }
        // The name is read once here, so a later change to displayName is not shown.
        binding.marqueeTitle.text = item.displayName.value
        binding.favoriteIcon.setOnClickListener {
            // The held call is taken to be the first call that isn't this one; with no other call
            // the transfer is skipped, but the screen still closes.
            core.calls.firstOrNull { it != call }?.transferToAnother(call)
            finish()
        }
        binding.noteIcon.setOnClickListener {
            call.terminate()
            finish()
        }
    }
}
