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

/**
 * Compound view that inflates topbar_content into itself and shows a call item's name, state and
 * status icon.
 */
class TopBarView (context: Context, attrs: AttributeSet) : LinearLayout  (context, attrs) {
    lateinit var binding : ContactCardBinding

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
        // The handler is set as the binding's contact.
        binding.setContact(viewModel)


        // These observers follow coreContext's lifecycle, not this view's, so each call to bind
        // registers another pair.
        viewModel.topBarColor.observe(LinphoneApplication.coreContext, Observer { t ->
            binding.nameView.setTextColor(ContextCompat.getColor(context, t))
            // Each color change also resets the text from viewModel.displayName, replacing the name set
            // above.
            binding.nameView.text = viewModel.displayName.value
        })
        viewModel.icon.observe(LinphoneApplication.coreContext, Observer { t ->
            binding.statusIcon.setImageResource(t)
        })
    }
}
