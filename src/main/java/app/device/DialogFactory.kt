/*
 * Builds a title-less, full-screen Dialog whose content is the dialog layout, data-bound to the
 * given DialogModel, over a translucent dark grey background. The dialog is returned unshown.
 */
package app.device

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBinding
import x3.DialogModel
import cc.cans.canscloud.R

class DialogFactory {
    companion object {
        fun createDialog(context: Context, viewModel: DialogModel): Dialog {
            val dialog = Dialog(context)
            // Window features must be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = (DataBindingUtil.inflate<DialogBinding>(
                LayoutInflater.from(context),
                R.layout.dialog,
                null,
                false
            ) as DialogBinding)
            binding.setDialogModel(viewModel)
            dialog.setContentView(binding.root)
            // An alpha of 200 out of 255 lets the grey backdrop stay partly see-through. It
            // becomes the window background after the window is stretched to match the parent both
            // ways.
            val shape = ColorDrawable(ContextCompat.getColor(dialog.context, R.color.dark_grey_color))
            shape.setAlpha(200)

            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            dialog.window?.setBackgroundDrawable(shape)
            return dialog
        }
    }
}
