/*
 * Backs the advanced settings page in two shapes: the group1Items, group2Items and group3Items
 * lists of SettingItem rows, and a second set of per-row LiveData values with AccountActions
 * getters. Rows that need the page itself report through ConsumableEvent LiveData that the page
 * observes. These are dark mode, the Android settings screens and the result of a log upload. The
 * page must fill appUserRestricted and deviceSettingsAvailable before it calls group3Items,
 * because that list is built from their values at call time. Uploading and clearing the logs run
 * logcat in an IO coroutine and report back with postValue, since setting a LiveData value is only
 * allowed on the main thread.
 */
package app.viewmodel

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountActions
import app.device.ConsumableEvent
import app.device.NameUtils
import app.model.SettingItem
import app.model.SettingViewType
import cc.cans.canscloud.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.linphone.core.tools.Log

/**
 * The advanced settings page. Debug: debug mode, the logs server's address, sending the logs
 * there and clearing them. Other: start at boot. Android: dark mode and the system's battery,
 * device maker's and app screens, which the page opens on this model's events.
 *
 * The logs are the app's own lines of Android's log (logcat); the server answers the upload with
 * the address where the logs can be read.
 */
class AdvancedSettingsViewModel : BaseViewModel() {
    /**
     * Carries the address that the server sent back after a successful upload.
     */
    private val logsUrl = MutableLiveData<ConsumableEvent<String>>()
    /**
     * Posted from the upload coroutine on any exception, which includes a reply that is not 2xx.
     */
    private val uploadFailed = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Posted only after logcat -c has exited.
     */
    private val reset = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Holds only the chosen mode; this model never changes AppCompatDelegate's mode, so the page
     * observing the event must apply it.
     */
    private val nightMode = MutableLiveData<ConsumableEvent<Int>>()
    /**
     * These three carry only a click: page() or the matching actions object sets true, and the
     * page opens the screen.
     */
    private val batteryOptimization = MutableLiveData<ConsumableEvent<Boolean>>()
    private val deviceSettings = MutableLiveData<ConsumableEvent<Boolean>>()
    private val appDetails = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Every debug toggle sets it to true again, which still notifies observers even though the
     * value itself never changes.
     */
    private val group1 = MutableLiveData(true)

    /** True while Android does not restrict the app's background work (the page sets it). */
    private val notRestricted = MutableLiveData<Boolean>()
    /**
     * Set by the page when the device maker has its own settings screen; group3Items only adds
     * that row while this is true.
     */
    private val deviceSettingsFound = MutableLiveData<Boolean>()

    fun logsUrlEvent(): LiveData<ConsumableEvent<String>> = logsUrl

    /** Sending the logs failed. */
    fun uploadEvent(): LiveData<ConsumableEvent<Boolean>> = uploadFailed

    fun resetEvent(): LiveData<ConsumableEvent<Boolean>> = reset

    /** 0 light, 1 dark. */
    fun nightModeEvent(): LiveData<ConsumableEvent<Int>> = nightMode

    fun batteryOptimizationEvent(): LiveData<ConsumableEvent<Boolean>> = batteryOptimization

    fun deviceSettingsEvent(): LiveData<ConsumableEvent<Boolean>> = deviceSettings

    fun appDetailsEvent(): LiveData<ConsumableEvent<Boolean>> = appDetails

    /**
     * Hands out the field itself as MutableLiveData so the page can write into it; this getter and
     * the next one are the page's inputs.
     */
    fun appUserRestricted(): MutableLiveData<Boolean> = notRestricted

    fun deviceSettingsAvailable(): MutableLiveData<Boolean> = deviceSettingsFound

    /** Set when debug mode changes: the send and reset rows follow it. */
    fun group1Changed(): LiveData<Boolean> = group1

    /**
     * Built afresh on every call from the current preferences, so rebuilding it after
     * group1Changed fires recomputes the enable flag of the send and reset rows.
     */
    fun group1Items() = arrayListOf(
        SettingItem(
            title = NameUtils.getString(R.string.advanced_settings_debug_mode_title),
            switchOn = prefs().debug,
            typeView = SettingViewType.OnOff,
            listener = object : AccountActions {
                // Saves the choice first, then pings group1 so the page rebuilds the group with
                // the new debug state.
                override fun onBoolValueChanged(enabled: Boolean) {
                    prefs().debug = enabled
                    group1.value = true
                }
            }
        ),
        SettingItem(
            title = NameUtils.getString(R.string.advanced_settings_logs_server_url_title),
            value = prefs().logsServerUrl,
            typeView = SettingViewType.EditText,
            listener = object : AccountActions {
                // Saved on every text change; uploadLogs reads the preference only when the logs
                // are sent.
                override fun onTextValueChanged(newValue: String) {
                    prefs().logsServerUrl = newValue
                }
            }
        ),
        SettingItem(
            title = NameUtils.getString(R.string.advanced_settings_send_debug_logs_title),
            enable = prefs().debug,
            typeView = SettingViewType.Button,
            listener = object : AccountActions {
                override fun onClicked() = uploadLogs()
            }
        ),
        SettingItem(
            title = NameUtils.getString(R.string.advanced_settings_reset_debug_logs_title),
            enable = prefs().debug,
            typeView = SettingViewType.Button,
            listener = object : AccountActions {
                override fun onClicked() = resetLogs()
            }
        )
    )

    /**
     * The switch writes startAtBoot directly; no other row depends on it, so nothing is rebuilt.
     */
    fun group2Items() = arrayListOf(
        SettingItem(
            title = NameUtils.getString(R.string.advanced_settings_auto_start_title),
            switchOn = prefs().startAtBoot,
            typeView = SettingViewType.OnOff,
            listener = object : AccountActions {
                override fun onBoolValueChanged(enabled: Boolean) {
                    prefs().startAtBoot = enabled
                }
            }
        )
    )

    /** The battery row only while the app is not restricted, the maker's row when it has one. */
    fun group3Items(): ArrayList<SettingItem> {
        // Only MODE_NIGHT_YES shows the switch as on, so any other default mode, such as following
        // the system, shows it as off.
        val items = arrayListOf(
            SettingItem(
                title = NameUtils.getString(R.string.advanced_settings_dark_mode_title),
                switchOn = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES,
                typeView = SettingViewType.OnOff,
                listener = object : AccountActions {
                    override fun onBoolValueChanged(enabled: Boolean) {
                        // Only emits the choice, 1 for on and 0 for off.
                        nightMode.value = ConsumableEvent(if (enabled) 1 else 0)
                    }
                }
            )
        )
        // A null value, before the page has set it, counts as false and hides the row.
        if (notRestricted.value == true) {
            items.add(page(R.string.advanced_settings_go_to_battery_optimization_settings, batteryOptimization))
        }
        if (deviceSettingsFound.value == true) {
            items.add(page(R.string.advanced_settings_go_to_device_settings, deviceSettings))
        }
        // The app details row is always added, so the list holds two to four rows.
        items.add(page(R.string.advanced_settings_go_to_android_app_settings, appDetails))
        return items
    }

    /**
     * Makes a row that leads to another screen; a click only emits true on the given event.
     */
    private fun page(title: Int, event: MutableLiveData<ConsumableEvent<Boolean>>) = SettingItem(
        title = NameUtils.getString(title),
        typeView = SettingViewType.OtherPage,
        listener = object : AccountActions {
            override fun onClicked() {
                event.value = ConsumableEvent(true)
            }
        }
    )

    /**
     * Dumps the current log buffer, posts it as plain text to the logs server and publishes the
     * reply as the logs address; every failure ends in uploadFailed.
     */
    private fun uploadLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // logcat -d prints the buffer and exits, and redirectErrorStream merges its error
                // output into the text that is read.
                val logs = ProcessBuilder("logcat", "-d").redirectErrorStream(true).start()
                    .inputStream.bufferedReader().use { it.readText() }
                // A blank or malformed URL makes Request.Builder.url throw
                // IllegalArgumentException, which the catch reports as a failed upload.
                val request = Request.Builder().url(prefs().logsServerUrl)
                    .post(logs.toRequestBody("text/plain".toMediaType())).build()
                // execute blocks this IO thread until the reply arrives, and use closes the
                // response on every path.
                OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    // Throwing on a status outside 2xx sends that case down the same failure path;
                    // trim strips the whitespace and newlines around the returned address.
                    logsUrl.postValue(ConsumableEvent(response.body!!.string().trim()))
                }
            } catch (e: Exception) {
                // The catch covers the process, the network and the status check alike.
                Log.e("[Advanced Settings] Logs upload failed: ", e)
                uploadFailed.postValue(ConsumableEvent(true))
            }
            // Sits after the try/catch, so loading is cleared after both success and failure.
            loading.postValue(false)
        }
    }

    /**
     * Empties the device log buffer; waitFor holds the coroutine until logcat exits, so reset is
     * only signalled after that.
     */
    private fun resetLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ProcessBuilder("logcat", "-c").start().waitFor()
                reset.postValue(ConsumableEvent(true))
            } catch (e: Exception) {
                // A failure is only logged, and no event reaches the page.
                Log.e("[Advanced Settings] Logs reset failed: ", e)
            }
        }
    }

    // The old advanced page (settings_advanced_fragment, AdvancedSettingsBinding): each row's value
    // as LiveData and its listener. The app's page (the groups above) does not read these.

    private val debugModeEnabled = MutableLiveData(prefs().debug)
    /**
     * Each value starts from the stored one when the model is made, and only its own actions
     * object changes it afterwards.
     */
    private val logsServerUrlValue = MutableLiveData(prefs().logsServerUrl)
    private val backgroundModeEnabled = MutableLiveData(prefs().backgroundMode)
    private val autoStartEnabled = MutableLiveData(prefs().startAtBoot)
    /**
     * The device name falls back to Build.MODEL when the core's config has no device_name entry in
     * its app section.
     */
    private val deviceNameValue = MutableLiveData(config().getString("app", "device_name", android.os.Build.MODEL))
    /**
     * An absent config-uri entry reads as an empty string.
     */
    private val remoteProvisioningUrlValue = MutableLiveData(config().getString("misc", "config-uri", ""))

    /** Whether the background mode can be changed here: always. */
    private val backgroundEnabled = MutableLiveData(true)

    /** True while the logs are being sent. */
    private val loading = MutableLiveData(false)

    /**
     * The device name and the provisioning URL live in the SIP core's configuration, not in the
     * app's preferences.
     */
    private fun config() = cc.cans.canscloud.LinphoneApplication.coreContext.core.config

    /**
     * The getters for switch values return MutableLiveData so callers can also write them; the
     * text values change only through their actions.
     */
    fun getDebugModeEnabled(): MutableLiveData<Boolean> = debugModeEnabled
    fun getLogsServerUrl(): LiveData<String> = logsServerUrlValue
    fun getBackgroundModeEnabled(): MutableLiveData<Boolean> = backgroundModeEnabled
    fun getAutoStartEnabled(): MutableLiveData<Boolean> = autoStartEnabled
    fun getDeviceName(): LiveData<String> = deviceNameValue
    fun getRemoteProvisioningUrl(): LiveData<String> = remoteProvisioningUrlValue
    fun getBackgroundEnabled(): LiveData<Boolean> = backgroundEnabled
    /**
     * True from the send click until the upload coroutine ends.
     */
    fun getLoading(): LiveData<Boolean> = loading

    /** The battery row shows while Android does not restrict the app (as on the app's page). */
    fun getBatteryOptimizationVisible(): LiveData<Boolean> = notRestricted

    /**
     * Makes the same writes as the group1 debug switch and also keeps debugModeEnabled in step.
     */
    private val debugModeActions = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            prefs().debug = enabled
            debugModeEnabled.value = enabled
            group1.value = true
        }
    }
    private val logsServerUrlActions = object : AccountActions {
        override fun onTextValueChanged(newValue: String) {
            prefs().logsServerUrl = newValue
            logsServerUrlValue.value = newValue
        }
    }
    private val sendDebugLogsActions = object : AccountActions {
        override fun onClicked() {
            // Set on the main thread before the coroutine starts; uploadLogs posts false when it
            // is done.
            loading.value = true
            uploadLogs()
        }
    }
    private val resetDebugLogsActions = object : AccountActions {
        override fun onClicked() = resetLogs()
    }
    private val backgroundModeActions = object : AccountActions {
        /** The app keeps running in its foreground service while the mode is on. */
        override fun onBoolValueChanged(enabled: Boolean) {
            // The preference is saved first, then the foreground service is started or stopped at
            // once to match it.
            prefs().backgroundMode = enabled
            backgroundModeEnabled.value = enabled
            val service = cc.cans.canscloud.LinphoneApplication.coreContext.foregroundService
            if (enabled) service.startForeground() else service.stopForeground()
        }
    }
    private val autoStartActions = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            prefs().startAtBoot = enabled
            autoStartEnabled.value = enabled
        }
    }
    private val deviceNameActions = object : AccountActions {
        override fun onTextValueChanged(newValue: String) {
            config().setString("app", "device_name", newValue)
            deviceNameValue.value = newValue
        }
    }
    private val remoteProvisioningActions = object : AccountActions {
        override fun onTextValueChanged(newValue: String) {
            config().setString("misc", "config-uri", newValue)
            remoteProvisioningUrlValue.value = newValue
        }
    }
    private val batteryOptimizationActions = object : AccountActions {
        override fun onClicked() {
            batteryOptimization.value = ConsumableEvent(true)
        }
    }
    private val goToAppSettingsActions = object : AccountActions {
        override fun onClicked() {
            appDetails.value = ConsumableEvent(true)
        }
    }

    /**
     * Each getter returns the same object on every call, made once along with the model.
     */
    fun getDebugModeActions(): AccountActions = debugModeActions
    fun getLogsServerUrlActions(): AccountActions = logsServerUrlActions
    fun getSendDebugLogsActions(): AccountActions = sendDebugLogsActions
    fun getResetDebugLogsActions(): AccountActions = resetDebugLogsActions
    fun getBackgroundModeActions(): AccountActions = backgroundModeActions
    fun getAutoStartActions(): AccountActions = autoStartActions
    fun getDeviceNameActions(): AccountActions = deviceNameActions
    fun getRemoteProvisioningActions(): AccountActions = remoteProvisioningActions
    fun getBatteryOptimizationActions(): AccountActions = batteryOptimizationActions
    fun getGoToAppSettingsActions(): AccountActions = goToAppSettingsActions
}
