/*
 * Fixed message texts for the dialogs. DialogHelper swaps an [off-icon] marker for an inline
 * image; the CallWaiting and ManagePhoneCall texts have no marker.
 */
package dialog

enum class DialogMessage(val text: String) {
    PowerSavingMode("Turn off [off-icon] power saving mode to provide perfect efficiency and great experience."),
    BatteryOptimization("Turn off [off-icon] battery optimization to provide perfect efficiency and great experience."),
    ManagePhoneCall("Allow Example Phone access to your call settings for a seamless and better experience. Tab Go to Settings > Permissions and turn \"Phone\" on."),
    CallWaiting("Currently you're turning off call waiting mode, If you confirm this setting please click turn off button."),
}
