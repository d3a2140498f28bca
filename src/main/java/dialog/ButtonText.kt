/*
 * Fixed labels for the main button of DialogHelper's dialogs.
 */
package dialog

enum class ButtonText(val text: String) {
    OkayTxt("Okay!"),
    CancelTxt("Cancel"),
    OkTxt("OK"),
    SettingTxt("Go to settings")
}
