/*
 * Gathers a snapshot of SIP account settings, Wi-Fi and carrier details, live call statistics and
 * app identity, and uploads it as one document to the Firestore "report_bug" collection.
 * sendBugReport builds five flat maps from LinphoneApplication, SipAccountHelper,
 * OnBoardingManager, NetworkInfo and CallStatsProvider, nests them under one map, and passes it to
 * addDocument. Every value is read when sendBugReport runs, so startCallingTime must be set before
 * a report that should include it. The caller's callback runs only after the write succeeds.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import app.calls.CallStatsProvider
import app.model.AbTestGroup
import app.model.AudioCodec
import app.model.CallScreen
import cc.cans.canscloud.LinphoneApplication
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Singleton, so startCallingTime is one process-wide value shared by every report sent after it is
 * set.
 */
object BugReporter {

    /**
     * Splits a second count into hours, minutes and seconds, each padded to two digits. For
     * example, 3725 gives 1 hour, 125 % 60... no: 3725 % 3600 = 125, 125 / 60 = 2 minutes, 3725 %
     * 60 = 5 seconds, so "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    private fun formatDuration(seconds: Int): String {
        val totalHours = seconds / 3600
        val totalMinutes = (seconds % 3600) / 60
        val totalSeconds = seconds % 60

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        val formattedMinutes = String.format(Locale.ENGLISH, "%02d:%02d:%02d", totalHours, totalMinutes, totalSeconds)

        return formattedMinutes
    }

    /**
     * Returns an empty string when there is no current call; otherwise the call's duration is
     * formatted as seconds.
     */
    private fun getTalkingTime(): String {
        val currentCall = LinphoneApplication.coreContext.core.currentCall ?: return ""
        return formatDuration(currentCall.duration)
    }

    /**
     * Sent as-is in the "calling" section: when the latest call arrived or started (CoreContext sets it).
     */
    var startCallingTime: String = ""

    /**
     * The API-31-only WifiInfo getters below are each guarded by an SDK_INT check, so the lint
     * warning is silenced here.
     */
    @SuppressLint("NewApi")
    fun sendBugReport(context: Context, pageType: CallScreen, callOutgoingTo: String, satisfaction: AbTestGroup, addReportCallback: () -> Unit) {

        // Values that hang off SipAccountHelper.getParams() through "?." become null entries when
        // it returns null. "debug" is stringified and uppercased, "use_device_ringtone" is true
        // only when the core has no ring file set, and "jitter_buffer" is stored as a string.
        val accountSettings = hashMapOf(
            "transport" to SipAccountHelper.getParams()?.transport?.name?.uppercase(),
            "port" to SipAccountHelper.getServerPort(),
            "proxy" to SipAccountHelper.getServerDomain(),
            "push_notification" to SipAccountHelper.getParams()?.pushNotificationAllowed,
            "ice" to SipAccountHelper.isIceEnabled(),
            "outbound_proxy" to SipAccountHelper.getParams()?.isOutboundProxyEnabled,
            "pcmu" to OnBoardingManager.enableAudioPayload(AudioCodec.PCMU),
            "pcma" to OnBoardingManager.enableAudioPayload(AudioCodec.PCMA),
            "codec_bitrate_limit_kbits" to OnBoardingManager.getCodecBitrate(),
            "send_inband_dmtfs" to LinphoneApplication.coreContext.core.useRfc2833ForDtmf,
            "call_waiting" to LinphoneApplication.corePreferences.callWaiting,
            "stun_server" to SipAccountHelper.getParams()?.natPolicy?.stunServer.orEmpty(),
            "random_port" to SipAccountHelper.isTransportDisabled(),
            "allow_ipv6" to LinphoneApplication.coreContext.core.isIpv6Enabled,
            "adaptive_rate_control" to LinphoneApplication.coreContext.core.isAdaptiveRateControlEnabled,
            "debug" to LinphoneApplication.corePreferences.debug.toString().uppercase(),
            "start_at_boot" to LinphoneApplication.corePreferences.startAtBoot,
            "echo_cancellation" to LinphoneApplication.coreContext.core.isEchoCancellationEnabled,
            "use_device_ringtone" to (LinphoneApplication.coreContext.core.ring == null),
            "vibrate_while_incoming_call_is_ringing" to LinphoneApplication.coreContext.core.isVibrationOnIncomingCallEnabled,
            "auto_answer_incoming_calls" to LinphoneApplication.corePreferences.autoAnswerIncomingCalls,
            "use_wifi_only" to LinphoneApplication.coreContext.core.isWifiOnlyEnabled,
            "background_mode" to LinphoneApplication.corePreferences.backgroundMode,
            "jitter_buffer" to LinphoneApplication.coreContext.core.audioJittcomp.toString(),
            "microphone_gain" to LinphoneApplication.coreContext.core.micGainDb,
            "expire" to SipAccountHelper.getParams()?.expires,
        )

        // connectionInfo describes the current Wi-Fi connection and is read once, so every wifi_*
        // value comes from the same snapshot.
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wm.connectionInfo

        // Below API 31 these fields get placeholder zeros or empty strings. The keys stay present
        // in the report and each value keeps the same type on every SDK.
        val wifiApplicableRedactions = if (Build.VERSION.SDK_INT >= 31) wifiInfo.applicableRedactions else 0L
        val wifiBssid = wifiInfo.bssid
        val wifiCurrentSecurityType = if (Build.VERSION.SDK_INT >= 31) wifiInfo.currentSecurityType else 0
        val wifiFrequency = wifiInfo.frequency
        val wifiHiddenSsid = wifiInfo.hiddenSSID
        // A null element list becomes "" before toString, so the stored value is never null.
        val wifiInformationElements = if (Build.VERSION.SDK_INT >= 31) (wifiInfo.informationElements ?: "").toString() else ""
        val wifiLinkSpeed = wifiInfo.linkSpeed
        val wifiMacAddress = wifiInfo.macAddress
        val wifiMaxSupportedRxLinkSpeedMbps = if (Build.VERSION.SDK_INT >= 31) wifiInfo.maxSupportedRxLinkSpeedMbps else 0
        val wifiMaxSupportedTxLinkSpeedMbps = if (Build.VERSION.SDK_INT >= 31) wifiInfo.maxSupportedTxLinkSpeedMbps else 0
        val wifiNetworkId = wifiInfo.networkId
        val wifiPasspointFqdn = if (Build.VERSION.SDK_INT >= 31) wifiInfo.passpointFqdn ?: "" else ""
        val wifiPasspointProviderFriendlyName = if (Build.VERSION.SDK_INT >= 31) wifiInfo.passpointProviderFriendlyName ?: "" else ""
        val wifiRssi = wifiInfo.rssi
        val wifiRxLinkSpeedMbps = if (Build.VERSION.SDK_INT >= 31) wifiInfo.rxLinkSpeedMbps else 0
        val wifiSsid = wifiInfo.ssid
        val wifiStandard = if (Build.VERSION.SDK_INT >= 31) wifiInfo.wifiStandard else 0
        val wifiTxLinkSpeedMbps = if (Build.VERSION.SDK_INT >= 31) wifiInfo.txLinkSpeedMbps else 0
        val wifiSupplicantState = if (Build.VERSION.SDK_INT >= 31) (wifiInfo.supplicantState ?: "").toString() else ""
        val wifiSubscriptionId = if (Build.VERSION.SDK_INT >= 31) wifiInfo.subscriptionId else 0

        // NetworkInfo is an object, so this is only a shorter name for it.
        val networkInfo = NetworkInfo

        // Carrier fields come from NetworkInfo and the rest from the WifiInfo snapshot above. Keys
        // are sent in whatever order the HashMap iterates.
        val network = hashMapOf(
            "carrier_name" to networkInfo.operatorName,
            "carrier_type" to networkInfo.networkGeneration,
            "mobile_network_code" to networkInfo.mobileNetworkCode,
            "mobile_country_code" to networkInfo.mobileCountryCode,
            "iso_country_code" to networkInfo.countryIso,
            "wifi_ssid" to wifiSsid,
            "wifi_bssid" to wifiBssid,
            "wifi_mac_address" to wifiMacAddress,
            "wifi_frequency" to wifiFrequency,
            "wifi_hidden_ssid" to wifiHiddenSsid,
            "wifi_link_speed" to wifiLinkSpeed,
            "wifi_network_id" to wifiNetworkId,
            "wifi_rssi" to wifiRssi,
            "wifi_applicable_redactions" to wifiApplicableRedactions,
            "wifi_current_security_type" to wifiCurrentSecurityType,
            "wifi_information_elements" to wifiInformationElements,
            "wifi_max_supported_rx_link_speed_mbps" to wifiMaxSupportedRxLinkSpeedMbps,
            "wifi_max_supported_tx_link_speed_mbps" to wifiMaxSupportedTxLinkSpeedMbps,
            "wifi_passpoint_fqdn" to wifiPasspointFqdn,
            "wifi_passpoint_provider_friendly_name" to wifiPasspointProviderFriendlyName,
            "wifi_rx_link_speed_mbps" to wifiRxLinkSpeedMbps,
            "wifi_standard" to wifiStandard,
            "wifi_tx_link_speed_mbps" to wifiTxLinkSpeedMbps,
            "wifi_supplicant_state" to wifiSupplicantState,
            "wifi_subscription_id" to wifiSubscriptionId,
        )

        // CallStatsProvider values are taken as they stand when this runs. talking_time is "" when
        // no call is active. "jitter_buffer" also appears in accountSettings, but the two maps
        // stay separate, so neither overwrites the other.
        val calling = hashMapOf(
            "capture_filter" to CallStatsProvider.capture,
            "player_filter" to CallStatsProvider.playback,
            "codec" to CallStatsProvider.payload,
            "encoder" to CallStatsProvider.encoder,
            "decoder" to CallStatsProvider.decoder,
            "download_bandwidth" to CallStatsProvider.downloadBandwidth,
            "upload_bandwidth" to CallStatsProvider.uploadBandwidth,
            "ice_state" to CallStatsProvider.ice,
            "sender_loss_rate" to CallStatsProvider.senderLoss,
            "receiver_loss_rate" to CallStatsProvider.receiverLoss,
            "ip_family" to CallStatsProvider.ipFamily,
            "jitter_buffer" to CallStatsProvider.jitter,
            "call_outgoing_to" to callOutgoingTo,
            "talking_time" to getTalkingTime(),
            "start_calling_time" to startCallingTime
        )

//        Username, Domain, Device OS, Language, Current version, Device model
        val commonRequest = hashMapOf(
            "extension" to SipAccountHelper.getUsername(),
            "domain" to SipAccountHelper.getDomain(),
            "device_os" to "android",
            "language" to Locale.getDefault().language,
            "current_version" to LinphoneApplication.coreContext.appVersion.substringBefore("("),
            "device_model" to Build.MANUFACTURER,
        )

        // pageType and satisfaction are put in as the objects themselves, not converted to strings
        // first. The timestamp is taken now, at send time.
        val stampReport = hashMapOf(
            "type" to pageType,
            "satisfaction" to satisfaction,
            "timestamp" to formatTimestamp(Calendar.getInstance())
        )
        // Each section becomes one nested field of the uploaded document. The unchecked cast to
        // HashMap<String, Any> only changes the static type; generic erasure means no check
        // happens at runtime.
        val user = hashMapOf(
            "common_request" to commonRequest,
            "settings_config" to accountSettings,
            "network" to network,
            "calling" to calling,
            "stamp_report" to stampReport,
        )

        // Add a new document with a generated ID
        @Suppress("UNCHECKED_CAST")
        addDocument("report_bug", user as HashMap<String, Any>, addReportCallback)
    }

    /**
     * addReportCallback is only invoked from the success listener. The failure listener only
     * prints, so the caller gets no callback on that path.
     */
    private fun addDocument(collectionPath: String, data: HashMap<String, Any>, addReportCallback: () -> Unit) {
        // add() lets Firestore generate the document ID. On success, the caller's callback runs
        // first, then the new ID is printed.
        Firebase.firestore.collection(collectionPath).add(data).addOnSuccessListener { document ->
            addReportCallback()
            "MainActivity, DocumentSnapshot added with ID: ${document.id}".let { println(it) }
        }.addOnFailureListener { e ->
            "MainActivity, Error adding document $e".let { println(it) }
        }
    }

    /**
     * Formats the moment in day-month-year order with a 24-hour clock, using the device's default
     * locale and time zone. A new SimpleDateFormat is built on each call.
     */
    fun formatTimestamp(dateTime: Calendar): String {
        val date = dateTime.time
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        return dateFormat.format(date)
    }
}
