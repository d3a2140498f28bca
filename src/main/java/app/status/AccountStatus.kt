/*
 * Titles fixed in English in code, so they don't follow the device language; the first two pair by
 * name with AccountDetailStatus.
 */
package app.status

/**
 * Titles of the side menu's rows (the account row when there is no account to show, and the fixed
 * rows the menu dispatches on) and of the settings home's rows.
 */
enum class AccountStatus(val title: String) {
    NoSignIn("No sign in"),
    NoDefault("No default account"),
    Settings("Settings"),
    About("About"),
    Quit("Quit"),
    Audio("Audio"),
    Call("Call"),
    Network("Network"),
    Advanced("Advanced")
}
