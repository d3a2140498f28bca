package cc.cans.canscloud.activities.main.dialer.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.cans.canscloud.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that adds a contact: it opens the phone's contact editor on a new contact.
 */
class NewContactFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_select_add_contact, container, false)
        view.findViewById<View>(R.id.new_contact).setOnClickListener {
            startActivity(Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI))
            dismiss()
        }
        return view
    }
}
