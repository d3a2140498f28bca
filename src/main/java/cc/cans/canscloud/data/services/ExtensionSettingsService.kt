/*
 * Holds an extension settings response decoded by Gson: an outer envelope with a status code,
 * success flag and message wraps a nested settings record under the "data" key. Each property is
 * bound to a fixed snake_case JSON key through @SerializedName, so Kotlin names can change freely
 * while the keys must match the JSON exactly. Both classes implement Serializable, so a decoded
 * object can pass through Java serialization as a whole.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ExtensionSettingsService(
    @SerializedName("code")
    var code: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: DataExtensionSettingsService,
) : Serializable {
    /**
     * This nested record must also be Serializable, because serializing the outer object writes
     * this field too and would fail otherwise. Only microphoneGain and expire are nullable with
     * null defaults, but Gson still skips the constructor here, so those defaults never run. A
     * missing key leaves them null anyway, while the plain Int fields codecBitrateLimitKbits and
     * jitterBuffer become 0.
     */
    @Keep
    class DataExtensionSettingsService(
        @SerializedName("country_code")
        var countryCode: String,
        @SerializedName("proxy_description")
        var proxyDescription: String,
        @SerializedName("proxy")
        var proxy: String,
        @SerializedName("transport")
        var transport: String,
        @SerializedName("port")
        var port: String,
        @SerializedName("push_notification")
        var pushNotification: Boolean,
        @SerializedName("ice")
        var ice: Boolean,
        @SerializedName("outbound_proxy")
        var outboundProxy: Boolean,
        @SerializedName("pcmu")
        var pcmu: Boolean,
        @SerializedName("pcma")
        var pcma: Boolean,
        @SerializedName("opus")
        var opus: Boolean,
        @SerializedName("codec_bitrate_limit_kbits")
        var codecBitrateLimitKbits: Int,
        @SerializedName("send_inband_dmtfs")
        var sendInbandDmtfs: Boolean,
        @SerializedName("send_sip_info_dtmfs")
        var sendSipInfoDtmfs: Boolean,
        @SerializedName("call_waiting")
        var callWaiting: Boolean,
        @SerializedName("stun_server")
        var stunServer: String,
        @SerializedName("random_port")
        var randomPort: Boolean,
        @SerializedName("allow_ipv6")
        var allowIpv6: Boolean,
        @SerializedName("adaptive_rate_control")
        var adaptiveRateControl: Boolean,
        @SerializedName("debug")
        var debug: Boolean,
        @SerializedName("start_at_boot")
        var startAtBoot: Boolean,
        @SerializedName("enable_ice")
        var enableIce: Boolean,
        @SerializedName("echo_cancellation")
        var echoCancellation: Boolean,
        @SerializedName("use_device_ringtone")
        var useDeviceRingtone: Boolean,
        @SerializedName("vibrate_while_incoming_call_is_ringing")
        var vibrateOnIncomingCall: Boolean,
        @SerializedName("auto_answer_incoming_calls")
        var autoAnswerIncomingCalls: Boolean,
        @SerializedName("use_wifi_only")
        var useWifiOnly: Boolean,
        @SerializedName("background_mode")
        var backgroundMode: Boolean,
        @SerializedName("audio_adaptive_jittcomp_enabled")
        var audioAdaptiveJittcompEnabled: Boolean,
        @SerializedName("jitter_buffer")
        var jitterBuffer: Int,
        @SerializedName("microphone_gain")
        var microphoneGain: Float? = null,
        @SerializedName("expire")
        var expire: Int? = null,
    ) : Serializable
}
