/*
 * Small avatar view. Three setData overloads, for a contact, a call party and a chat sender, take
 * the same two steps. Each sets the binding's label to the name's initials and its imageUri to the
 * contact's picture URI.
 */
package cc.cans.canscloud.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsStateBinding
import app.device.NameUtils
import calls.contact.AvatarUtils
import calls.contact.CallInfoModel
import calls.contact.ContactDetails
import cc.cans.canscloud.R

/**
 * The small round contact picture of list rows: the contact's photo over its initials.
 */
class ContactAvatarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: SettingsStateBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contact_avatar, this, true)

    fun setData(viewModel: ContactDetails?) {
        binding.setLabelText(NameUtils.getInitials(viewModel?.displayName?.value, 2))
        // Null when the model, its contact or the contact's value is null. The field is assigned
        // on every call, so a null clears any earlier picture.
        binding.imageUri = viewModel?.contact?.value?.let { AvatarUtils.getPictureUri(it) }
    }

    /** The same for a call party. */
    fun setData(viewModel: CallInfoModel?) {
        binding.setLabelText(NameUtils.getInitials(viewModel?.displayName?.value, 2))
        binding.imageUri = viewModel?.contact?.value?.let { AvatarUtils.getPictureUri(it) }
    }

    /** The same for a chat message's sender. */
    fun setData(viewModel: chat.ChatMessageModel?) {
        // Same two steps as the overloads above. Each overload is chosen by declared type, so
        // passing a bare null does not compile.
        binding.setLabelText(NameUtils.getInitials(viewModel?.displayName?.value, 2))
        binding.imageUri = viewModel?.contact?.value?.let { AvatarUtils.getPictureUri(it) }
    }
}
