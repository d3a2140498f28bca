package cc.cans.canscloud.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.device.NameUtils
import calls.contact.AvatarUtils
import calls.contact.ContactDetails
import cc.cans.canscloud.R
import databinding.ContactAvatarBigBinding

/**
 * The large round contact picture of contact and call screens: the contact's initials, and its
 * photo (binding.uri) over them.
 */
class BigContactAvatarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: ContactAvatarBigBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contact_avatar_big, this, true)

    fun setViewModel(viewModel: ContactDetails?) {
        binding.initials.text = NameUtils.getInitials(viewModel?.displayName?.value, 2)
        binding.uri = viewModel?.contact?.value?.let { AvatarUtils.getPictureUri(it) }
    }

    /** The same for a call log's party. */
    fun setViewModel(viewModel: app.contacts.CallModel?) {
        binding.initials.text = NameUtils.getInitials(viewModel?.displayName?.value, 2)
        binding.uri = viewModel?.contact?.value?.let { AvatarUtils.getPictureUri(it) }
    }

    /** The same for the contact editor: the initials of the name typed. */
    fun setViewModel(viewModel: contacts.ContactEditViewModel?) {
        binding.initials.text = NameUtils.getInitials(viewModel?.name?.value, 2)
    }
}
