/*
 * Runs the assistant screen where a phone account is created: the user enters a number, can pick a
 * country or view number info, and a code event moves on to the code screen with the number. The
 * fragment's view model is built from the account creator held by the activity-scoped
 * AssistantViewModel.
 */
package cc.cans.canscloud.activities.assistant.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import assistant.AssistantViewModel
import assistant.PhoneAccountCreationViewModel
import assistant.PhoneAccountCreationViewModelFactory
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.assistant.AssistantActivity
import app.databinding.TwoButtonFragmentBinding
import org.linphone.core.AccountCreator
import org.linphone.mediastream.Version

class PhoneAccountCreationFragment : AbstractPhoneFragment<TwoButtonFragmentBinding>() {
    
    private lateinit var sharedViewModel: AssistantViewModel

    override lateinit var viewModel: PhoneAccountCreationViewModel

    override val layoutId: Int
        get() = R.layout.assistant_phone_account_creation_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the activity so the account creator is shared with the other assistant
        // fragments.
        sharedViewModel = ViewModelProvider(requireActivity())[AssistantViewModel::class.java]
        val accountCreator: AccountCreator = sharedViewModel.getAccountCreator()
        viewModel = ViewModelProvider(
            this,
            PhoneAccountCreationViewModelFactory(accountCreator)
        ) [PhoneAccountCreationViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.setOnClickListener1 {
            showPhoneNumberInfoDialog()
        }
        binding.setOnClickListener2{
            // The picker gets this view model, so a chosen country is written directly into the
            // state that this screen shows.
            val picker = CountryPickerFragment(viewModel)
            picker.show(childFragmentManager,"CountryPicker")
        }

        viewModel.navigateToCodeEvent.observe(viewLifecycleOwner) {
            it.consume {
                // IsCreation is true so the code screen handles this number as a new account, not
                // as a login.
                val args = Bundle()
                args.putBoolean("IsCreation", true)
                args.putString("PhoneNumber", viewModel.phone.phoneNumber)
                FragmentNavigator.navigateToCode(this, args)
            }
        }
        viewModel.toastEvent.observe(viewLifecycleOwner) {
            it.consume { message ->
                (requireActivity() as AssistantActivity).showSnackbarMessage(message)
            }
        }
        // Permissions are only requested on API 23 (M) and above, where runtime permissions exist.
        if (Version.sdkAboveOrEqual(Build.VERSION_CODES.M)) {
            checkPermissions()
        }
    }
}
