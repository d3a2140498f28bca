/*
 * A pair of callbacks, one run on confirm and one on cancel.
 */
package listener

interface ConfirmListener {
    fun onConfirm()
    fun onCancel()
}
