/*
 * A bottom sheet that lists the accounts its caller passed in, lets a row pick a new default and
 * reports the result through an AccountListener. A row tap only overwrites defaultAccount. Nothing
 * is reported until the dialog is dismissed. Then onAccountStateChanged receives the last pick, or
 * the original default if no row was tapped. Tapping the content layout calls onAccountRemoved
 * instead. A null or empty list switches the header to its empty state.
 */
package cc.cans.canscloud.activities.main.menu.fragments

import account.AccountListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BottomSheetAccountBinding
import app.menu.AccountListAdapter
import app.viewmodel.AccountItem
import cc.cans.canscloud.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.linphone.core.Account

class AccountListFragment(
    private val listener: AccountListener?,
    private var defaultAccount: Account?,
    private val accounts: ArrayList<AccountItem>?
) : BottomSheetDialogFragment() {
    /** The framework's constructor, for a sheet it rebuilds; onCreate closes that sheet. */
    constructor() : this(null, null, null)

    /**
     * Set in onCreateView, so accountsEmpty and onViewCreated must run after it.
     */
    lateinit var binding: BottomSheetAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (after a rotation or a restore) has lost its caller's
        // values and listener, so it closes rather than show empty.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * INVISIBLE hides the account layout but keeps its space in the header, unlike GONE.
     */
    private fun accountsEmpty() {
        binding.headerBinding.emptyLayout.visibility = View.VISIBLE
        binding.headerBinding.accountLayout.visibility = View.INVISIBLE
        binding.headerBinding.titleView.setBackgroundResource(R.drawable.img_account_title)
        binding.headerBinding.descriptionView.setBackgroundResource(R.drawable.img_account_description)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        // The sheet's container view is looked up only once the dialog is showing. Clearing its
        // background lets the inflated layout's own background show through.
        dialog.setOnShowListener {
            val sheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            sheetInternal.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = BottomSheetAccountBinding.bind(inflater.inflate(R.layout.bottom_sheet_default_account, container))
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.divider.visibility =  View.GONE
        binding.accountList.layoutManager = LinearLayoutManager(requireContext())
        if(accounts.isNullOrEmpty() || accounts.size == 0){
            accountsEmpty()
        }else {
            // The callback records the pick locally. The dismiss listener below is what reports
            // it.
            binding.accountList.adapter = AccountListAdapter(requireContext(), accounts)
            { it: Account -> defaultAccount = it}
        }
        binding.contentLayout.setOnClickListener {
            listener?.onAccountRemoved()
        }
        // Fires on every dismissal, whether from a row pick, a swipe, a tap outside or the
        // listener's own dismiss call.
        dialog?.setOnDismissListener {
            listener?.onAccountStateChanged(defaultAccount)
        }
    }
}
