/*
 * Builds the settings screen as a sliding pane whose left list shows accounts and whose right list
 * shows other setting categories, and routes each tap through FragmentNavigator. An
 * activity-scoped SharedMainViewModel links this screen to the detail fragments: operationEvents
 * open the pane, successEvents close it or fall back to goBack, and layoutChangedEvents copy
 * whether the pane slides into networkFlag. When retryFlag changes, the account list is rebuilt
 * and, depending on the stored login type, the user may be signed out and MainActivity restarted.
 * viewModel must be assigned in onViewCreated before setAccount or setOther run, because both read
 * it.
 */
package cc.cans.canscloud.activities.settings.fragments

import adapters.AccountSettingsAdapter
import adapters.MenuItemAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import auth.OktaSessionHelper
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.fragments.SecureFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.okta.oidc.RequestCallback
import com.okta.oidc.util.AuthorizationException
import app.databinding.MainSlidingBinding
import app.status.AccountStatus
import org.linphone.core.tools.Log
import x3.SharedMainViewModel
import app.device.SipAccountHelper
import app.viewmodel.AccountItem
import app.viewmodel.PageState

class SettingsFragment : SecureFragment<MainSlidingBinding>() {

    /**
     * Supplies the account list and the right-hand menu items; it is created in onViewCreated.
     */
    private lateinit var viewModel: PageState
    var accounts: ArrayList<AccountItem>? = null
    private var adapterAccount: AccountSettingsAdapter? = null

    lateinit var sharedViewModel: SharedMainViewModel

    /**
     * Starts MainActivity as a new task with the old task cleared, then finishes every activity in
     * this affinity, so the user cannot navigate back into the settings after sign-out.
     */
    fun restartMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finishAffinity()
    }


    /**
     * Hides the left pane when the account list is null or empty; otherwise it makes a new adapter
     * each call, so calling it again after a refresh replaces the old list.
     */
    private fun setAccount() {
        if (viewModel.getAccounts().value.isNullOrEmpty()) {
            binding.leftPane.root.isVisible = false
        } else {
            binding.leftPane.root.isVisible = true
            val accountsList: ArrayList<AccountItem>? = viewModel.getAccounts().value

            // The LiveData value is read a second time here, so it is checked for null again.
            if (accountsList != null) {
                // A tapped account opens its settings page, with the account name turned into a
                // string as the argument.
                adapterAccount = AccountSettingsAdapter(requireContext(), accountsList) { account ->

                  FragmentNavigator.navigateToAccountSettings(this@SettingsFragment, "${account.getAccountName().value}")
                }

                binding.leftPane.menuTitle.text = getString(R.string.account)
                binding.leftPane.menuList.layoutManager = LinearLayoutManager(requireContext())
                binding.leftPane.menuList.adapter = adapterAccount
                binding.leftPane.menuContainer.clipToOutline = true

            }
        }
    }

    /**
     * The right pane is always shown; each category tap navigates inside the sliding pane.
     */
    private fun setOther() {
        binding.rightPane.root.isVisible = true

        binding.rightPane.menuTitle.text = getString(R.string.other_setting)

        binding.rightPane.menuList.layoutManager = LinearLayoutManager(requireContext())

        val menuAdapter = MenuItemAdapter(requireContext(),
            viewModel.getMenuItems()
        ) { title ->


          when (title) {

                AccountStatus.Audio.title -> {
                    FragmentNavigator.navigateToAudio(this@SettingsFragment, binding.slidingPane)
                }

                AccountStatus.Call.title -> {
                    FragmentNavigator.navigateToCall(this@SettingsFragment, binding.slidingPane)
                }

                AccountStatus.Network.title -> {
                    FragmentNavigator.navigateToNetwork(this@SettingsFragment, binding.slidingPane)

                }

                AccountStatus.Advanced.title -> {
                    FragmentNavigator.navigateToAdvanced(this@SettingsFragment, binding.slidingPane)
                }
            }

        }

        binding.rightPane.menuList.adapter = menuAdapter
        binding.rightPane.menuContainer.clipToOutline = true
    }


    override fun getLayoutId(): Int = R.layout.settings_fragment

    override fun goBack() {

        // Nothing left in the navigation back stack: close the settings screen
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
            activity?.overridePendingTransition(
                R.anim.slide_in_left,  // Entering animation
                R.anim.slide_out_right // Exiting animation
            )
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Fragment-scoped state; it must exist before the top bar binding and the two list
        // builders use it.
        viewModel = ViewModelProvider(this)[PageState::class.java]
        binding.setTopBarModel(viewModel)


        binding.topBar.setTitles("Settings", "Menu")
        binding.topBar.binding.setClickListener { goBack() }

        setUseMaterialSharedAxisXForwardAnimation(false)

        // Shared-axis transitions (axis value 2) are set only on foldable devices, forward for
        // enter and reenter, backward for return and exit.
        if(LinphoneApplication.corePreferences.isFoldable()) {
            enterTransition = MaterialSharedAxis(2,true)
            reenterTransition = MaterialSharedAxis(2,true)
            returnTransition = MaterialSharedAxis(2,false)
            exitTransition = MaterialSharedAxis(2,false)
        }

        // Scoped to the activity, so fragments that obtain it the same way share its flags and
        // events.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]

        // Waits for layout so that isSlideable reflects the measured width before it is published.
        view.doOnPreDraw {
            sharedViewModel.networkFlag.value = binding.slidingPane.isSlideable
        }
        // The event's value is not used: any operation event opens the detail pane.
        sharedViewModel.operationEvents.observe(viewLifecycleOwner) {
            it.consume { fromDrawerIndicator ->
                binding.slidingPane.openPane()
            }
        }
        sharedViewModel.successEvents.observe(viewLifecycleOwner) {
            it.consume { fromDrawerIndicator ->
                val layoutIsSlideable = binding.slidingPane.closePane()
                if (!layoutIsSlideable) {
                    goBack()
                }
            }
        }

        // After a fold or unfold the flag is refreshed; if the pane now slides and only the empty
        // placeholder is showing, the pane is closed so the placeholder is not shown alone.
        sharedViewModel.layoutChangedEvents.observe(viewLifecycleOwner) {
            it.consume {
                sharedViewModel.networkFlag.value = binding.slidingPane.isSlideable
                if (binding.slidingPane.isSlideable) {
                    val navHostFragment = childFragmentManager.findFragmentById(R.id.settings_nav_container) as NavHostFragment
                    val navController = navHostFragment.navController
                    if (navController.currentDestination?.id ==
                        R.id.emptySettingsFragment
                    ) {
                        Log.i("[Settings] Foldable device has been folded, closing side pane with empty fragment")
                        binding.slidingPane.closePane()
                    }
                }
            }
        }
        // The pane cannot be dragged by the user; it opens and closes only through the event
        // handlers above.
        binding.slidingPane.lockMode = SlidingPaneLayout.LOCK_MODE_LOCKED
        // After an account is removed, the list is rebuilt. Then an OKTA login is signed out and
        // restarts only on success, while a failure is only logged. An ACCOUNT login has its type
        // cleared and restarts at once. Any other login restarts only when no SIP account remains.
        sharedViewModel.retryFlag.observe(viewLifecycleOwner) {
          Log.i("[Settings] Account removed, update accounts list")
          viewModel.refreshAccounts()
          setAccount()
          if (LinphoneApplication.corePreferences.loginType == "OKTA"){
            OktaSessionHelper.client.signOut(requireActivity(),object : RequestCallback<Int, AuthorizationException>{
              override fun onSuccess(result: Int) {
                Log.d("OktaWebAuth", "Successfully signed out")
                // Stored tokens and the login type are cleared before the restart.
                LinphoneApplication.corePreferences.accessToken = ""
                LinphoneApplication.corePreferences.loginType = ""
                LinphoneApplication.corePreferences.idToken = ""
                restartMainActivity()
              }

              override fun onError(
                error: String?,
                exception: AuthorizationException?
              ) {
                Log.e("OktaWebAuth", "Sign out failed: $error", exception)
              }
            })

          }
          else if (LinphoneApplication.corePreferences.loginType == "ACCOUNT"){
            LinphoneApplication.corePreferences.loginType = ""
            restartMainActivity()
          }else{
            val account=SipAccountHelper.getAccounts()
            if(account.isNullOrEmpty()){
              restartMainActivity()

            }
          }

        }

        // Both lists are built last, after viewModel exists.
        setAccount()
        setOther()


    }

}
