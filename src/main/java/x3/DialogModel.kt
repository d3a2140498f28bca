/*
 * Holds a dialog's message and up to two click actions that its layout binds to. Each show flag
 * and label is a getter worked out from whether its action was set, and the click methods forward
 * to the stored actions. The getters are plain values, not observable, so the actions must be set
 * before the binding first evaluates them.
 */
package x3

import androidx.lifecycle.MutableLiveData

/**
 * A dialog's message and its two actions, which its layout binding shows.
 *
 * The layout (dialog, SwitchItemBinding3) has a cancel, a delete and a confirm button: the primary
 * action is the delete button (its label "Delete"), the secondary one the confirm button with the
 * label given; each shows once its action is set. No caller gives a title, an icon, details, a
 * switch or a cancel action, so those parts stay hidden.
 */
class DialogModel(val message: String) {
    private var primaryClick: (() -> Unit)? = null
    private var secondaryClick: (() -> Unit)? = null
    private var secondaryLabel: String? = null

    /** The dialog's switch (hidden: no caller shows it). */
    val switchChecked = MutableLiveData(false)

    fun setOnPrimaryClick(listener: () -> Unit) {
        primaryClick = listener
    }

    /** [label] is the second action's button text. */
    fun setOnSecondaryClick(listener: () -> Unit, label: String) {
        secondaryClick = listener
        secondaryLabel = label
    }

    val title: String? get() = null
    val showTitle: Boolean get() = false
    val iconResource: Int get() = 0
    val showIcon: Boolean get() = false
    val detailsLabel: String? get() = null
    val detailsValue: String? get() = null
    val showDetails: Boolean get() = false
    val showSwitch: Boolean get() = false

    /** Null: the layout's own "Cancel". */
    val cancelLabel: String? get() = null
    val showCancel: Boolean get() = false

    /** Null: the layout's own "Delete". */
    val deleteLabel: String? get() = null
    /**
     * True once setOnPrimaryClick has run; this class has no way to clear the action again.
     */
    val showDelete: Boolean get() = primaryClick != null

    val confirmLabel: String? get() = secondaryLabel
    /**
     * Keyed on the listener rather than the label, though setOnSecondaryClick always sets both
     * together.
     */
    val showConfirm: Boolean get() = secondaryClick != null

    fun onCancelClick() {}

    fun onDeleteClick() {
        // With no action set, a click does nothing.
        primaryClick?.invoke()
    }

    fun onConfirmClick() {
        secondaryClick?.invoke()
    }
}
