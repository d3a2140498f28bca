/*
 * Shows one full-screen modal message at a time. Each public show method takes a title, message,
 * button label and image from the dialog enums or its arguments and passes them to the private
 * showDialog. That method closes any dialog still open and builds a non-cancelable Dialog from the
 * setting_dialogs layout. It turns an [off-icon] or [on-icon] marker in the message into an inline
 * image and wires every button to dismiss the dialog before it runs the confirm or cancel
 * callback. showDialog, dismissDialog and the click handlers all share the open dialog through
 * currentDialog.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cc.cans.canscloud.R
import app.databinding.ButtonBarBinding
import span.DrawableSpan

object DialogHelper {
    /**
     * Holds the dialog that showDialog created last; dismiss does not clear it, so dismissDialog
     * may call dismiss again on a dialog that is already closed.
     */
    private var currentDialog: Dialog? = null

    /**
     * Replaces the first occurrence of spanText in the view's current text with the drawable,
     * sized width by height pixels. The text must contain spanText, because indexOf returns -1
     * otherwise and setSpan would throw; showDialog checks contains first. Example: in "Turn off
     * [off-icon] power saving…" the marker starts at index 9 and is 10 characters long, so the
     * span covers 9 to 19.
     */
    private fun applyIconSpan(
        view: TextView,
        spanText: String,
        iconRes: Int,
        width: Int,
        height: Int
    ) {
        val ssb = SpannableStringBuilder(view.text)
        // If the resource can't be loaded, the text stays as it is.
        val drawable = ContextCompat.getDrawable(view.context, iconRes) ?: return
        // mutate gives this drawable its own state, apart from other drawables loaded from the
        // same resource, before it is sized.
        drawable.mutate()
        drawable.setBounds(0, 0, width, height)

        // Tìm kiếm vị trị của spanText trên view
        val index = view.text.indexOf(spanText)
        ssb.setSpan(
            DrawableSpan(drawable),
            index,
            index + spanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    /**
     * Each public wrapper wraps its nullable callbacks in non-null lambdas, so when a callback is
     * missing its button only closes the dialog.
     */
    fun showBatteryOptimizationDialog(
        mContext: Context,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        showDialog(
            mContext,
            DialogTitle.BatteryOptimization.text,
            DialogMessage.BatteryOptimization.text,
            ButtonText.SettingTxt.text,
            R.drawable.battery_optimization,
            onConfirm = { onConfirm?.invoke() },
            onCancel = { onCancel?.invoke() },
        )
    }

    fun showCallFailDialog(
        mContext: Context,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        showDialog(
            mContext,
            DialogTitle.Fail.text,
            "Can't start call",
            ButtonText.OkayTxt.text,
            R.drawable.img_error,
            onConfirm = { onConfirm?.invoke() },
            onCancel = { onCancel?.invoke() },
        )
    }

    /**
     * Passes no callbacks, so both the button and the cross only close the dialog.
     */
    fun showEmptyNumberDialog(mContext: Context) {
        showDialog(
            mContext,
            DialogTitle.Fail.text,
            "This contact has no number to call",
            ButtonText.OkayTxt.text,
            R.drawable.img_error,
            onConfirm = null,
            onCancel = null,
        )
    }

    /**
     * Closes the dialog held in currentDialog, if there is one; every button in showDialog calls
     * this before it runs its callback.
     */
    fun dismissDialog() {
        currentDialog?.dismiss()
    }

    /**
     * A null title falls back to DialogTitle.Fail, which shows "Error!".
     */
    fun showErrorDialog(
        mContext: Context,
        title: String? = null,
        description: String,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        showDialog(
            mContext,
            title ?: DialogTitle.Fail.text,
            description,
            ButtonText.OkayTxt.text,
            R.drawable.img_error,
            onConfirm = { onConfirm?.invoke() },
            onCancel = { onCancel?.invoke() },
        )
    }

    fun showPhoneCallDialog(
        mContext: Context,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    ) {
        showDialog(
            mContext,
            DialogTitle.ManagePhoneCall.text,
            DialogMessage.ManagePhoneCall.text,
            ButtonText.SettingTxt.text,
            R.drawable.ic_manage_phone_call,
            onConfirm = { onConfirm?.invoke() },
            onCancel = { onCancel?.invoke() },
        )
    }

    fun showPowerSavingDialog(
        mContext: Context,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    ) {
        showDialog(
            mContext,
            DialogTitle.PowerSavingMode.text,
            DialogMessage.PowerSavingMode.text,
            ButtonText.SettingTxt.text,
            R.drawable.power_saving,
            onConfirm = { onConfirm?.invoke() },
            onCancel = { onCancel?.invoke() },
        )
    }

    fun showProxyDialog(
        mContext: Context,
        proxyDescription: String,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    ) {
        showDialog(
            mContext,
            DialogTitle.Proxy.text,
            proxyDescription,
            ButtonText.OkayTxt.text,
            R.drawable.proxy_popup,
            onConfirm = { onConfirm?.invoke() },
            onCancel = { onCancel?.invoke() },
        )
    }

    /** A message with one Okay button, which runs [onConfirm]. */
    fun showDialog(context: Context, title: String, description: String, onConfirm: (() -> Unit)?) {
        // Passes no cancel callback, so the cross only closes the dialog.
        showDialog(context, title, description, ButtonText.OkayTxt.text, R.drawable.img_error, onConfirm, null)
    }

    fun applyWindowFlags(dialog: Dialog) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes this dialog window responsible for drawing the
        // background behind the system bars.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * A non-null buttonText shows one button plus a close cross; null shows the on/off button pair
     * without the cross. The single button and On run onConfirm; the cross and Off run onCancel.
     */
    private fun showDialog(
        context: Context,
        title: String,
        description: String,
        buttonText: String?,
        imageRes: Int,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        dismissDialog() // Dismiss the previous dialog if it exists

        val dialog = Dialog(context, R.style.DialogTheme).apply {
            // Recorded before the dialog is shown, so dismissDialog and the click handlers below
            // close this dialog.
            currentDialog = this
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside touches won't close it, so only the buttons can end the
            // dialog.
            setCancelable(false)
            applyWindowFlags(this)

            // Set the background
            val background: Drawable =
                ColorDrawable(ContextCompat.getColor(this.context, R.color.transparent_color))
            // An alpha of 200 out of 255 makes the background about 78% opaque.
            background.alpha = 200
            // MATCH_PARENT in both directions makes the window fill the screen.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(background)
        }
        val binding: ButtonBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.setting_dialogs,
            null,
            false
        )
        dialog.setContentView(binding.root)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.setting_dialogs, null)

        val textTitle = dialogView.findViewById<TextView>(R.id.text_title)
        // The layout must contain text_description, text_button, button_onoff and cross, because
        // !! throws if any of them is missing; the title, image and on/off buttons are optional.
        val textDescription = dialogView.findViewById<TextView>(R.id.text_description)!!
        val textButton = dialogView.findViewById<AppCompatButton>(R.id.text_button)!!
        val textOnOffButtons = dialogView.findViewById<LinearLayout>(R.id.button_onoff)!!
        val textButtonOn = dialogView.findViewById<AppCompatButton>(R.id.button_on)
        val textButtonOff = dialogView.findViewById<AppCompatButton>(R.id.button_off)
        val img = dialogView.findViewById<ImageView>(R.id.img)
        val cross = dialogView.findViewById<ImageView>(R.id.cross)!!

        // Set dialog content (if needed)
        textTitle?.text = title
        textDescription?.text = description
        img?.setImageResource(imageRes)

        // Only one kind of marker gets an image: if the message has both, only [off-icon] is
        // replaced, and only at its first occurrence.
        if (description.contains("[off-icon]")) {
            applyIconSpan(textDescription, "[off-icon]", R.drawable.img_turn_off, 45, 25)
        } else if (description.contains("[on-icon]")){
            applyIconSpan(textDescription, "[on-icon]", R.drawable.img_turn_on, 45, 25)
        }
        // Change style of button
        if (buttonText != null) {
            // Without ON/OFF Button
            textButton?.text = buttonText
            textButton.visibility = View.VISIBLE
            textOnOffButtons.visibility = View.GONE
            cross.visibility = View.VISIBLE
        } else {
            textButton.visibility = View.GONE
            textOnOffButtons.visibility = View.VISIBLE
            cross.visibility = View.GONE
        }

        // Set action on the button on the screen is onclick
        textButton?.setOnClickListener {
            // The dialog is dismissed before the callback runs; if the callback opens another
            // dialog, that new one becomes currentDialog and this dismiss can't close it.
            dismissDialog()
            onConfirm?.invoke()
        }

        // Dismiss the dialog when clicking the cross mark
        cross?.setOnClickListener {
            dismissDialog()
            onCancel?.invoke()
        }

        textButtonOn?.setOnClickListener {
            dismissDialog()
            onConfirm?.invoke()
        }

        textButtonOff?.setOnClickListener {
            dismissDialog()
            onCancel?.invoke()
        }

        // The views filled in and wired above belong to dialogView, so that layout becomes the
        // content that show() displays.
        dialog.setContentView(dialogView)
        dialog.show()
    }
}
