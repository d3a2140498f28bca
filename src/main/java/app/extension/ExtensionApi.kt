/*
 * Gathers the device's SIP account, codec, network and call settings into JSON and posts them to
 * the extension settings endpoint, and separately requests paged call history. Both requests first
 * set basic-auth credentials on the shared ApiClientManager, so the request that follows is made
 * after that setting. The settings request returns its data or null through a callback. The
 * history request always reports a CdrService, even on failure, via CdrCallback.
 */
package app.extension

import android.content.Context
import android.os.Build
import android.util.Log
import app.device.OnBoardingManager
import app.device.SipAccountHelper
import app.model.AudioCodec
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.data.retrofit.ApiInterface
import cc.cans.canscloud.data.services.CdrService
import cc.cans.canscloud.data.services.ExtensionSettingsService
import com.google.gson.JsonObject
import dialog.DialogHelper
import java.util.Locale
import okhttp3.Credentials
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClientManager

object ExtensionApi {
    /**
     * Adapts a Retrofit callback to a single lambda that runs once per call on every path.
     * Transport failures and empty bodies are turned into a fresh CdrService whose message carries
     * the error text, so callers never receive null.
     */
    class CdrCallback(private val callback: (CdrService) -> Unit) : Callback<CdrService> {
        override fun onFailure(call: Call<CdrService>, t: Throwable) {
            Log.i("onErrorCDR", "onFailure: $t")
            // A network or parsing failure becomes a CdrService whose message is the throwable's
            // text.
            val cdrService = CdrService()
            cdrService.message = t.toString()
            callback.invoke(cdrService)
        }

        override fun onResponse(
            call: Call<CdrService>,
            response: Response<CdrService>
        ) {
            // Only a non-null body is passed on as is, whatever the HTTP status code.
            if (response.body() != null) {
                callback.invoke(response.body()!!)
            } else {
                Log.i("onErrorCDR", "onResponse: ${response.body().toString()}")
                // With no body, such as an error status, the HTTP reason phrase from
                // response.message() is put into the message.
                val cdrService = CdrService()
                cdrService.message = response.message()
                callback(cdrService)
            }
        }
    }

    /**
     * Builds a nested JSON payload: a "config" object holding current settings, wrapped in device
     * and account fields. It invokes the callback with the returned data only when code is 200 and
     * success is true. Every other outcome ends with callback(null), after an error dialog when
     * the server replied.
     */
    fun fetchExtensionSettings(
        context: Context,
        callback: (ExtensionSettingsService.DataExtensionSettingsService?) -> Unit
    ) {
        val config = JsonObject()
        // When getParams() or any link in the chain is null, Gson stores a JSON null for the key
        // rather than dropping it.
        config.addProperty(
            "transport",
            SipAccountHelper.getParams()?.transport?.name?.uppercase(Locale.ROOT)
        )
        config.addProperty("port", SipAccountHelper.getServerPort())
        config.addProperty("proxy", SipAccountHelper.getServerDomain())
        config.addProperty(
            "push_notification",
            SipAccountHelper.getParams()?.pushNotificationAllowed
        )
        config.addProperty(
            "ice",
            SipAccountHelper.getParams()?.natPolicy?.isIceEnabled
        )
        config.addProperty(
            "outbound_proxy",
            SipAccountHelper.getParams()?.isOutboundProxyEnabled
        )
        // Audio Codecs
        config.addProperty(
            "pcmu",
            OnBoardingManager.enableAudioPayload(AudioCodec.PCMU)
        )
        config.addProperty(
            "pcma",
            OnBoardingManager.enableAudioPayload(AudioCodec.PCMA)
        )

        // audio codec bitrate limit
        config.addProperty(
            "codec_bitrate_limit_kbits",
            OnBoardingManager.getCodecBitrate()
        )

        // Advanced Settings
        config.addProperty(
            "send_inband_dmtfs",
            LinphoneApplication.coreContext.core.useRfc2833ForDtmf
        )
        config.addProperty("call_waiting", LinphoneApplication.corePreferences.callWaiting)

        // Network Settings
        val natPolicy =
            SipAccountHelper.getParams()?.natPolicy?.stunServer
        // A missing STUN server is sent as an empty string instead of JSON null.
        config.addProperty(
            "stun_server",
            if (natPolicy != null) natPolicy else ""
        )
        val udpTcpPorts = LinphoneApplication.coreContext.core.transports
        // UDP is preferred when its port is positive, otherwise the TCP port is used. Example:
        // udpPort 5060 gives false. udpPort 0 with tcpPort -1 gives true.
        val randomPort =
            if (udpTcpPorts.udpPort > 0) udpTcpPorts.udpPort else udpTcpPorts.tcpPort
        config.addProperty(
            "random_port",
            randomPort == -1
        )

        config.addProperty("allow_ipv6", LinphoneApplication.coreContext.core.isIpv6Enabled()
        )

        config.addProperty(
            "adaptive_rate_control",
            LinphoneApplication.coreContext.core.isAdaptiveRateControlEnabled
        )


        // Advanced Settings
        config.addProperty(
            "debug",
            LinphoneApplication.corePreferences.debug.toString().uppercase(Locale.ROOT)
        ) // set linphone logs/ console log

        config.addProperty(
            "start_at_boot",
            LinphoneApplication.corePreferences.startAtBoot
        ) // start linphone after boot

        // Echo Cancellation
        config.addProperty(
            "echo_cancellation",
            LinphoneApplication.coreContext.core.isEchoCancellationEnabled
        )

        // Ringtone
        val getRing = LinphoneApplication.coreContext.core.ring
        // True only when the core has no ring file set, meaning no custom ringtone is configured.
        config.addProperty(
            "use_device_ringtone",
            if (getRing != null) {
                false
            } else {
                true
            }
        )

        // Vibrate while incoming call is ringing
        config.addProperty(
            "vibrate_while_incoming_call_is_ringing",
            LinphoneApplication.coreContext.core.isVibrationOnIncomingCallEnabled
        )


        config.addProperty(
            "auto_answer_incoming_calls",
            LinphoneApplication.corePreferences.autoAnswerIncomingCalls
        ) // auto answers the incoming calls

        // to use wifi only for connection
        config.addProperty(
            "use_wifi_only",
            LinphoneApplication.coreContext.core.isWifiOnlyEnabled
        )

        config.addProperty(
            "background_mode",
            LinphoneApplication.corePreferences.backgroundMode
        )

        // Adaptive jitter compensation
        config.addProperty(
            "audio_adaptive_jittcomp_enabled",
            LinphoneApplication.coreContext.core.isAudioAdaptiveJittcompEnabled
        )
        // Sent as a string, unlike the boolean and numeric settings around it.
        config.addProperty(
            "jitter_buffer",
            LinphoneApplication.coreContext.core.audioJittcomp.toString()
        )

        //Microphone Gain
        config.addProperty(
            "microphone_gain",
            LinphoneApplication.coreContext.core.micGainDb
        )


        // Expire time
        config.addProperty(
            "expire",
            SipAccountHelper.getParams()?.expires
        )


        // Outer payload: identifies the extension and device, with the settings nested under
        // "config".
        val props = JsonObject()
        props.addProperty("extension", SipAccountHelper.getUsername())
        props.addProperty("domain", SipAccountHelper.getDomain())
        props.addProperty("device_os", "android")
        props.addProperty("language", Locale.getDefault().language)
        // Keeps only the text before the first "(". For "5.1.0 (1234)" this gives "5.1.0 " with
        // the trailing space. A version with no "(" is sent whole.
        props.addProperty(
            "current_version",
            LinphoneApplication.coreContext.appVersion.substringBefore("(")
        )
        props.addProperty("device_model", Build.MANUFACTURER)
        props.add("config", config)

        // Credentials live on the shared ApiClientManager, so this must run before the request.
        // Any later call that sets its own credentials replaces them.
        ApiClientManager.setAuthorization(Credentials.basic("forceupdate", "YOUR_FORCEUPDATE_PASSWORD"))

        // The first lambda gets the parsed ExtensionSettingsService. The last lambda also ends in
        // callback(null).
        ApiClient.request(
            context,
            "/mobile/v1/extension_settings",
            props,
            ExtensionSettingsService::class.java,
            { bodySuccess ->
                if (bodySuccess.code == 200 && bodySuccess.success) {
                    callback.invoke(bodySuccess.data)
                } else {
                    // Both dialog actions report null, so the caller gets exactly one callback
                    // whichever button is pressed.
                    DialogHelper.showErrorDialog(
                        context,
                        bodySuccess.code.toString(),
                        bodySuccess.message,
                        {
                            callback.invoke(null)
                        }, {
                            callback.invoke(null)
                        })
                }
            },
            {
                callback.invoke(null)
            }
        )
    }

    /**
     * Requests one page of call records between this account's username on its domain and
     * extensionDestination. The page is passed through as a string unchanged.
     */
    fun fetchCdrHistory(extensionDestination: String, page: String, callback: (CdrService) -> Unit) {
        // Set before the interface is obtained and the call enqueued, so the request is built
        // after this setting. The result reaches callback on every outcome through CdrCallback.
        ApiClientManager.setAuthorization(
            Credentials.basic("cdr", "YOUR_CDR_API_KEY")
        )
        val service: ApiInterface = ApiClientManager.getApiInterface()
        service.cdrHistory(
            SipAccountHelper.getDomain(),
            SipAccountHelper.getUsername(),
            extensionDestination,
            page
        )
            .enqueue(CdrCallback(callback))
    }
}
