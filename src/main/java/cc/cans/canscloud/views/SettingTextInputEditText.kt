/*
 * A Material text field with one action, handleAction, which empties it and leaves the passed
 * listener untouched. The emptied value reaches the row only through a TextWatcher attached to the
 * field.
 */
package cc.cans.canscloud.views

import android.content.Context
import android.util.AttributeSet
import app.account.AccountActions
import com.google.android.material.textfield.TextInputEditText

/**
 * The text field of a text setting row, whose action icon clears it.
 */
class SettingTextInputEditText(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs) {
    /** Clears the text: [listener], the row's, hears the empty value through the row's text watcher. */
    fun handleAction(@Suppress("UNUSED_PARAMETER") listener: AccountActions?) {
        setText("")
    }
}
