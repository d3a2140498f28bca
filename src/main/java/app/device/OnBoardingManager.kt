/*
 * Builds the list of onboarding pages and brings local phone settings into line with extension
 * settings fetched through ExtensionApi. initialize stores the context, activity and callback,
 * then starts a chain of handlers. The username result goes to UsernameLoadedHandler, which may
 * request extension settings. SettingsLoadedHandler stores that result in settings, calls the
 * add*Item methods and finally the callback. Most settings have an is*Matching check that compares
 * settings with the Linphone core, core preferences or SIP account params, and every apply* method
 * writes the settings value only when its check fails; addSettingsItem combines twenty of those
 * checks to decide whether the settings page appears.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.extension.ExtensionApi
import app.extension.UsernameRetriever
import app.model.AudioCodec
import app.model.OnBoardingItem
import app.onboarding.OnBoardingButton
import app.onboarding.OnBoardingDescription
import app.onboarding.OnBoardingPage
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.data.services.ExtensionSettingsService.DataExtensionSettingsService
import java.util.Locale

object OnBoardingManager {
    /**
     * Null until initialize runs; requestSettings and requestUsername do nothing while it is null.
     */
    private var appContext: Context? = null
    /**
     * Used only for the permission checks in addPhoneItem and addNotificationItem; while it is
     * null, checkPermission returns 0 and neither page is added.
     */
    private var activity: Activity? = null
    /**
     * Receives the finished page list, the current settings and a flag. SettingsLoadedHandler
     * always passes false; UsernameLoadedHandler passes false or the username data's flag.
     */
    internal var callback: ((ArrayList<OnBoardingItem>, DataExtensionSettingsService?, Boolean?) -> Unit)? =
        null
    /**
     * Null until SettingsLoadedHandler runs, and still null if the fetch returned null. While
     * null, each Boolean check compares null with the local value and fails, so the matching apply
     * method writes false.
     */
    internal var settings: DataExtensionSettingsService? = null
    /**
     * Replaced by a new list on every requestUsername. The setter is private, but the handlers add
     * to the same list object, in the order phone, notifications, proxy, extension settings.
     */
    var items: ArrayList<OnBoardingItem> = arrayListOf()
        private set

    fun initialize(
        context: Context,
        activity: Activity,
        callback: (ArrayList<OnBoardingItem>, DataExtensionSettingsService?, Boolean?) -> Unit
    ) {
        // All three fields are set before requestUsername, because the handlers it triggers read
        // activity and callback.
        appContext = context
        this.activity = activity
        this.callback = callback
        requestUsername()
    }

    internal fun requestSettings() {
        // With no context nothing is fetched, so SettingsLoadedHandler never runs and the callback
        // is not invoked.
        appContext?.let { context ->
            ExtensionApi.fetchExtensionSettings(context, SettingsLoadedHandler)
        }
    }

    private fun requestUsername() {
        // A fresh list keeps pages from an earlier run out of this one; a list already handed to
        // the callback is left as it was.
        items = arrayListOf()

        appContext?.let { context ->
            UsernameRetriever.retrieveUsername(context, UsernameLoadedHandler)
        }
    }

    // 0: granted (or nothing to check), 1: rationale should be shown, 2: denied without rationale
    fun checkPermission(activity: Activity?, permission: String?): Int {
        return if (activity != null && permission != null && ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // On Android, rationale is also false before the permission was ever requested, so
            // state 2 covers both never-asked and denied-for-good; the preference flags in the
            // add*Item methods tell these apart.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) 2 else 1
        } else 0
    }

    private fun checkLocation(onResult: (Boolean?) -> Unit) {
        val networkInfo = NetworkInfo
        println("The location is in ${networkInfo.countryIso}")
        // Three outcomes: "TH" gives true, any other code such as "US" gives false, and an empty
        // code gives null. onResult runs inside this call, so a proxy page is added before
        // addSettingsItem runs and before the callback.
        if (networkInfo.countryIso != "") {
            if (networkInfo.countryIso == "TH") {
                onResult(true)
            } else {
                onResult(false)
            }
        } else {
            onResult(null)
        }
    }


    internal fun checkProxyItemLocation() {
        checkLocation(ProxyCheckHandler)
    }

    fun checkProxyAddressLocation() {
        checkLocation(ProxyAddressHandler)
    }

    internal fun addPhoneItem() {
        val state = checkPermission(activity, android.Manifest.permission.READ_PHONE_STATE)
        // && binds tighter than ||, so state 1 always adds the page. State 2 adds it only until
        // its page is handled.
        if (state == 1 || state == 2 && LinphoneApplication.corePreferences.phoneStatePermissionRequested) {
            items.add(
                OnBoardingItem(
                    R.drawable.manage_phone_call,
                    OnBoardingPage.PhoneCalls.value,
                    OnBoardingDescription.PhoneCalls.value,
                    OnBoardingButton.NextText.value
                )
            )
        }
    }

    /**
     * Returns false only when the permission is denied without rationale and its page was handled.
     */
    fun canReadPhoneState(activity: Activity): Boolean {
        val state = checkPermission(activity, android.Manifest.permission.READ_PHONE_STATE)
        return state != 2 || LinphoneApplication.corePreferences.phoneStatePermissionRequested
    }

    internal fun addNotificationItem() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never get
        // this page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val state = checkPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS)
            // Same grouping as in addPhoneItem, with notificationPermissionRequested as the flag.
            if (state == 1 || state == 2 && LinphoneApplication.corePreferences.notificationPermissionRequested) {
                items.add(
                    OnBoardingItem(
                        R.drawable.notifications_call,
                        OnBoardingPage.Notifications.value,
                        OnBoardingDescription.Notifications.value,
                        OnBoardingButton.NextText.value
                    )
                )
            }
        }
    }

    internal fun addSettingsItem() {
        // The page is added when at least one of the twenty checks fails.
        if (!isAllSettingsMatching()) {
            items.add(
                OnBoardingItem(
                    R.drawable.extension_onboard,
                    OnBoardingPage.ExtensionSettings.value,
                    OnBoardingDescription.ExtensionSettings.value,
                    OnBoardingButton.NextText.value
                )
            )
        }
    }

    private fun isAllSettingsMatching(): Boolean {
        // listOf evaluates every check before all runs, so each one (including the logging codec
        // checks) executes even after an earlier one has failed. The outbound proxy is judged by
        // the proxy handlers, not here.
        val results = listOf(
            isBackgroundModeMatching(),
            isPushNotificationMatching(),
            isIpv6Matching(),
            isStunServerMatching(),
            isCodecEnabledMatching(),
            isCodecBitrateMatching(),
            isRandomPortMatching(),
            isAdaptiveRateMatching(),
            isRfc2833DtmfMatching(),
            isSipInfoDtmfMatching(),
            isRingtoneMatching(),
            isVibrateMatching(),
            isAutoAnswerMatching(),
            isWifiOnlyMatching(),
            isDebugMatching(),
            isStartAtBootMatching(),
            isEchoCancellationMatching(),
            isJitterBufferMatching(),
            isMicGainMatching(),
            isExpireMatching()
        )
        return results.all { it }
    }

    fun applyAutoAnswer() {
        if (!isAutoAnswerMatching()) {
            // The == true turns a null settings value into false. Example: settings null gives
            // null == true, so false is stored.
            LinphoneApplication.corePreferences.autoAnswerIncomingCalls =
                settings?.autoAnswerIncomingCalls == true
        }
    }

    private fun isAutoAnswerMatching(): Boolean {
        // Example: settings null and preference false compare null with false, so the check fails
        // and applyAutoAnswer writes false.
        return settings?.autoAnswerIncomingCalls == LinphoneApplication.corePreferences.autoAnswerIncomingCalls
    }

    fun applyStartAtBoot() {
        if (!isStartAtBootMatching()) {
            LinphoneApplication.corePreferences.startAtBoot =
                settings?.startAtBoot == true
        }
    }

    private fun isStartAtBootMatching(): Boolean {
        return settings?.startAtBoot == LinphoneApplication.corePreferences.startAtBoot
    }

    fun applyAdaptiveRateControl() {
        if (!isAdaptiveRateMatching()) {
            LinphoneApplication.coreContext.core.isAdaptiveRateControlEnabled =
                settings?.adaptiveRateControl == true
        }
    }

    private fun isAdaptiveRateMatching(): Boolean {
        return settings?.adaptiveRateControl == LinphoneApplication.coreContext.core.isAdaptiveRateControlEnabled
    }

    fun applyCodecEnabled() {
        if (!isCodecEnabledMatching()) {
            for (audio in LinphoneApplication.coreContext.core.audioPayloadTypes) {
                // Locale.ROOT keeps uppercasing the same in every device locale, so "opus" always
                // becomes "OPUS". Only PCMU, PCMA and OPUS are touched; other payload types keep
                // their state.
                when (audio.mimeType.uppercase(Locale.ROOT)) {
                    "PCMU" -> audio.enable(settings?.pcmu == true)
                    "PCMA" -> audio.enable(settings?.pcma == true)
                    "OPUS" -> audio.enable(settings?.opus == true)
                }
            }
        }
    }

    private fun isCodecEnabledMatching(): Boolean {
        for (audio in LinphoneApplication.coreContext.core.audioPayloadTypes) {
            // Starts as true, so payload types other than the three named ones never fail the
            // check.
            var isEqualSettings = true
            when (audio.mimeType.uppercase(Locale.ROOT)) {
                "PCMU" -> isEqualSettings = settings?.pcmu == audio.enabled()
                "PCMA" -> isEqualSettings = settings?.pcma == audio.enabled()
                "OPUS" -> isEqualSettings = settings?.opus == audio.enabled()
            }
            // Returns at the first mismatching codec; true only when all three named codecs agree
            // or none is present.
            if (!isEqualSettings) { return false }
        }
        return true
    }

    fun enableAudioPayload(audioPayload: AudioCodec): Boolean {
        for (audio in LinphoneApplication.coreContext.core.audioPayloadTypes) {
            // The enum constant's name is compared with the uppercased mime type, so only
            // constants named exactly like a mime type can match.
            if (audio.mimeType.uppercase(Locale.ROOT) == audioPayload.name) {
                audio.enabled()
            }
        }
        // Returns true whether or not any payload matched.
        return true
    }

    fun applyCodecBitrate() {
        if (!isCodecBitrateMatching()) {
            for (audio in LinphoneApplication.coreContext.core.audioPayloadTypes) {
                Log.i("setCodecBitrate", "${audio.isVbr}, ${audio.normalBitrate}")
                // Only VBR payloads take codecBitrateLimitKbits; fixed-rate ones are skipped, and
                // nothing is written while settings is null.
                if (audio.isVbr) {
                    settings?.let { settings ->
                        audio.normalBitrate = settings.codecBitrateLimitKbits
                    }
                }
            }
        }
    }

    private fun isCodecBitrateMatching(): Boolean {
        for (audio in LinphoneApplication.coreContext.core.audioPayloadTypes) {
            var isEqualCodecBitrate = true
            Log.i("isEqualCodecBitrate", "${audio.isVbr}, ${audio.normalBitrate}")
            if (audio.isVbr) {
                // A VBR payload compared against a null settings value never matches, so the check
                // fails.
                isEqualCodecBitrate = audio.normalBitrate == settings?.codecBitrateLimitKbits
            }
            if (!isEqualCodecBitrate) { return false }
        }
        return true
    }

    fun getCodecBitrate(): Int {
        for (audio in LinphoneApplication.coreContext.core.audioPayloadTypes) {
            Log.i("codecBitrate", "${audio.isVbr}, ${audio.normalBitrate}")
            if (audio.isVbr) {
                // The first VBR payload in core order decides the result.
                return audio.normalBitrate
            }
        }
        // 0 when no payload is VBR or the payload list is empty.
        return 0
    }

    fun applyDebug() {
        if (!isDebugMatching()) {
            LinphoneApplication.corePreferences.debug = settings?.debug == true
        }
    }

    private fun isDebugMatching(): Boolean {
        return settings?.debug == LinphoneApplication.corePreferences.debug
    }

    fun applyEchoCancellation() {
        if (!isEchoCancellationMatching()) {
            LinphoneApplication.coreContext.core.isEchoCancellationEnabled =
                settings?.echoCancellation == true
        }
    }

    private fun isEchoCancellationMatching(): Boolean {
        return settings?.echoCancellation == LinphoneApplication.coreContext.core.isEchoCancellationEnabled
    }

    fun applyExpire() {
        if (!isExpireMatching()) {
            // Runs only when settings and expire are both non-null; expire is converted with toInt
            // first.
            settings?.expire?.toInt()?.let { expire ->
                val params = SipAccountHelper.getParams()?.clone()
                params?.setExpires(expire)
                SipAccountHelper.setParams(params)
            }
        }
    }

    private fun isExpireMatching(): Boolean {
        // When settings or expire is null the method falls through to true, so a missing value
        // never brings up the settings page.
        settings?.expire?.toInt()?.let { settingsExpire ->
            val sipAccountHelperExpire = SipAccountHelper.getParams()?.expires
            return settingsExpire == sipAccountHelperExpire
        }
        return true
    }

    fun applyIpv6() {
        if (!isIpv6Matching()) {
            LinphoneApplication.coreContext.core.isIpv6Enabled =
                settings?.allowIpv6 == true
        }
    }

    private fun isIpv6Matching(): Boolean {
        return settings?.allowIpv6 == LinphoneApplication.coreContext.core.isIpv6Enabled
    }

    fun applyJitterBuffer() {
        if (!isJitterBufferMatching()) {
            if (settings?.audioAdaptiveJittcompEnabled == true) {
                // 999 is the exact value isJitterBufferMatching checks for together with the
                // adaptive flag.
                LinphoneApplication.coreContext.core.audioJittcomp = 999
                LinphoneApplication.coreContext.core.isAudioAdaptiveJittcompEnabled =
                    true
            } else {
                // With a null jitterBuffer nothing is written, neither the value nor the adaptive
                // flag.
                settings?.jitterBuffer?.let { jitterBuffer ->
                    LinphoneApplication.coreContext.core.audioJittcomp =
                        jitterBuffer
                    LinphoneApplication.coreContext.core.isAudioAdaptiveJittcompEnabled =
                        false
                }
            }
        }
    }

    private fun isJitterBufferMatching(): Boolean {
        // Adaptive mode matches only when the adaptive flag is on and audioJittcomp is 999.
        // Otherwise just the fixed value is compared, e.g. settings 60 and core 60 match.
        return if (settings?.audioAdaptiveJittcompEnabled == true) {
            (LinphoneApplication.coreContext.core.isAudioAdaptiveJittcompEnabled) && LinphoneApplication.coreContext.core.audioJittcomp == 999
        } else {
            settings?.jitterBuffer == LinphoneApplication.coreContext.core.audioJittcomp
        }
    }

    fun applyMicGain() {
        if (!isMicGainMatching()) {
            // Written as a Float; a null settings value or null gain leaves micGainDb unchanged.
            settings?.microphoneGain?.toFloat()?.let { microphoneGain ->
                LinphoneApplication.coreContext.core.micGainDb = microphoneGain
            }
        }
    }

    private fun isMicGainMatching(): Boolean {
        // Exact Float equality; a null settings value or null gain counts as matching.
        settings?.microphoneGain?.toFloat()?.let { settingsMicGain ->
            return settingsMicGain == LinphoneApplication.coreContext.core.micGainDb
        }
        return true
    }

    internal fun applyOutboundProxy() {
        if (!isOutboundProxyMatching()) {
            val params = SipAccountHelper.getParams()?.clone()

            // Same clone-then-setParams pattern as applyExpire.
            params?.setOutboundProxyEnabled(settings?.outboundProxy == true)
            SipAccountHelper.setParams(params)
        }
    }

    /**
     * Internal because both proxy handlers call it. When settings and account params are both
     * null, null equals null and the check passes.
     */
    internal fun isOutboundProxyMatching(): Boolean {
        return settings?.outboundProxy == SipAccountHelper.getParams()?.isOutboundProxyEnabled
    }

    fun applyPushNotification() {
        if (!isPushNotificationMatching()) {
            val params = SipAccountHelper.getParams()?.clone()

            params?.setPushNotificationAllowed(settings?.pushNotification == true)
            SipAccountHelper.setParams(params)
        }
    }

    private fun isPushNotificationMatching(): Boolean {
        // As with the outbound proxy, null settings and null params compare equal and pass.
        return settings?.pushNotification == SipAccountHelper.getParams()?.pushNotificationAllowed
    }

    fun applyRandomPort() {
        if (!isRandomPortMatching()) {
            val port =
                if (settings?.randomPort == true) -1 else 5060
            val transports = LinphoneApplication.coreContext.core.transports

            transports.setUdpPort(port)
            transports.setTcpPort(port)
            transports.setTlsPort(-1)

            // The transports object is changed locally and takes effect through setTransports.
            LinphoneApplication.coreContext.core.setTransports(transports)
        }
    }

    private fun isRandomPortMatching(): Boolean {
        val transports = LinphoneApplication.coreContext.core.transports
        // UDP decides when its port is positive, otherwise TCP. Example: UDP -1 and TCP -1 give
        // -1, matching randomPort true; UDP 5060 gives 5060, matching randomPort false.
        val port = if (transports.udpPort > 0) transports.udpPort else transports.tcpPort
        return settings?.randomPort == (port == -1)
    }

    fun applyRfc2833Dtmf() {
        if (!isRfc2833DtmfMatching()) {
            LinphoneApplication.coreContext.core.useRfc2833ForDtmf =
                settings?.sendInbandDmtfs == true
        }
    }

    private fun isRfc2833DtmfMatching(): Boolean {
        return settings?.sendInbandDmtfs == LinphoneApplication.coreContext.core.useRfc2833ForDtmf
    }

    fun applySipInfoDtmf() {
        if (!isSipInfoDtmfMatching()) {
            LinphoneApplication.coreContext.core.useInfoForDtmf =
                settings?.sendSipInfoDtmfs == true
        }
    }

    private fun isSipInfoDtmfMatching(): Boolean {
        return settings?.sendSipInfoDtmfs == LinphoneApplication.coreContext.core.useInfoForDtmf
    }

    fun applyStunServer() {
        if (!isStunServerMatching()) {
            // The two branches differ only in ICE: an empty server forces ICE off, a non-empty one
            // follows settings.ice. STUN is enabled only for a non-empty server string.
            if (settings?.stunServer == "") {
                // With no policy on the params, a new policy from the core is attached to a clone
                // and saved through setParams. An existing policy is changed in place through
                // getParams instead.
                if (SipAccountHelper.getParams()?.natPolicy == null) {
                    val policy = LinphoneApplication.coreContext.core.createNatPolicy()
                    policy.stunServer = settings?.stunServer
                    // In this branch the server is "", so isNotEmpty is false and STUN is
                    // disabled.
                    policy.isStunEnabled = settings?.stunServer?.let { it.isNotEmpty() } ?: false
                    policy.isIceEnabled = false

                    val params = SipAccountHelper.getParams()?.clone()

                    params?.natPolicy = policy
                    SipAccountHelper.setParams(params)
                } else {
                    SipAccountHelper.getParams()?.natPolicy?.stunServer = settings?.stunServer
                    SipAccountHelper.getParams()?.natPolicy?.isStunEnabled =
                        settings?.stunServer?.let { it.isNotEmpty() } ?: false
                    SipAccountHelper.getParams()?.natPolicy?.isIceEnabled = false
                }
            } else {
                if (SipAccountHelper.getParams()?.natPolicy == null) {
                    val policy = LinphoneApplication.coreContext.core.createNatPolicy()
                    policy.stunServer = settings?.stunServer
                    policy.isStunEnabled = settings?.stunServer?.let { it.isNotEmpty() } ?: false
                    policy.isIceEnabled = settings?.ice == true

                    val params = SipAccountHelper.getParams()?.clone()
                    params?.natPolicy = policy
                    SipAccountHelper.setParams(params)
                } else {
                    SipAccountHelper.getParams()?.natPolicy?.stunServer = settings?.stunServer
                    SipAccountHelper.getParams()?.natPolicy?.isStunEnabled =
                        settings?.stunServer?.let { it.isNotEmpty() } ?: false
                    SipAccountHelper.getParams()?.natPolicy?.isIceEnabled = settings?.ice == true
                }
            }
        }
    }

    private fun isStunServerMatching(): Boolean {
        // A missing policy or null server counts as "". Example: settings server "" and no policy
        // pass this test, and the method then returns true without looking at ICE.
        if ((SipAccountHelper.getParams()?.natPolicy?.stunServer
                ?: "") != settings?.stunServer
        ) {
            return false
        }
        // ICE is compared only when a server is configured.
        return if (settings?.stunServer != "") {
            if (settings?.ice != SipAccountHelper.getParams()?.natPolicy?.isIceEnabled) {
                false
            } else true
        } else {
            true
        }
    }

    fun applyRingtone() {
        if (!isRingtoneMatching()) {
            // Choosing the device ringtone is stored as a null core ring, which isRingtoneMatching
            // reads back the same way.
            LinphoneApplication.coreContext.core.ring =
                if (settings?.useDeviceRingtone == true) null else LinphoneApplication.corePreferences.ringtone
        }
    }

    private fun isRingtoneMatching(): Boolean {
        // Example: useDeviceRingtone false and a non-null ring give false == false, so the check
        // passes.
        return settings?.useDeviceRingtone == (LinphoneApplication.coreContext.core.ring == null)
    }

    fun applyWifiOnly() {
        if (!isWifiOnlyMatching()) {
            LinphoneApplication.coreContext.core.isWifiOnlyEnabled =
                settings?.useWifiOnly == true
        }
    }

    private fun isWifiOnlyMatching(): Boolean {
        return settings?.useWifiOnly == LinphoneApplication.coreContext.core.isWifiOnlyEnabled
    }

    fun applyVibrate() {
        if (!isVibrateMatching()) {
            // Use the vibrateOnIncomingCall setting to control vibration mode
            LinphoneApplication.coreContext.core.isVibrationOnIncomingCallEnabled =
                settings?.vibrateOnIncomingCall == true
        }
    }

    private fun isVibrateMatching(): Boolean {
        return settings?.vibrateOnIncomingCall == LinphoneApplication.coreContext.core.isVibrationOnIncomingCallEnabled
    }

    fun applyBackgroundMode() {
        if (!isBackgroundModeMatching()) {
            // The preference is saved first, then the foreground service is started or stopped to
            // match it.
            LinphoneApplication.corePreferences.backgroundMode = settings?.backgroundMode == true
            if (settings?.backgroundMode == true) {
                LinphoneApplication.coreContext.foregroundService.startForeground()
            } else {
                LinphoneApplication.coreContext.foregroundService.stopForeground()
            }
        }
    }

    private fun isBackgroundModeMatching(): Boolean {
        return settings?.backgroundMode == LinphoneApplication.corePreferences.backgroundMode
    }

    fun applyCallWaiting() {
        if (!isCallWaitingMatching()) {
            LinphoneApplication.corePreferences.callWaiting = settings?.callWaiting == true
        }
    }

    private fun isCallWaitingMatching(): Boolean {
        return settings?.callWaiting == LinphoneApplication.corePreferences.callWaiting
    }
}
