/*
 * Builds the network page's rows from the SIP core's current state and writes each change straight
 * back to the core. The Wi-Fi switch, the IPv6 switch and the jitter buffer picker, which goes
 * through jitterBufferListener, all set updated so that the page rebuilds networkItems. The jitter
 * buffer row opens a bottom sheet. Its labels and selected index are LiveData made with the model,
 * and the row shows the label at that index.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountActions
import app.device.NameUtils
import app.model.SettingItem
import app.model.SettingKey
import app.model.SettingViewType
import cc.cans.canscloud.R

/**
 * The network settings page: Wi-Fi only, IPv6 and the audio jitter buffer, read from and written
 * to the SIP core. The jitter buffer is adaptive (the company's settings mark it with 999 ms) or
 * one of the fixed sizes.
 */
class CallStateData : BaseViewModel() {
    /**
     * A value's position in this list is its index in the picker; index 0 is the adaptive mark.
     */
    private val jitterBufferValues = listOf(ADAPTIVE, 60, 80, 100, 150, 200)

    private val updated = MutableLiveData<Boolean>()

    private val labels = MutableLiveData(
        jitterBufferValues.mapTo(ArrayList()) {
            // For example, 80 becomes "80 ms", while 999 gets the translated adaptive label.
            if (it == ADAPTIVE) NameUtils.getString(R.string.network_settings_jitter_buffer_adaptive) else "$it ms"
        }
    )

    private val index = MutableLiveData(currentJitterBufferIndex())

    private val jitterBuffer = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            // Picking index 3 stores 100 ms and turns adaptive off; picking index 0 stores 999 and
            // turns adaptive on.
            val value = jitterBufferValues[index]
            core().audioJittcomp = value
            core().isAudioAdaptiveJittcompEnabled = value == ADAPTIVE
            // The qualifier is needed because the parameter shadows the index field.
            this@CallStateData.index.value = index
            updated.value = true
        }
    }

    /** Set again whenever a row changes, so that the page shows its rows again. */
    fun networkUpdated(): LiveData<Boolean> = updated

    fun jitterBufferLabels(): LiveData<ArrayList<String>> = labels

    /** The current size's position in the labels; -1 for a size not among them. */
    fun jitterBufferIndex(): LiveData<Int> = index

    fun jitterBufferListener(): AccountActions = jitterBuffer

    /**
     * With an index of -1, getOrNull yields null, so the jitter buffer row shows no value.
     */
    fun networkItems() = arrayListOf(
        SettingItem(
            title = NameUtils.getString(R.string.network_settings_wifi_only_title),
            switchOn = core().isWifiOnlyEnabled,
            typeView = SettingViewType.OnOff,
            listener = object : AccountActions {
                override fun onBoolValueChanged(enabled: Boolean) {
                    core().isWifiOnlyEnabled = enabled
                    updated.value = true
                }
            }
        ),
        SettingItem(
            title = NameUtils.getString(R.string.network_settings_allow_ipv6_title),
            switchOn = core().isIpv6Enabled,
            typeView = SettingViewType.OnOff,
            listener = object : AccountActions {
                override fun onBoolValueChanged(enabled: Boolean) {
                    core().isIpv6Enabled = enabled
                    updated.value = true
                }
            }
        ),
        SettingItem(
            title = NameUtils.getString(R.string.network_settings_jitter_buffer_title),
            value = index.value?.let { labels.value?.getOrNull(it) },
            typeView = SettingViewType.BottomSheet,
            callbackType = SettingKey.JitterBuffer
        )
    )

    /**
     * Adaptive only counts when the flag is on and the size is 999; otherwise the size is looked
     * up, so 100 ms gives 3 and 120 ms gives -1.
     */
    private fun currentJitterBufferIndex() =
        if (core().isAudioAdaptiveJittcompEnabled && core().audioJittcomp == ADAPTIVE) 0
        else jitterBufferValues.indexOf(core().audioJittcomp)

    private companion object {
        const val ADAPTIVE = 999
    }
}
