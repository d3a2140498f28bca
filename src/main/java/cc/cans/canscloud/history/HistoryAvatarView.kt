/*
 * Inflates a big avatar layout and sets its picture uri from the details passed to setData. The
 * Friend's picture is used only when the number has a search result but no stored contact;
 * otherwise the uri is cleared.
 */
package cc.cans.canscloud.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cc.cans.canscloud.R
import calls.contact.AvatarUtils
import calls.contact.ContactDetails
import app.databinding.AvatarBinding
import org.linphone.core.Friend
import phonebook.ContactStore

class HistoryAvatarView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: AvatarBinding? = null

    init {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.contact_avatar_big, this, true
        )
    }

    /**
     * A null number is looked up as an empty string, so both lookups still run.
     */
    fun setData(data: ContactDetails) {
        val friend = data.contact.value as Friend?
        val phoneNumber = data.phoneNumber.value as String?

        val contacts = ContactStore.findContactByNumber(phoneNumber ?: "")

        val number = data.phoneNumber.value as String?
        val searchResults = ContactStore.findSearchResultByNumber(number ?: "")

        if (searchResults != null && contacts == null) {
            binding?.uri = friend?.let { AvatarUtils.getPictureUri(it) }
        } else {
            binding?.uri = null
        }
    }
}
