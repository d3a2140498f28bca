package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import java.io.Serializable
import sf.c_2

@Keep
class ExtensionSettingsService(
    @c_2("code")
    var code: Int,
    @c_2("success")
    var success: Boolean,
    @c_2("message")
    var message: String,
    @c_2("data")
    var data: DataExtensionSettingsService,
) : Serializable {
    /**
     * Every parameter except the last two is required. microphoneGain and expire default to null
     * when a caller leaves them out. port is held as text, and jitterBuffer and
     * codecBitrateLimitKbits have no range check here.
     */
    @Keep
    class DataExtensionSettingsService(
        @c_2("country_code")
        var countryCode: String,
        @c_2("proxy_description")
        var proxyDescription: String,
        @c_2("proxy")
        var proxy: String,
        @c_2("transport")
        var transport: String,
        @c_2("port")
        var port: String,
        @c_2("push_notification")
        var pushNotification: Boolean,
        @c_2("ice")
        var ice: Boolean,
        @c_2("outbound_proxy")
        var outboundProxy: Boolean,
        @c_2("pcmu")
        var pcmu: Boolean,
        @c_2("pcma")
        var pcma: Boolean,
        @c_2("opus")
        var opus: Boolean,
        @c_2("codec_bitrate_limit_kbits")
        var codecBitrateLimitKbits: Int,
        @c_2("send_inband_dmtfs")
        var sendInbandDmtfs: Boolean,
        @c_2("send_sip_info_dtmfs")
        var sendSipInfoDtmfs: Boolean,
        @c_2("call_waiting")
        var callWaiting: Boolean,
        @c_2("stun_server")
        var stunServer: String,
        @c_2("random_port")
        var randomPort: Boolean,
        @c_2("allow_ipv6")
        var allowIpv6: Boolean,
        @c_2("adaptive_rate_control")
        var adaptiveRateControl: Boolean,
        @c_2("debug")
        var debug: Boolean,
        @c_2("start_at_boot")
        var startAtBoot: Boolean,
        @c_2("enable_ice")
        var enableIce: Boolean,
        @c_2("echo_cancellation")
        var echoCancellation: Boolean,
        @c_2("use_device_ringtone")
        var useDeviceRingtone: Boolean,
        @c_2("vibrate_while_incoming_call_is_ringing")
        var vibrateOnIncomingCall: Boolean,
        @c_2("auto_answer_incoming_calls")
        var autoAnswerIncomingCalls: Boolean,
        @c_2("use_wifi_only")
        var useWifiOnly: Boolean,
        @c_2("background_mode")
        var backgroundMode: Boolean,
        @c_2("audio_adaptive_jittcomp_enabled")
        var audioAdaptiveJittcompEnabled: Boolean,
        @c_2("jitter_buffer")
        var jitterBuffer: Int,
        @c_2("microphone_gain")
        var microphoneGain: Float? = null,
        @c_2("expire")
        var expire: Int? = null,
    ) : Serializable
}
