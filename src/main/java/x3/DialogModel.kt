package x3

/**
 * A dialog's message and its two actions, which its layout binding shows.
 */
class DialogModel(val message: String) {
    private var primaryClick: (() -> Unit)? = null
    private var secondaryClick: (() -> Unit)? = null
    private var secondaryLabel: String? = null

    fun setOnPrimaryClick(listener: () -> Unit) {
        primaryClick = listener
    }

    /** [label] is the second action's button text. */
    fun setOnSecondaryClick(listener: () -> Unit, label: String) {
        secondaryClick = listener
        secondaryLabel = label
    }
}
