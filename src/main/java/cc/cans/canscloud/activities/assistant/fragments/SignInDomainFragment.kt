/*
 * Runs the domain sign-in screen. Tapping login validates the domain field, checks the domain
 * through DomainViewModel, stores it, and starts an Okta session check and browser sign-in; a
 * signed-in session then triggers the SIP login. LiveData observers on DomainViewModel turn its
 * results into the next step. A successful login leads either to echo canceller calibration or to
 * onboarding, and onboarding finishes this activity. The activity-scoped AssistantViewModel holds
 * the domain text and the login request flag, so that state outlives this fragment's view. A
 * second button clears the stored domain and credentials and restarts the process.
 */
package cc.cans.canscloud.activities.assistant.fragments

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ContactEditBinding
import app.device.DialogFactory
import app.device.OnBoardingManager
import app.device.SipAccountHelper
import app.device.StatusBarHelper
import app.model.OnBoardingItem
import assistant.AssistantViewModel
import assistant.DomainViewModel
import assistant.DomainViewModelFactory
import auth.OktaSessionHelper
import cc.cans.canscloud.LinphoneApplication.Companion.coreContext
import cc.cans.canscloud.LinphoneApplication.Companion.corePreferences
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.assistant.AssistantActivity
import cc.cans.canscloud.activities.onboarding.OnBoardingActivity
import cc.cans.canscloud.data.services.ExtensionSettingsService
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.processphoenix.ProcessPhoenix
import com.okta.oidc.AuthenticationPayload
import dialog.DialogHelper
import dialog.DialogTitle
import java.util.ArrayList
import org.linphone.mediastream.Log
import x3.DialogModel

class SignInDomainFragment : GenericFragment<ContactEditBinding>() {
    private lateinit var viewModel: DomainViewModel
    private lateinit var sharedAssistantViewModel: AssistantViewModel

    override fun getLayoutId(): Int  = R.layout.assistant_signin_domain_fragment

    /**
     * If the navigation back stack has nothing to pop, this screen is the start destination, so
     * the hosting activity is closed instead.
     */
    override fun goBack() {
        if(!NavHostFragment.findNavController(this).popBackStack())
            requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.setStatusBarColor(requireActivity().window, Color.parseColor("#128083"))
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to the activity rather than the fragment, so the domain value and login flag are
        // shared with whatever else the activity hosts.
        sharedAssistantViewModel = ViewModelProvider(requireActivity())[AssistantViewModel::class.java]

        val accountCreator = sharedAssistantViewModel.getAccountCreator(true)

        // Must come after the shared model is obtained, because the factory needs its account
        // creator.
        viewModel = ViewModelProvider(this, DomainViewModelFactory(accountCreator))[DomainViewModel::class.java]
        binding.domainViewModel = viewModel
        binding.loginViewModel = sharedAssistantViewModel
        // Pre-fills the field with the last saved domain.
        sharedAssistantViewModel.domain.value = corePreferences.domain

        binding.titleText.visibility = View.GONE

        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            it.consume {
                coreContext.started = true
                // When calibration is required, onboarding is skipped here and isOnboardingDone is
                // left unset.
                if (coreContext.core.isEchoCancellerCalibrationRequired) {
                    FragmentNavigator.navigateToEchoCancellerCalibration(this)
                } else {
                    corePreferences.isOnboardingDone = true
                    onboarding()
                }
            }
        }

        viewModel.credentialsInvalid.observe(viewLifecycleOwner) { evt ->
            evt.consume {
                val model = DialogModel(getString(R.string.assistant_error_invalid_credentials))
                val dialog = DialogFactory.createDialog(requireContext(), model)
                // Primary retries the login and secondary continues despite the rejected
                // credentials; both then dismiss the dialog.
                model.setOnPrimaryClick {
                    viewModel.retryLogin()
                    dialog.dismiss()
                }
                model.setOnSecondaryClick({
                    viewModel.continueAnyway()
                    dialog.dismiss()
                }, getString(R.string.assistant_continue_even_if_credentials_invalid))
                dialog.show()
            }
        }

        // LiveData hands its current value to a new observer, so a true left over in the shared
        // model would start a login as soon as the observer attached; resetting it first prevents
        // that.
        sharedAssistantViewModel.loginRequested.value = false
        sharedAssistantViewModel.loginRequested.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.login(requireContext(), corePreferences.username, sharedAssistantViewModel.domain.value ?: "")
            }
        }

        viewModel.navigationRequested.observe(viewLifecycleOwner) {
            if (it) {
                // Cleared before navigating so that redelivering the same value to a recreated
                // view does not navigate a second time.
                viewModel.navigationRequested.value = false

                FragmentNavigator.navigateToNext(this)
            }
        }

        viewModel.validationError.observe(viewLifecycleOwner) {
            showError(binding.leftLayout, binding.firstText, it)
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            it.consume { message ->
                (requireActivity() as AssistantActivity).showSnackbarMessage(message)
                // After the snackbar is shown, the flow also moves on to the next screen.
                FragmentNavigator.navigateToNext(this@SignInDomainFragment)
            }
        }

        binding.setLoginClickListener {
            hideKeyboard()
            if(!checkValidation()) return@setLoginClickListener
            // Keeps only the part before the first "@", so "acme@host" becomes "acme", and input
            // without "@" is used whole. The stored preference gets this stripped value, but the
            // later login calls pass the unstripped field text.
            val domain = sharedAssistantViewModel.domain.value?.substringBefore("@")
            if(domain == null) return@setLoginClickListener
            // When the check reports invalid, nothing else happens in this handler.
            viewModel.checkDomain(requireContext(), domain){ isValid ->
                if(isValid) {
                    corePreferences.domain = domain
                    OktaSessionHelper.init(requireContext())
                    // The session result arrives through the callback. Only a signed-in result
                    // starts the SIP login; a signed-out result is just logged.
                    OktaSessionHelper.checkSession(
                        requireActivity(),
                        OktaSessionHelper.client,
                        object : OktaSessionHelper.Companion.Callback {
                            override fun onResult(isLoggedIn: Boolean) {
                                if (isLoggedIn) {
                                    viewModel.login(requireContext(), corePreferences.username, sharedAssistantViewModel.domain.value ?: "")
                                } else {
                                    Log.d("MainActivity", "User is signed out")
                                }
                            }

                        }
                    )

                    // The sign-in is started right after checkSession is called, without waiting
                    // for its result.
                    val payload = AuthenticationPayload.Builder().build()

                    // Sign-in flow
                    OktaSessionHelper.client.signIn(requireActivity(), payload)
                }
            }
        }

        binding.setRegisterClickListener {
            // On confirmation, the saved domain, username and password are blanked, then the
            // process restart is scheduled.
            DialogHelper.showDialog(requireContext(), DialogTitle.RESTART_APP.text, "Please Okay! for change domain", {
                corePreferences.domain = ""
                corePreferences.username = ""
                corePreferences.password = ""
                val handler = Handler(android.os.Looper.getMainLooper())
                // Runs on the main looper 3000 ms later, so the restart happens after the dialog
                // callback returns.
                handler.postDelayed({
                    restartApp()
                }, 3000)
            })
        }
        binding.setForgotClickListener {
            goBack()
        }
    }
    /**
     * Resets both error areas and the input's green styling before validating, so an earlier error
     * does not stay visible. It returns false only when the domain is null or empty.
     */
    private fun checkValidation(): Boolean {
        var isValid = true
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.primary_green)

        binding.rightLayout.visibility = View.GONE
        binding.leftLayout.visibility = View.GONE

        binding.nameInputLayout.editText?.clearFocus() // Remove el foco del EditText
        binding.nameInputLayout.setBoxStrokeColor(primaryColor)
        binding.nameInputLayout.setHintTextColor(ColorStateList.valueOf(primaryColor))

        val input = sharedAssistantViewModel.domain.value ?: ""

        if (input.isEmpty()) {
            showError(binding.rightLayout, binding.secondText, getString(R.string.assistant_error_empty), binding.nameInputLayout)
            isValid = false
        } 


        return isValid
    }

    /**
     * Reveals the given error area and sets its message. The input box is recoloured only when an
     * inputLayout is passed, and the validationError observer passes none.
     */
    private fun showError(
        layout: View,
        textView: TextView,
        message: String,
        inputLayout: TextInputLayout? = null
    ) {
        val errorColor = ContextCompat.getColor(requireContext(), R.color.system_danger)

        layout.visibility = View.VISIBLE
        textView.text = message
        inputLayout?.let {
            it.setBoxStrokeColor(errorColor)
            it.setHintTextColor(ColorStateList.valueOf(errorColor))
        }
    }

    /**
     * If the view is already gone, the window token passed here is null.
     */
    override fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun onboarding(){
        // Shows loading until OnBoardingManager reports back. The third callback value is ignored,
        // and the SIP account is marked ready before leaving.
        viewModel.isLoading.value = true
        OnBoardingManager.initialize(requireContext(), requireActivity()){ onBoardings, dataExtensionSettingsService, _ ->
            viewModel.isLoading.value = false
            SipAccountHelper.setReady(true)
            goToBoarding(onBoardings, dataExtensionSettingsService)
        }
    }
    private fun goToBoarding(onBoardings: ArrayList<OnBoardingItem>, dataExtensionSettingsService: ExtensionSettingsService.DataExtensionSettingsService?) {
        // Both branches finish this activity. OnBoardingActivity is started first only when there
        // are onboarding items.
        if(onBoardings.isNotEmpty()){
            val intent = Intent(requireActivity(), OnBoardingActivity::class.java)
            intent.putExtra("onBoardings", onBoardings)
            intent.putExtra("dataExtension", dataExtensionSettingsService)
            // Passes the shared startRegister value, which may be null.
            intent.putExtra("startRegister", sharedAssistantViewModel.startRegister.value)
            startActivity(intent)
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }

    }
    private fun restartApp() {
        // Kills and relaunches the app process, so the cleared preferences are read fresh on the
        // next start.
        ProcessPhoenix.triggerRebirth(requireActivity())

    }
}
