/*
 * Runs an assistant screen that either ends the Okta session and restarts the app, or logs in with
 * the stored access token and domain and then continues to echo calibration or onboarding. Login
 * results arrive as one-shot events from the fragment-scoped GenericLoginViewModel, which is built
 * from an account creator taken from the activity-scoped AssistantViewModel. Account creation
 * leads to onboarding(), which asks OnBoardingManager for items and hands them to goToBoarding.
 * Both view models are lateinit and are only set in onViewCreated, so onboarding() and
 * goToBoarding must not run before it.
 */
package cc.cans.canscloud.activities.assistant.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import assistant.AssistantViewModel
import assistant.GenericLoginViewModel
import assistant.GenericLoginViewModelFactory
import auth.OktaSessionHelper
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.assistant.AssistantActivity
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.onboarding.OnBoardingActivity
import cc.cans.canscloud.data.services.ExtensionSettingsService
import com.okta.oidc.RequestCallback
import com.okta.oidc.util.AuthorizationException
import app.databinding.ContactActionsBinding
import x3.DialogModel
import app.model.OnBoardingItem
import app.device.DialogFactory
import app.device.OnBoardingManager
import app.device.SipAccountHelper
import app.device.StatusBarHelper

class LogoutOktaFragment: GenericFragment<ContactActionsBinding>() {
    private lateinit var sharedAssistantViewModel: AssistantViewModel
    lateinit var viewModel: GenericLoginViewModel

    /**
     * Both branches finish the current activity: a non-empty list first starts OnBoardingActivity
     * with the items, extension settings and the current startRegister value (which may be null),
     * and an empty list only finishes.
     */
    private fun goToBoarding(onBoardings: ArrayList<OnBoardingItem>,dataExtensionSettings: ExtensionSettingsService.DataExtensionSettingsService?) {
        if(onBoardings.isNotEmpty()){
            val intent = Intent(requireActivity(), OnBoardingActivity::class.java).apply {
                putExtra("onBoardings",onBoardings)
                putExtra("dataExtension",dataExtensionSettings)
                putExtra("startRegister",sharedAssistantViewModel.startRegister.value)
            }
            startActivity(intent)
            requireActivity().finish()
        }
        else
            requireActivity().finish()
    }
    fun onboarding(){
        // The progress flag is cleared inside the initialize callback, so the view stays busy
        // until OnBoardingManager answers; setReady is called before the activity is replaced.
        viewModel.inProgress.value = true
        OnBoardingManager.initialize(requireContext(),requireActivity()){ onBoardings,dataExtensionSettings,_ ->
            viewModel.inProgress.value = false
            SipAccountHelper.setReady(true)
            goToBoarding(onBoardings,dataExtensionSettings)
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, and finishAffinity
     * closes every activity of this affinity, so no assistant screen is left behind.
     */
    fun restartMainActivity(){
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        requireActivity().finishAffinity()
    }

    override fun getLayoutId() = R.layout.assistant_logout_okta_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBarColor(requireActivity().window, Color.parseColor("#128083"))

        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the activity, so the same instance is shared with the other assistant
        // fragments.
        sharedAssistantViewModel = ViewModelProvider(requireActivity())[AssistantViewModel::class.java]
        val accountCreator = sharedAssistantViewModel.getAccountCreator(true)
        viewModel = ViewModelProvider(
            this,
            GenericLoginViewModelFactory(accountCreator)
        ) [GenericLoginViewModel::class.java]
        binding.viewModel = viewModel
        binding.labelText.setOnClickListener {
            // The stored tokens are only cleared after Okta reports success; on error the failure
            // is only logged, the tokens stay and the user remains on this screen.
            OktaSessionHelper.client.signOut(requireActivity(),object :RequestCallback<Int, AuthorizationException>{
                override fun onSuccess(result: Int) {
                    Log.d("OktaWebAuth", "Successfully signed out")
                    LinphoneApplication.corePreferences.accessToken = ""
                    LinphoneApplication.corePreferences.idToken = ""
                    LinphoneApplication.corePreferences.refreshToken = ""
                    restartMainActivity()
                }

                override fun onError(error: String?, exception: AuthorizationException?) {
                    Log.e("OktaWebAuth", "Sign out failed: $error", exception)
                }
            })

        }

        viewModel.accountCreatedEvent.observe(
            viewLifecycleOwner
        ) {
            it.consume {
                // Echo calibration is marked done before the check, so if the core still needs
                // calibration the user is sent to that screen and onboarding is skipped here.
                LinphoneApplication.coreContext.echoCalibrationDone = true
                if (LinphoneApplication.coreContext.core.isEchoCancellerCalibrationRequired) {
                    FragmentNavigator.navigateToEchoCancellerCalibration(this)
                } else {
                    // The onboarding flag is saved before onboarding() runs, so it is already set
                    // even if the onboarding request fails.
                    LinphoneApplication.corePreferences.isOnboardingDone = true
                    onboarding()
                }
            }
        }

        viewModel.registrationSuccess.observe(
            viewLifecycleOwner
        ) {
            it.consume {
                // Every event on this stream opens the invalid-credentials dialog: the primary
                // button removes the proxy config, and the secondary button calls
                // signalAccountCreated to continue anyway.
                val message = getString(R.string.assistant_error_invalid_credentials)
                val model = DialogModel(message)
                val dialog = DialogFactory.createDialog(requireContext(), model)
                model.setOnPrimaryClick {
                    viewModel.removeProxyConfig2()
                    dialog.dismiss()
                }
                model.setOnSecondaryClick({
                    viewModel.signalAccountCreated()
                    dialog.dismiss()
                }, getString(R.string.assistant_continue_even_if_credentials_invalid))
                dialog.show()
            }
        }
        viewModel.errorEvent.observe(
            viewLifecycleOwner
        ) {
            // The cast assumes this fragment is hosted by AssistantActivity; any other host makes
            // it throw.
            it.consume { message ->
                (requireActivity() as AssistantActivity).showSnackbarMessage(message)
            }
        }

        binding.setSecondaryClickListener {
            val context = requireContext()
            // Logs in with the stored access token and company domain. The token is an empty
            // string after a successful sign-out.
            viewModel.loginWithToken(context,LinphoneApplication.corePreferences.accessToken, LinphoneApplication.corePreferences.domain)
        }

        binding.setPrimaryClickListener {
            FragmentNavigator.navigateBack(this)
        }
    }

    /**
     * popBackStack returns false when nothing is left to pop, and in that case the whole activity
     * is closed.
     */
    override fun goBack() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }
}
