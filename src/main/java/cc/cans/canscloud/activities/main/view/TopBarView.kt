/*
 * Shows one call handler's contact card in a top bar. bind pushes the name, selection, mute and
 * avatar flags into the topbar_content binding, then follows the handler's topBarColor and icon
 * LiveData to recolor the name and swap the status icon. The observers use
 * LinphoneApplication.coreContext as their owner, not a view lifecycle. So the view adds them on
 * attach and on bind, and removes them on detach and before rebinding, which keeps at most one
 * handler observed at a time.
 */
package cc.cans.canscloud.activities.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import app.databinding.ContactCardBinding
import x3.CallItemHandler

class TopBarView (context: Context, attrs: AttributeSet) : LinearLayout  (context, attrs) {
    lateinit var binding : ContactCardBinding
    private var boundHandler: CallItemHandler? = null
    /**
     * Receives a color resource id, not a color int, and resolves it against the view's context.
     */
    private val colorObserver = Observer<Int> { t ->
        binding.nameView.setTextColor(ContextCompat.getColor(context, t))
        // Each color change also resets the text from the handler's displayName, replacing the
        // name set in bind.
        binding.nameView.text = boundHandler?.displayName?.value
    }
    private val iconObserver = Observer<Int> { t ->
        binding.statusIcon.setImageResource(t)
    }

    init {
        inflateBinding(context)
    }

    fun inflateBinding (context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.topbar_content, this,  true
            )
    }

    fun bind(viewModel : CallItemHandler, title: String, selected: Boolean, muted: Boolean, hasAvatar: Boolean) {
        binding.setName(title)
        binding.setSelected(selected)
        binding.setMuted(muted)
        binding.setHasAvatar(hasAvatar)
        binding.setContact(viewModel)


        // These observers follow coreContext's lifecycle; the previous pair is removed on each bind
        // and while the view is detached.
        removeHandlerObservers()
        // Must come after removeHandlerObservers, which finds the old handler through
        // boundHandler. Reversing the order would leave the previous handler's observers
        // registered.
        boundHandler = viewModel
        observeHandler()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeHandler()
    }

    override fun onDetachedFromWindow() {
        removeHandlerObservers()
        super.onDetachedFromWindow()
    }

    private fun observeHandler() {
        // Returns early before the first bind, so attaching without a handler registers nothing.
        val handler = boundHandler ?: return
        handler.topBarColor.observe(LinphoneApplication.coreContext, colorObserver)
        handler.icon.observe(LinphoneApplication.coreContext, iconObserver)
    }

    private fun removeHandlerObservers() {
        val handler = boundHandler ?: return
        handler.topBarColor.removeObserver(colorObserver)
        handler.icon.removeObserver(iconObserver)
    }
}
