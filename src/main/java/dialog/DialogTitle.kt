/*
 * Fixed title texts for the dialogs; DialogHelper takes its titles from here, with Fail as the
 * default for errors.
 */
package dialog

enum class DialogTitle(val text: String) {
    Proxy("Proxy"),
    PowerSavingMode("Power Saving Mode"),
    BatteryOptimization("Battery Optimization"),
    ManagePhoneCall("Manage Phone Call"),
    Fail("Error!"),
    ConnectFail("Connection Failure!"),
    NotFound("Not found!"),
    CallWaiting("Call waiting"),
    RESTART_APP("Restart app")
}
