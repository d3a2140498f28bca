/*
 * Builds the block and unblock confirmations from one helper; they differ only in message and
 * button text. The cancel button has no listener, so it just closes the dialog and onConfirm never
 * runs.
 */
package blocking

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cc.cans.canscloud.R

/**
 * The questions asked before the company server blocks or unblocks a number; onConfirm runs on yes.
 */
object BlockDialogs {
    fun showBlockDialog(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.block_number_question, R.string.block_number, onConfirm)
    }

    fun showUnblockDialog(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.unblock_number_question, R.string.unblock_number, onConfirm)
    }

    private fun show(context: Context, message: Int, action: Int, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(action) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
