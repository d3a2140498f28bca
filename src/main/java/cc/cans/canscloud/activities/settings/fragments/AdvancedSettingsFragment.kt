/*
 * Builds the advanced settings screen from three titled menu sections, each a RecyclerView filled
 * by a SettingsAdapter with one group of items from AdvancedSettingsViewModel. When the view is
 * created, the fragment binds that view model and subscribes to its events. Each event becomes a
 * platform action: copying a logs URL to the clipboard, showing a snackbar, switching night mode,
 * or opening a system settings screen. It also sets the view model's restriction and
 * device-settings flags. The debug section is rebuilt each time group1Changed emits, while the
 * other two sections are built once. Going back either signals the shared view model or pops this
 * fragment.
 */
package cc.cans.canscloud.activities.settings.fragments

import adapters.SettingsAdapter
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollMenuBinding
import app.device.ConsumableEvent
import utils.DeviceSettingsIntents
import app.device.NameUtils
import app.viewmodel.AdvancedSettingsViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.settings.SettingActivity
import org.linphone.core.tools.Log
import org.linphone.core.tools.compatibility.DeviceUtils

class AdvancedSettingsFragment : GenericSettingFragment<ScrollMenuBinding>() {
    private lateinit var viewModel: AdvancedSettingsViewModel

    /**
     * Fills the middle section from the current group1Items with a new adapter on every call, so
     * each rebuild replaces the list instead of adding to it. Tapping an item only hides the
     * keyboard.
     */
    private fun groupAdvanced1() {
        binding.middleItem.setShowTitle(true)
        binding.middleItem.menuTitle.text = getString(R.string.advanced_settings_debug_title)
        binding.middleItem.menuList.setLayoutManager(LinearLayoutManager(requireContext()))
        val adapterAdvanced = SettingsAdapter(requireContext(), viewModel.group1Items()) { type, _ ->
            hideKeyboard()
        }
        binding.middleItem.menuList.setAdapter(adapterAdvanced)
        binding.middleItem.menuList.setClipToOutline(true)

    }

    /**
     * Fills the bottom section once. As in the debug section, tapping an item only hides the
     * keyboard.
     */
    private fun groupAdvanced2() {
        binding.bottomItem.setShowTitle(true)
        binding.bottomItem.menuTitle.text = getString(R.string.advanced_settings_other_title)
        binding.bottomItem.menuList.setLayoutManager(LinearLayoutManager(requireContext()))
        val adapterAdvanced = SettingsAdapter(requireContext(), viewModel.group2Items()) { type, _ ->
            hideKeyboard()
        }
        binding.bottomItem.menuList.setAdapter(adapterAdvanced)
        binding.bottomItem.menuList.setClipToOutline(true)
    }

    /**
     * Fills the top section with the Android-related items. Its click callback is empty, so
     * tapping an item does nothing here.
     */
    private fun groupAdvanced3() {
        binding.topItem.setShowTitle(true)
        binding.topItem.menuTitle.text = getString(R.string.advanced_settings_android_title)
        binding.topItem.menuList.setLayoutManager(LinearLayoutManager(requireContext()))
        val adapterAdvanced = SettingsAdapter(requireContext(), viewModel.group3Items()) { type, _ ->

        }
        binding.topItem.menuList.setAdapter(adapterAdvanced)
        binding.topItem.menuList.setClipToOutline(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.settings_new_advanced_fragment
    }

    /**
     * If the shared networkFlag is true, the fragment posts a success event to successEvents and
     * does not navigate. If the flag is false or null, it navigates up.
     */
    override fun goBack() {
        hideKeyboard()
        if (sharedViewModel.networkFlag.value == true) {
            sharedViewModel.successEvents.setValue(ConsumableEvent(true))
        } else {
            FragmentNavigator.navigateUp(this)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.setLifecycleOwner(viewLifecycleOwner)

        viewModel = ViewModelProvider(this)[AdvancedSettingsViewModel::class.java]
        binding.setSectionModel(viewModel)

        binding.menuTopBar.setTitles("Advanced","Settings")
        binding.menuTopBar.binding.setClickListener {
            goBack()
        }

        // Puts the URL on the clipboard as plain text labelled "Logs url", then reports the copy
        // both through the activity's snackbar and through NameUtils. These calls cast the host to
        // SettingActivity, so they expect that activity.
        viewModel.logsUrlEvent().observe(viewLifecycleOwner) {
            it.consume { url ->
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Logs url", url)
                clipboard.setPrimaryClip(clip)
                (requireActivity() as SettingActivity).showSnackbar(R.string.logs_url_copied_to_clipboard)
                NameUtils.showUrlCopied((requireActivity() as SettingActivity), url)
            }
        }
        viewModel.uploadEvent().observe(viewLifecycleOwner) {
            it.consume {
                (requireActivity() as SettingActivity).showSnackbar(R.string.logs_upload_failure)
            }
        }
        viewModel.resetEvent().observe(viewLifecycleOwner) {
            it.consume {
                (requireActivity() as SettingActivity).showSnackbar(R.string.logs_reset_complete)
            }
        }
        // Turns the mode number into a night mode. 0 forces light, 1 forces dark, and any other
        // value follows the system, so 2 gives MODE_NIGHT_FOLLOW_SYSTEM.
        viewModel.nightModeEvent().observe(viewLifecycleOwner) {
            it.consume { mode ->
                when (mode) {
                    0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
        }
        viewModel.batteryOptimizationEvent().observe(viewLifecycleOwner) {
            it.consume {
                try {
                    // The preference is set before launching, so it stays true even when no
                    // activity can handle the intent. That failure is only logged.
                    LinphoneApplication.corePreferences.batteryOptimizationAsked = true
                    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("[Advanced Settings] ActivityNotFound exception: ", e)
                }
            }
        }
        viewModel.deviceSettingsEvent().observe(viewLifecycleOwner) {
            it.consume {
                val settingsIntent = DeviceSettingsIntents.getDeviceSettingsIntent(requireActivity())
                // A null intent means there is no device-specific settings screen, and the event
                // is then ignored. A SecurityException at launch is logged and not rethrown.
                if (settingsIntent != null) {
                    try {
                        startActivity(settingsIntent)
                    } catch (e: SecurityException) {
                        Log.e("[Advanced Settings] Security exception: ", e)
                    }
                }
            }
        }

        viewModel.appDetailsEvent().observe(viewLifecycleOwner) {
            it.consume {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // Targets this app's own details page through a "package:" URI.
                // FLAG_ACTIVITY_NO_HISTORY keeps that page off the back stack once the user leaves
                // it.
                intent.data = Uri.parse("package:" + requireContext().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                ContextCompat.startActivity(requireContext(), intent, null)
            }
        }

        val isAppUserRestricted = DeviceUtils.isAppUserRestricted(requireContext())
        // Stores the inverse of DeviceUtils' answer, so true here means the app is not
        // user-restricted.
        viewModel.appUserRestricted().value = !isAppUserRestricted
        // Computed once, when the view is created, by checking whether any device settings intent
        // exists.
        viewModel.deviceSettingsAvailable().value = DeviceSettingsIntents.getDeviceSettingsIntent(requireContext()) != null

        viewModel.group1Changed().observe(viewLifecycleOwner) {
            groupAdvanced1()
        }

        // The bottom and top sections are built directly here and are not rebuilt later. Only the
        // debug section follows group1Changed.
        groupAdvanced2()
        groupAdvanced3()
    }

}
