/*
 * Hands onboarding's extension settings to OnBoardingManager and asks it to apply them. The
 * settings live in that shared object, not here, so setExtensionSettings must run before
 * saveExtensionSettings. Every other user of OnBoardingManager sees the same values.
 */
package onboarding

import androidx.lifecycle.ViewModel
import app.device.OnBoardingManager
import cc.cans.canscloud.data.services.ExtensionSettingsService

/**
 * Applies the server's extension settings that the user accepted during onboarding.
 */
class FinishViewModel : ViewModel() {
    /** The settings that OnBoardingManager compares with and applies. */
    fun setExtensionSettings(settings: ExtensionSettingsService.DataExtensionSettingsService?) {
        OnBoardingManager.settings = settings
    }

    /** The server's proxy, or null without settings. */
    fun getProxyAddress(): String? {
        // Reads the shared settings, so it reflects whatever was set last, from here or elsewhere.
        return OnBoardingManager.settings?.proxy
    }

    /** Each setting that differs from the server's takes the server's value. */
    fun saveExtensionSettings() {
        // Each apply call is made in turn, in this order, against the same shared settings.
        OnBoardingManager.applyBackgroundMode()
        OnBoardingManager.applyPushNotification()
        OnBoardingManager.applyIpv6()
        OnBoardingManager.applyStunServer()
        OnBoardingManager.applyCodecEnabled()
        OnBoardingManager.applyCodecBitrate()
        OnBoardingManager.applyRandomPort()
        OnBoardingManager.applyAdaptiveRateControl()
        OnBoardingManager.applyRfc2833Dtmf()
        OnBoardingManager.applySipInfoDtmf()
        OnBoardingManager.applyRingtone()
        OnBoardingManager.applyVibrate()
        OnBoardingManager.applyAutoAnswer()
        OnBoardingManager.applyWifiOnly()
        OnBoardingManager.applyDebug()
        OnBoardingManager.applyStartAtBoot()
        OnBoardingManager.applyEchoCancellation()
        OnBoardingManager.applyJitterBuffer()
        OnBoardingManager.applyMicGain()
        OnBoardingManager.applyExpire()
    }
}
