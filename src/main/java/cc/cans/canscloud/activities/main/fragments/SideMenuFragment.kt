/*
 * Drawer built on SideMenuViewModel. Each time the account list is emitted, every row gets the
 * same click handler and the binding is set again. A click finds the core account whose identity
 * matches the row's name, makes it the default if it is not already, and raises
 * SharedMainViewModel.hasNextFlag. This fragment observes that same flag to refresh its accounts,
 * so its own picks and picks made elsewhere both end in a refresh.
 */
package cc.cans.canscloud.activities.main.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.account.AccountActions
import app.databinding.SideMenuAccountCellBinding
import app.sidemenu.SideMenuViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import x3.SharedMainViewModel

/**
 * The main screen's drawer: the default account's header and a row per account, where a picked
 * account becomes the default one, as in the account sheet.
 */
class SideMenuFragment : GenericFragment<SideMenuAccountCellBinding>() {
    private lateinit var viewModel: SideMenuViewModel

    override fun getLayoutId(): Int = R.layout.side_menu_fragment

    private val pickAccount = object : AccountActions {
        override fun onAccountClicked(name: String?) {
            // Matches on the identity address as a URI string. A name with no matching account
            // returns early and leaves everything unchanged, the flag included.
            val account = LinphoneApplication.coreContext.core.accountList
                .find { it.params.identityAddress?.asStringUriOnly() == name } ?: return
            // Comparing with the current default skips a redundant selection when the account
            // already in use is tapped.
            if (viewModel.defaultAccount2.value?.account != account) viewModel.selectAccount(account)
            // The status bar shows the new default account's state.
            ViewModelProvider(requireActivity())[SharedMainViewModel::class.java].hasNextFlag.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The drawer neither animates in as a forward step nor takes over the Back key.
        useMaterialSharedAxisXForwardAnimation = false
        onBackPressedCallback.isEnabled = false

        viewModel = ViewModelProvider(this)[SideMenuViewModel::class.java]
        // No code in the tree names what the menu's rows do: they stay hidden.
        viewModel.isEditVisible = false
        viewModel.isBackVisible = false
        viewModel.isSaveVisible = false
        // The handler is set on every emission, so rows of a newly emitted list get it as well.
        viewModel.accountList2.observe(viewLifecycleOwner) { accounts ->
            accounts.forEach { it.actions = pickAccount }
            // Binds again, so that the header and rows show only while there are accounts.
            binding.setMenuState(viewModel)
        }
        // A pick in the account sheet changes the default account too.
        ViewModelProvider(requireActivity())[SharedMainViewModel::class.java].hasNextFlag.observe(viewLifecycleOwner) {
            // LiveData also delivers a value already set when observing starts, so a refresh can
            // run as soon as the view is created.
            viewModel.refreshAccounts()
        }
    }
}
