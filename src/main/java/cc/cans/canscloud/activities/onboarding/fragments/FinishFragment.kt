/*
 * Final onboarding screen: pressing the button applies each step listed in the configs argument,
 * then closes the hosting activity with a slide transition. The dataExtension argument is handed
 * to FinishViewModel up front so that saveExtensionSettings can use it later. Back presses are
 * swallowed, so the button is the only way off this screen.
 */
package cc.cans.canscloud.activities.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.R
import cc.cans.canscloud.data.services.ExtensionSettingsService
import app.onboarding.OnBoardingPage
import app.databinding.OnboardingFinishBinding
import app.device.OnBoardingManager
import onboarding.FinishViewModel
import org.linphone.core.tools.Log

class FinishFragment : Fragment() {
    private var _binding: OnboardingFinishBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: FinishViewModel
    /**
     * Starts empty, so without a configs argument the button only finishes the activity. A configs
     * value that is not an ArrayList<OnBoardingPage> makes it null, which likewise skips every
     * step.
     */
    private var configs: ArrayList<OnBoardingPage>? = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = OnboardingFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel = ViewModelProvider(this).get(FinishViewModel::class.java)
        val dataExtensionSettings = arguments?.getSerializable(
            "dataExtension"
        ) as? ExtensionSettingsService.DataExtensionSettingsService

        viewModel.setExtensionSettings(dataExtensionSettings)

        if (arguments?.containsKey("configs") == true) {
            configs = arguments?.getSerializable("configs") as? ArrayList<OnBoardingPage>
        }
        binding.button.setOnClickListener {
            run {
                // Steps run in list order, and a duplicate entry runs its step again.
                configs?.forEach {
                    when (it) {
                        OnBoardingPage.Proxy -> {
                            // The proxy location check runs only when the view model has a proxy
                            // address.
                            if (viewModel.getProxyAddress() != null) {
                                OnBoardingManager.checkProxyAddressLocation()
                            }

                        }

                        OnBoardingPage.ExtensionSettings -> viewModel.saveExtensionSettings()
                        OnBoardingPage.CallWaiting -> OnBoardingManager.applyCallWaiting()
                        else -> Log.e("[OnboardingTitle] No onboarding  title)")
                    }
                }
                requireActivity().finish()
                activity?.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }
        // Registered against viewLifecycleOwner, so the callback is removed when this fragment's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses are consumed and ignored on this screen
        }
    }
}
