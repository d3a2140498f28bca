/*
 * A menu screen with two lists: an account section fed by AccountListViewModel.accountItems and an
 * "other" section built here with Settings, About and Quit. Both adapters pass the tapped title to
 * onClickMenu. That method opens an activity, asks before quitting, or for any other title opens
 * AccountListFragment with the view model's current default and list. The sheet's listener writes
 * the choice back through selectAccount and raises sharedViewModel.hasNextFlag, whose observer
 * refreshes the accounts. Each accountList2 change then pushes accountItems into the account
 * adapter.
 */
package cc.cans.canscloud.activities.main.menu.fragments

import account.AccountListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountListViewModel
import app.databinding.SessionBinding
import app.dialogs.AlertDialogHelper
import app.dialogs.ExitOption
import app.menu.MenuAdapter
import app.model.MenuItem2
import app.model.SettingViewType
import app.status.AccountStatus
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.about.AboutActivity
import cc.cans.canscloud.activities.assistant.AssistantActivity
import cc.cans.canscloud.activities.settings.SettingActivity
import cc.cans.canscloud.activities.settings.fragments.GenericSettingFragment
import dialog.ButtonText
import org.linphone.core.Account
import org.linphone.core.tools.Log

class MenuFragment : GenericSettingFragment<SessionBinding>() {
    /**
     * Assigned in onViewCreated and scoped to this fragment, so the listener and onResume rely on
     * the view having been created.
     */
    private lateinit var viewModel: AccountListViewModel
    private var adapterAccount: MenuAdapter? = null
    /**
     * Assigned only when the account sheet is opened. The listener below is called only by that
     * sheet, so it is set by then.
     */
    lateinit var dialogAccount :AccountListFragment
    private val listenerAccount: AccountListener = object : AccountListener {
        override fun onAccountStateChanged(account: Account?) {
            dialogAccount.dismiss()
            if (account != null) {
                val defaultForViewModel = viewModel.defaultAccount2.value?.account
                // Skips re-selecting when the pick matches the current default, for example when
                // the sheet closes without a row being tapped.
                if (defaultForViewModel != account) viewModel.selectAccount(account)
                // Raised even when nothing changed. Each set reaches the observer in
                // onViewCreated, which refreshes the accounts.
                sharedViewModel.hasNextFlag.value = true
            }
        }
        // Called when the sheet's content area is tapped. It closes the sheet and opens the
        // assistant.
        override fun onAccountRemoved() {
            dialogAccount.dismiss()
            val intent = Intent(context, AssistantActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.menu_fragment

    /**
     * Items are matched by title string. Any title other than About, Settings or Quit is treated
     * as an account row and opens the sheet.
     */
    private fun onClickMenu(title: String){
        if(title == AccountStatus.About.title){
            startActivity(Intent(activity, AboutActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }else if(title == AccountStatus.Settings.title){
            startActivity(Intent(activity, SettingActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }else if(title == AccountStatus.Quit.title){
            AlertDialogHelper.showDialog(
                requireContext(),
                ExitOption.Quit.label,
                "Are you sure you want to quit?",
                ButtonText.OkTxt.text,
                ButtonText.CancelTxt.text,{
                    Log.i("[Settings] Quitting app")
                    // The task's activities are finished first, then the core signs out and its
                    // context stops.
                    requireActivity().finishAffinity()
                    Log.i("[Settings] Stopping Core Context")
                    LinphoneApplication.coreContext.core.sign_out()
                    LinphoneApplication.coreContext.stop()
                },{
                    // Nothing to do on cancel
                }
            )

        } else if(LinphoneApplication.corePreferences.loginType != "OKTA"){
            // Account switching is not offered for OKTA logins
            dialogAccount = AccountListFragment(this.listenerAccount,
                viewModel.defaultAccount2.value?.account,
                viewModel.accountList2.value)
            // The sheet is attached to the parent's fragment manager, so it is not tied to this
            // fragment's child manager.
            dialogAccount.show(parentFragmentManager,"AccountBottomSheetDialogFragment")
        }
    }
    private fun setAccount(){
        binding.accountSection.showTitle = true
        binding.accountSection.menuTitle.text = getString(R.string.account)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.accountSection.menuList.layoutManager = layoutManager
        // Starts from the current accountItems. Later changes arrive through updateMenu in the
        // accountList2 observer.
        adapterAccount = MenuAdapter(
            requireContext(),
            viewModel.accountItems
        ) { it: String -> onClickMenu(it)}
        binding.accountSection.menuList.adapter = adapterAccount
        // Clips the rows to the container's outline shape.
        binding.accountSection.menuContainer.clipToOutline = true
    }
    private fun setOther(){
        val list = arrayListOf(
            MenuItem2(
                AccountStatus.Settings.title,
                image = 2131231402,
                typeView = SettingViewType.OtherSetting
            ),
            MenuItem2(
                AccountStatus.About.title,
                image = 2131231370,
                typeView = SettingViewType.OtherSetting
            ),
            MenuItem2(
                AccountStatus.Quit.title,
                image = R.drawable.menu_quit,
                typeView = SettingViewType.OtherSetting,
                showNext = 4
            )
        )
        binding.otherSection.showTitle = true
        binding.otherSection.menuTitle.text = getString(R.string.other)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.otherSection.menuList.layoutManager = layoutManager
        binding.otherSection.menuList.adapter = MenuAdapter(
            requireContext(),
            list
        ) { it: String -> onClickMenu(it)}
        binding.otherSection.menuContainer.clipToOutline = true
    }
    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so account changes made while this screen was hidden show up.
        viewModel.refreshAccounts()
        if(LinphoneApplication.corePreferences.navigationPending) {
            // The flag is cleared before navigating, so the pending navigation runs only once.
            LinphoneApplication.corePreferences.navigationPending = false
            FragmentNavigator.navigate(this)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(
                "[ActivityView: Menu] "
        )
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[AccountListViewModel::class.java]
        binding.viewModel = viewModel
        binding.toolbar.setTitles("Menu","")
        setAccount()
        setOther()
        val accountList = viewModel.accountList2
        // The emitted value is ignored. The adapter is refreshed from accountItems, which the view
        // model derives.
        accountList.observe(viewLifecycleOwner, Observer {
            adapterAccount?.updateMenu(viewModel.accountItems)
        })
        // A pick in the drawer changes the default account too.
        sharedViewModel.hasNextFlag.observe(viewLifecycleOwner) { viewModel.refreshAccounts() }
    }
}
