package cc.cans.canscloud.views

import android.content.Context
import android.util.AttributeSet
import app.account.AccountActions
import com.google.android.material.textfield.TextInputEditText

/**
 * The text field of a text setting row. Its row's action icon clears it: the row's listener
 * then hears the empty value.
 */
class SettingTextInputEditText(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs) {
    fun handleAction(listener: AccountActions?) {
        setText("")
        listener?.onTextValueChanged("")
    }
}
