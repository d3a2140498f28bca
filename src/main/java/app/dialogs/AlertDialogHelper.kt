/*
 * Shows at most one modal alert at a time, keeping the current dialog in companion state.
 * showDialog first dismisses any earlier dialog, then builds, colors, titles and shows the new
 * one. Either button runs its optional callback and then dismisses.
 */
package app.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import androidx.core.content.ContextCompat
import cc.cans.canscloud.R

class AlertDialogHelper {

    companion object {
        /**
         * Holds the last dialog built so dismissDialog can reach it from anywhere; it stays null
         * until the first showDialog call.
         */
        private var dialog: AlertDialog? = null

        private var dialogBuilder: AlertDialog.Builder? = null

        fun dismissDialog() {
            dialog?.dismiss()
        }

        fun showDialog(
            context: Context,
            title: String,
            message: String,
            titleOkButton: String,
            titleCancelButton: String?,
            positiveCallback: (() -> Unit)?,
            negativeCallback: (() -> Unit)?
        ) {
            // Closes any earlier dialog first, so at most one dialog from this helper is on
            // screen.
            dismissDialog()

            dialogBuilder = AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(titleOkButton) { dialog, which ->
                    onPositiveClick(positiveCallback, dialog, which)
                }
                .setNegativeButton(titleCancelButton) { dialog, which ->
                    onNegativeClick(negativeCallback, dialog, which)
                }

            dialog = dialogBuilder?.create()

            dialog?.window?.navigationBarColor = ContextCompat.getColor(context, R.color.red_color)

            dialog?.window?.statusBarColor = Color.parseColor("#ff0000")

            dialog?.setTitle(title)
            dialog?.show()
        }

        private fun onPositiveClick(
            positiveCallback: (() -> Unit)?,
            dialog: DialogInterface,
            which: Int
        ) {
            // The callback is optional; when it is null the click just closes the dialog.
            positiveCallback?.invoke()
            dismissDialog()
        }

        private fun onNegativeClick(
            negativeCallback: (() -> Unit)?,
            dialog: DialogInterface,
            which: Int
        ) {
            negativeCallback?.invoke()
            dismissDialog()
        }
    }
}
