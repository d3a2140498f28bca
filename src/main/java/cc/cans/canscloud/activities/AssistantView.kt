/*
 * Two ways to show a snack bar: from text, or from a string resource.
 */
package cc.cans.canscloud.activities

/**
 * An activity that shows its screens' messages in a snack bar.
 */
interface AssistantView {
    fun showSnackbarMessage(message: String)

    /** [messageResource] is a string resource id. */
    fun showSnackbar(messageResource: Int)
}
