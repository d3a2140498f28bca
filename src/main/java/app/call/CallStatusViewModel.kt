/*
 * Turns core events into LiveData for the in-call status bar: registration state, call quality,
 * media-encryption state, ZRTP verification prompts and an estimated network-quality label. The
 * core listener registered in init drives every update. Registration changes go to
 * updateRegistrationStatus, encryption and current-call state changes go to updateCallSecurity or
 * to a zrtpEvents emission, and stats updates refresh the quality indicators. For running calls,
 * stats also flow through updateCallStats, then calculateMos, then updateNetworkQuality. init
 * seeds every value from the core's current state, and onCleared removes the listener.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import x3.CallItemHandler
import app.device.ConsumableEvent
import app.device.NameUtils
import app.device.NetworkInfo
import app.device.SipAccountHelper
import app.model.CallQuality
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Account
import org.linphone.core.Call
import org.linphone.core.CallStats
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.MediaEncryption
import org.linphone.core.RegistrationState
import java.util.Locale

class CallStatusViewModel : CallItemHandler() {

    private val qualityIconId = MutableLiveData<Int>()
    private val qualityDescriptionId = MutableLiveData<Int>()

    val securityIconId = MutableLiveData<Int>()
    val securityDescriptionId = MutableLiveData<Int>()
    val securityVisible = MutableLiveData<Boolean>()

    /**
     * Emits the call wrapped in a ConsumableEvent whenever a ZRTP call still has an unverified
     * authentication token.
     */
    val zrtpEvents: MutableLiveData<ConsumableEvent<Call>> by lazy {
        MutableLiveData<ConsumableEvent<Call>>()
    }

    val networkText = MutableLiveData<String>()
    val networkVisible = MutableLiveData<Boolean>()



    private val coreListener: CoreListenerStub = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState,
            message: String
        ) {
            updateRegistrationStatus(state)
        }

        override fun onCallEncryptionChanged(
            core: Core,
            call: Call,
            encrypted: Boolean,
            authenticationToken: String?
        ) {
            // For an unverified ZRTP call only the event is emitted; the security LiveData values
            // are left as they were until a later call-state change or updateCallSecurity call.
            if (call.currentParams.mediaEncryption == MediaEncryption.ZRTP &&
                !call.authenticationTokenVerified
            ) {
                zrtpEvents.value = ConsumableEvent(call)
            } else {
                updateCallSecurity(call)
            }
        }

        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            // Security is recomputed only for the core's current call, so state changes of held or
            // background calls do not overwrite it.
            if (call == core.currentCall) {
                updateCallSecurity(call)
            }
        }

        override fun onCallStatsUpdated(core: Core, call: Call, stats: CallStats) {
            // Quality is refreshed on every stats update, even for paused calls. The network label
            // is only recomputed while media flows (StreamsRunning or Connected).
            updateCallQuality()
            if (call.state == Call.State.StreamsRunning || call.state == Call.State.Connected) {
                // Only update stats outside of pause
                updateCallStats(stats)
            }
        }
    }

    init {
        val coreManager = LinphoneApplication.coreContext
        coreManager.core.addListener(coreListener)

        // With no default account, the initial status is computed from RegistrationState.None and
        // then takes the no-default branch.
        var state = RegistrationState.None
        val account = coreManager.core.defaultAccount
        if (account != null) {
            state = account.state
        }

        updateCallQuality()
        updateRegistrationStatus(state)

        val call = coreManager.core.currentCall
        if (call != null) {
            updateCallSecurity(call)
            // Repeats the listener's ZRTP check, so an already-running unverified call still
            // produces a prompt when this view model is created mid-call.
            if (call.currentParams.mediaEncryption == MediaEncryption.ZRTP &&
                !call.authenticationTokenVerified
            ) {
                zrtpEvents.value = ConsumableEvent(call)
            }
        }
    }

    override fun onCleared() {
        val coreManager = LinphoneApplication.coreContext
        coreManager.core.removeListener(coreListener)
        super.onCleared()
    }

    /**
     * Checks in fixed order: no accounts at all, then no default account, then the passed state.
     * Only the last three cases show the SIP username. The state comes from whichever account
     * reported the change.
     */
    private fun updateRegistrationStatus(state: RegistrationState) {
        val coreManager = LinphoneApplication.coreContext

        val accountList = coreManager.core.accountList
        if (accountList.isEmpty()) {
            icon.value = R.drawable.led_not_registered
            topBarColor.value = R.color.dark_tertiary_black
            displayName.value = NameUtils.getString(R.string.status_no_account)
        } else {
            when {
                coreManager.core.defaultAccount == null -> {
                    icon.value = R.drawable.led_not_registered
                    topBarColor.value = R.color.dark_tertiary_black
                    displayName.value = NameUtils.getString(R.string.status_no_default)
                }
                state == RegistrationState.Ok -> {
                    icon.value = R.drawable.led_registered
                    topBarColor.value = R.color.system_success

                    displayName.value = SipAccountHelper.getUsername()
                }
                state == RegistrationState.Progress -> {
                    icon.value = R.drawable.led_registration_in_progress
                    topBarColor.value = R.color.led_registration_in_progress

                    displayName.value = SipAccountHelper.getUsername()
                }
                state == RegistrationState.Failed -> {
                    icon.value = R.drawable.led_error
                    topBarColor.value = R.color.red_notify

                    displayName.value = SipAccountHelper.getUsername()
                }
                else -> {
                    icon.value = R.drawable.led_not_registered
                    topBarColor.value = R.color.dark_tertiary_black

                    displayName.value = SipAccountHelper.getUsername()
                }
            }
        }
    }

    private fun updateCallQuality() {
        val coreManager = LinphoneApplication.coreContext
        var quality = 0f
        // Falls back to the first call in core.calls when there is no current call, for example
        // while all calls are paused. With no calls at all, quality stays 0 and the lowest
        // indicator is shown.
        var call = coreManager.core.currentCall
        if (call == null) {
            val calls = coreManager.core.calls
            if (calls.isNotEmpty()) {
                call = calls[0]
            }
        }

        if (call != null) {
            quality = call.currentQuality
        }

        // Thresholds take the floor of the quality score. For example, 3.5 selects indicator 3 and
        // 0.9 selects indicator 0.
        qualityIconId.value = when {
            quality >= 4 -> R.drawable.call_quality_indicator_4
            quality >= 3 -> R.drawable.call_quality_indicator_3
            quality >= 2 -> R.drawable.call_quality_indicator_2
            quality >= 1 -> R.drawable.call_quality_indicator_1
            else -> R.drawable.call_quality_indicator_0
        }

        qualityDescriptionId.value = when {
            quality >= 4 -> R.string.content_description_call_quality_4
            quality >= 3 -> R.string.content_description_call_quality_3
            quality >= 2 -> R.string.content_description_call_quality_2
            quality >= 1 -> R.string.content_description_call_quality_1
            else -> R.string.content_description_call_quality_0
        }
    }

    /**
     * Unlike the listener, this emits for any ZRTP current call, whether or not its token is
     * already verified.
     */
    fun checkZrtpPending() {
        val coreManager = LinphoneApplication.coreContext
        val call = coreManager.core.currentCall
        val encryption = call?.currentParams?.mediaEncryption
        if (call != null && encryption === MediaEncryption.ZRTP) {
            zrtpEvents.value = ConsumableEvent(call)
        }
    }


    fun updateCallSecurity(call: Call) {
        // For an incoming call that is still ringing on a core where encryption is mandatory, the
        // call is shown as secured before its parameters are checked.
        if (call.dir == Call.Dir.Incoming &&
            call.state == Call.State.IncomingReceived &&
            call.core.isMediaEncryptionMandatory
        ) {
            securityIconId.value = R.drawable.security_ok
            securityVisible.value = true
            securityDescriptionId.value = R.string.content_description_call_secured
            return
        }

        when (call.currentParams.mediaEncryption ?: MediaEncryption.None) {
            MediaEncryption.SRTP, MediaEncryption.DTLS -> {
                securityIconId.value = R.drawable.security_ok
                securityVisible.value = true
                securityDescriptionId.value = R.string.content_description_call_secured
            }
            MediaEncryption.ZRTP -> {
                securityIconId.value =
                    if (!call.authenticationTokenVerified) {
                        R.drawable.security_pending
                    } else {
                        R.drawable.security_ok
                    }
                securityDescriptionId.value =
                    if (!call.authenticationTokenVerified) {
                        R.string.content_description_call_security_pending
                    } else {
                        R.string.content_description_call_secured
                    }
                securityVisible.value = true
            }
            // The "not secured" icon is only made visible when the core is configured with some
            // media encryption. Any other encryption value leaves all three LiveData values
            // unchanged.
            MediaEncryption.None -> {
                securityIconId.value = R.drawable.security_ko
                securityVisible.value = call.core.mediaEncryption != MediaEncryption.None
                securityDescriptionId.value = R.string.content_description_call_not_secured
            }
            else -> {}
        }
    }

    fun updateCallStats(stats:CallStats) {

        // Without internet capability, no stats are used and the label is forced to the BAD
        // quality text.
        if (NetworkInfo.hasInternetCapability()) {

            // R-factor estimated from packet loss, one-way delay and jitter buffer size
            val rFactor = 100 - (stats.receiverLossRate * 100 + (0.024 * stats.roundTripDelay * 0.5 + (stats.roundTripDelay * 0.5 - 177).coerceAtLeast(0.0) * 0.11) + stats.jitterBufferSizeMs * 0.5)

            println("calculateMos rFactor : "+stats.receiverLossRate +" "+ stats.roundTripDelay +" "+stats.jitterBufferSizeMs+" "+rFactor)
            calculateMos(rFactor)
        }else{
            networkText.value = "Network : "+CallQuality.BAD.value
            networkVisible.value = true

        }
    }

    fun calculateMos(rFactor:Double) {
        // Converts the R-factor into a MOS score
        val r = rFactor.coerceIn(0.0, 100.0)
        // Continuing the example, r = 86.6 gives 1 + 3.031 + 26.6 × 86.6 × 13.4 × 7e-06 ≈ 4.247.
        val mos = 1 + 0.035 * r + (r - 60) * r * (100 - r) * 7e-06
        println("calculateMos : "+mos)
        updateNetworkQuality(mos)
    }

    fun updateNetworkQuality(mos:Double) {

        // The score is rounded to two decimals through a string. Locale.US guarantees a '.'
        // decimal separator, so toFloat can parse the result. For example, 4.247 becomes 4.25,
        // which falls in the GOOD band (at least 4.03 and below 4.34).
        val ff = String.format(Locale.US, "%.2f", mos)
        val mos01 = ff.toFloat()
        var quality = ""
        when{
            mos01 >= 4.34 -> quality = CallQuality.EXCELLENT.value
            mos01 >= 4.03 -> quality = CallQuality.GOOD.value
            mos01 >= 3.6 -> quality = CallQuality.FAIR.value
            mos01 >= 3.1 -> quality = CallQuality.POOR.value
            else -> quality = CallQuality.BAD.value
        }

        networkText.value = "Network : "+quality
        networkVisible.value = true
        println("calculateMos score : "+networkText.value)

    }
}
