/*
 * Dismiss callback for the proxy dialog, which does nothing when invoked.
 */
package cc.cans.canscloud.activities.main.fragments

internal object ProxyDialogDismissAction : () -> Unit {
    override fun invoke() = Unit
}
