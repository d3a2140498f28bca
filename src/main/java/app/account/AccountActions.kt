/*
 * Every member has an empty default body, so one object can serve as the listener of any kind of
 * settings row.
 */
package app.account

/**
 * What a settings row does when the user changes it: a tap, a switch, a text confirmed, or an
 * option chosen in a list; or an account's row tapped. A row's listener overrides only the one
 * its row sends.
 */
interface AccountActions {
    /**
     * A plain tap on a row that carries no value.
     */
    fun onClicked() {}

    /**
     * [enabled] is the switch's new state.
     */
    fun onBoolValueChanged(enabled: Boolean) {}

    /**
     * [newValue] is the text as confirmed, passed on unchanged.
     */
    fun onTextValueChanged(newValue: String) {}

    /** [index] is the position of the chosen option. */
    fun onListValueChanged(index: Int) {}

    /**
     * An account's row was tapped; [name] is the account as the row gives it: its identity's SIP
     * URI (side menu), or its title (settings list). The bindings also called it `onAccountClick`
     * and `onItemSelected`.
     */
    fun onAccountClicked(name: String?) {}
}
