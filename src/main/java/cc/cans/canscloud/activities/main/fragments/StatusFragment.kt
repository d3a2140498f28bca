/*
 * Displays the default account's registration status card and lets the user act on it. Two
 * activity-scoped flags from the shared view model both re-read the default account's state into
 * the card's view model. The primary click publishes an open event. The secondary click refreshes
 * registration and then, when accounts exist, runs onboarding initialization. Once initialization
 * calls back, the proxy dialog may be shown.
 */
package cc.cans.canscloud.activities.main.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.data.services.ExtensionSettingsService
import app.databinding.CardRowBinding
import app.device.ConsumableEvent
import app.device.OnBoardingManager
import app.device.SipAccountHelper
import dialog.DialogHelper
import dialog.DialogTitle
import app.model.OnBoardingItem
import org.linphone.core.tools.Log
import x3.CallItemHandler
import x3.SharedMainViewModel

class StatusFragment : GenericFragment<CardRowBinding>() {

    private lateinit var viewModel: CallItemHandler
    private lateinit var sharedViewModel: SharedMainViewModel

    override fun getLayoutId(): Int = R.layout.status_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        setUseMaterialSharedAxisXForwardAnimation(false)

        viewModel = ViewModelProvider(this).get(CallItemHandler::class.java)
        binding.setCardModel(viewModel)

        // Scoped to the activity, so these flags and events are shared with other fragments, while
        // the card view model belongs to this fragment only.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedMainViewModel::class.java)
        // With no default account, the card keeps its previous registration state.
        sharedViewModel.retryFlag.observe(viewLifecycleOwner) {
            Log.i("[Status Fragment] An account was removed, update default account state")
            val default = LinphoneApplication.coreContext.core.defaultAccount
            if (default != null) viewModel.updateRegistrationState(default.state)
        }

        sharedViewModel.hasNextFlag.observe(viewLifecycleOwner) {
            val default = LinphoneApplication.coreContext.core.defaultAccount
            if (default != null) viewModel.updateRegistrationState(default.state)
        }

        binding.setOnPrimaryClickListener {
            // Wrapping the value in a ConsumableEvent lets the observer handle each click once.
            sharedViewModel.openEvents.value = ConsumableEvent(true)
        }

        binding.setOnSecondaryClickListener {
            viewModel.refreshRegistration()
            getProxy()
        }

        // Back presses pass through without being handled by this fragment's callback.
        onBackPressedCallback.isEnabled = false
    }

    private fun getProxy() {
        // With no accounts, nothing happens and phonebookFailure is left unchanged.
        if (SipAccountHelper.hasAccounts()) {
            // Set before initialization and cleared only inside the callback, so it stays true if
            // the callback never runs.
            sharedViewModel.phonebookFailure.value = true
            OnBoardingManager.initialize(requireContext(), requireActivity()) { list, service, isSkipping ->
                sharedViewModel.phonebookFailure.value = false
                // A null isSkipping counts as not skipping.
                showProxy(list, service, isSkipping == true)
            }
        }
    }

    private fun proxyDialog(service: ExtensionSettingsService.DataExtensionSettingsService) {
        // Shows the service's proxy description, wired to the singleton confirm and dismiss
        // callbacks.
        DialogHelper.showProxyDialog(requireContext(), service.proxyDescription, ProxyDialogConfirmAction, ProxyDialogDismissAction)
    }

    // Shows the proxy dialog once when the onboarding steps contain the proxy step
    private fun showProxy(list: ArrayList<OnBoardingItem>, service: ExtensionSettingsService.DataExtensionSettingsService?, isSkipping: Boolean) {
        // For example, with isSkipping false, a non-null service and one list item titled
        // DialogTitle.Proxy.text, the dialog opens. A null service or a skip shows nothing.
        if (!isSkipping && service != null && list.any { it.title == DialogTitle.Proxy.text }) {
            proxyDialog(service)
        }
    }

}
