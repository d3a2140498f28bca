/*
 * Runs a paged onboarding flow in a ViewPager2 whose pages come from the "onBoardings" argument,
 * and moves forward one page per button or title tap. After the last page it replaces itself with
 * FinishFragment, passing on the collected page configs and the "dataExtension" argument. The
 * finish button's action depends on the current page's title: phone-call pages run permission
 * checks, the notifications page requests POST_NOTIFICATIONS, and Proxy, CallWaiting and
 * ExtensionSettings pages are recorded before advancing. Permission results advance the flow only
 * when a grant state differs from the baseline sampled in showOnBoarding, so that method must run
 * before any request.
 */
package cc.cans.canscloud.activities.onboarding.fragments

import adapters.OnBoardingPagerAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.data.services.ExtensionSettingsService
import cc.cans.canscloud.telecom.TelecomManager
import compat.PermissionCompat
import app.databinding.OnboardingFragmentBinding
import app.onboarding.OnBoardingPage
import app.model.OnBoardingItem
import org.linphone.core.tools.Log
import org.linphone.mediastream.Version
import app.device.PermissionHelper
import utils.PermissionUtils
import onboarding.OnBoardingViewModel

class OnBoardingFragment : Fragment() {
    /**
     * onViewCreated replaces this with the ViewModelProvider instance, so currentPage and the
     * grant flags are only meaningful after that point.
     */
    private var viewModel = OnBoardingViewModel()
    private var _binding: OnboardingFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: OnboardingFragmentBinding get() = _binding!!
    var viewPager: ViewPager2? = null
    /**
     * Holds the pages the user confirmed, in tap order; it is saved across recreation and handed
     * to FinishFragment as "configs".
     */
    var onBoardingsConfig = arrayListOf<OnBoardingPage>()
    /**
     * READ_PHONE_STATE is asked for first, and the Telecom check runs only once that permission is
     * already held. On a first tap without it, only the phone-state request goes out.
     */
    private fun checkPermissions() {
        checkReadPhoneStatePermission()

        if (Version.sdkAboveOrEqual(26) && PermissionHelper.get().hasPhoneStatePermission()) {
            checkTelecomManagerPermissions()
        }

        if (Version.sdkAboveOrEqual(34)) {
            val granted = PermissionCompat.canUseFullScreenIntent(requireContext())
            Log.i("[Dialer] Android 14 or above detected: full-screen intent permission is " + (if (granted) "granted" else "not granted"))
            if (!granted) {
                PermissionCompat.openFullScreenIntentSettings(requireContext())
            }
        }
    }
    private fun checkReadPhoneStatePermission() {
        if (!PermissionHelper.get().hasPhoneStatePermission()) {
            Log.i("[Dialer] Asking for READ_PHONE_STATE permission")
            // Request code 0 routes the result to the first branch of onRequestPermissionsResult.
            requestPermissions(arrayOf<String>(Manifest.permission.READ_PHONE_STATE), 0)
        }
    }
    /**
     * Does nothing when the feature is already enabled or the user turned it off. Otherwise it
     * enables the feature at once if the permissions are held, or requests them with code 1.
     */
    private fun checkTelecomManagerPermissions() {
        val app = LinphoneApplication
        if (app.corePreferences.telecomManagerEnabled) {
            Log.i("[OnBoardingActivity] Telecom Manager feature is already enabled")
        } else {
            Log.i("[OnBoardingActivity] Telecom Manager feature is disabled")
            if (app.corePreferences.telecomManagerDisabledByUser) {
                Log.w("[OnBoardingActivity] User has manually disabled Telecom Manager feature")
            } else {
                if (PermissionCompat.hasTelecomManagerPermissions(requireContext())) {
                    Log.i("[OnBoardingActivity] enableTelecomManager")
                    enableTelecomManager()
                } else {
                    Log.i("[OnBoardingActivity] Asking for Telecom Manager permissions")
                    PermissionCompat.requestTelecomManagerPermissions(this, 1)
                }
            }
        }
    }
    /**
     * The preference is set to true even when creation is skipped because the helper exists or the
     * device lacks FEATURE_CONNECTION_SERVICE.
     */
    private fun enableTelecomManager() {
        Log.i("[OnBoardingActivity] Telecom Manager permissions granted")
        val helper = TelecomManager.Companion
        if (!helper.isCreated()) {
            Log.i("[OnBoardingActivity] Creating Telecom Helper")
            if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE)) {
                helper.create(requireContext())
            } else {
                Log.e("[OnBoardingActivity] Telecom Helper can't be created, device doesn't support connection service")
            }
        } else {
            Log.e("[OnBoardingActivity] Telecom Manager was already created ?!")
        }
        LinphoneApplication.corePreferences.telecomManagerEnabled = true
    }
    /**
     * currentPage is incremented before the bounds check. With 3 pages and index 2 showing, it
     * becomes 3, which is not below 3, so FinishFragment is shown instead of scrolling. When
     * onBoardings is null, nothing happens.
     */
    private fun onClickPage() {
        val onBoardings = viewModel.onBoardings
        if (onBoardings != null) {
            viewModel.currentPage++
            if (viewModel.currentPage < onBoardings.size) {
                viewPager?.setCurrentItem(viewModel.currentPage, true)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("configs", onBoardingsConfig)
                bundle.putSerializable("dataExtension", arguments?.getSerializable("dataExtension"))
                val navigateFragment = FinishFragment()
                navigateFragment.arguments = bundle
                // If the fragment has no activity, no navigation happens, but currentPage has
                // already moved past the end.
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(
                    R.anim.slide_in_right_200, R.anim.slide_out_left_200,
                    R.anim.slide_to_right_200, R.anim.slide_out_left_200
                )
                transaction?.remove(this)
                transaction?.replace(R.id.nav_onboard_host_fragment, navigateFragment)
                transaction?.commit()
            }
        }
    }
    private fun showOnBoarding() {
        val onBoardings = viewModel.onBoardings
        if (onBoardings != null) {
            // These are the baselines that onRequestPermissionsResult compares against to decide
            // whether a request changed anything.
            viewModel.initialPhoneStateGranted = PermissionUtils.checkPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE)
            viewModel.initialNotificationGranted = PermissionUtils.checkPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
            binding.mFinishButton.visibility = View.VISIBLE
            binding.mTitleText.visibility = View.VISIBLE
            val wormDotsIndicator = binding.mDotsIndicator
            val pager = binding.mPager
            viewPager = pager
            if (pager != null) {
                Log.i("getPhoneCallArray: " + onBoardings.size)
                pager.adapter = OnBoardingPagerAdapter(requireActivity(), onBoardings)
                wormDotsIndicator.attachTo(pager)
                // Swiping is disabled so the pager only moves through onClickPage, keeping it in
                // step with viewModel.currentPage.
                pager.isUserInputEnabled = false
            }
            // For a single page, the button shows that page's buttonTitle and the dots are hidden,
            // since there is nothing to navigate between.
            if (onBoardings.size == 1) {
                binding.mFinishButton.setText(onBoardings[viewModel.currentPage].buttonTitle)
                wormDotsIndicator.visibility = View.INVISIBLE
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OnboardingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onViewCreated so that confirmed pages survive recreation.
        outState.putSerializable("onBoardingsConfig", onBoardingsConfig)
    }
    // Request codes: 0 = READ_PHONE_STATE, 1 = Telecom Manager, 2 = POST_NOTIFICATIONS
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Each branch re-reads the grant state and advances only if it differs from the baseline,
        // so a denied request leaves the user on the same page. The matching "requested"
        // preference is also reset.
        when (requestCode) {
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("[OnBoardingActivity] READ_PHONE_STATE permission has been granted")
                    // Contacts are refreshed only on an explicit grant in this result.
                    LinphoneApplication.coreContext.refreshContacts()
                }
                viewModel.phoneStateGranted = PermissionUtils.checkPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE)
                // For example, a baseline of false and a grant gives true, which differs from
                // false, so the page advances. A denial keeps false, so nothing moves.
                if (viewModel.phoneStateGranted != viewModel.initialPhoneStateGranted) {
                    LinphoneApplication.corePreferences.phoneStatePermissionRequested = false
                    onClickPage()
                }
            }
            1 -> {
                // Telecom features are enabled only when every entry in grantResults is
                // PERMISSION_GRANTED.
                var allGranted = true
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                    }
                }
                if (allGranted) {
                    Log.i("[Dialer] Telecom Manager permission have been granted")
                    enableTelecomManager()
                } else {
                    Log.w("[Dialer] Telecom Manager permission have been denied (at least one of them)")
                }
                // Advancing here depends on READ_PHONE_STATE changing from its baseline, not on
                // the Telecom Manager outcome.
                viewModel.phoneStateGranted = PermissionUtils.checkPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE)
                if (viewModel.phoneStateGranted != viewModel.initialPhoneStateGranted) {
                    LinphoneApplication.corePreferences.phoneStatePermissionRequested = false
                    onClickPage()
                }
            }

            2 -> {
                // Same baseline comparison as the phone-state branches, using the notification
                // grant captured in showOnBoarding.
                viewModel.notificationGranted = PermissionUtils.checkPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                if (viewModel.notificationGranted != viewModel.initialNotificationGranted) {
                    LinphoneApplication.corePreferences.notificationPermissionRequested = false
                    onClickPage()
                }
            }
        }
        // The base class is called after the app-specific handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (savedInstanceState?.getSerializable("onBoardingsConfig") as? ArrayList<OnBoardingPage>)?.let { onBoardingsConfig = it }
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Must run before showOnBoarding so the pager and baselines use the provider-scoped
        // instance that survives configuration changes.
        viewModel = ViewModelProvider(this)[OnBoardingViewModel::class.java]
        binding.setViewModel(viewModel)
        viewModel.dataExtension = arguments?.getSerializable("dataExtension") as? ExtensionSettingsService.DataExtensionSettingsService
        // Without an "onBoardings" argument, the pager is never set up and both click handlers do
        // nothing, because onBoardings stays null.
        if (arguments?.getSerializable("onBoardings") != null) {
            viewModel.onBoardings = arguments?.getSerializable("onBoardings") as? ArrayList<OnBoardingItem>
            showOnBoarding()
        }
        binding.mFinishButton.setOnClickListener {
            // The page's title selects the action; a title matching none of the OnBoardingPage
            // values makes the button do nothing.
            val current = viewModel.onBoardings?.get(viewModel.currentPage)?.title
            if (current == OnBoardingPage.PhoneCalls.value) {
                // Below API 23, the phone-calls page neither requests anything nor advances.
                if (Version.sdkAboveOrEqual(23)) {
                    checkPermissions()
                }
            } else if (current == OnBoardingPage.Notifications.value) {
                requestPermissions(arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS), 2)
            } else if (current == OnBoardingPage.Proxy.value) {
                onBoardingsConfig.add(OnBoardingPage.Proxy)
                onClickPage()
            } else if (current == OnBoardingPage.CallWaiting.value) {
                onBoardingsConfig.add(OnBoardingPage.CallWaiting)
                onClickPage()
            } else if (current == OnBoardingPage.ExtensionSettings.value) {
                onBoardingsConfig.add(OnBoardingPage.ExtensionSettings)
                onClickPage()
            }
        }
        // Tapping the title advances without recording a config or requesting a permission, so the
        // page is skipped.
        binding.mTitleText.setOnClickListener {
            onClickPage()
        }
    }
}
