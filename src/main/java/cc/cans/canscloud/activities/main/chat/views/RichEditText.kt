/*
 * An edit text that takes inserted content of the MIME types UriCallback lists and passes each
 * received URI to the shared main view model's photoUri as a one-shot event. It also turns
 * Ctrl+Enter into a call to a listener. ctrlPressed is set by left-Ctrl presses and read when
 * Enter is released. The listener does nothing until setControlEnterListener is called.
 */
package cc.cans.canscloud.activities.main.chat.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import callbacks.UriCallback
import listeners.ControlEnterListener
import org.linphone.core.tools.Log
import app.device.ConsumableEvent
import x3.SharedMainViewModel

class RichEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var ctrlPressed = false
    private var controlEnterListener: ControlEnterListener? = null

    init {
        init()
    }

    private fun init() {
        ViewCompat.setOnReceiveContentListener(
            this,
            UriCallback.getMimeTypes(),
            UriCallback { uri ->
                Log.i("[Rich Edit Text] Received URI: $uri")
                // The casts assume the context is an Activity that is also a ViewModelStoreOwner.
                // The provider then returns the activity-scoped SharedMainViewModel, so other
                // views of that activity that observe photoUri see the URI.
                val activity = context as Activity
                val model = ViewModelProvider(activity as ViewModelStoreOwner).get(SharedMainViewModel::class.java)
                model.photoUri.value = ConsumableEvent(uri)
            }
        )

        setOnKeyListener { v, keyCode, event ->
            when {
                // Only left Ctrl is tracked; right Ctrl never sets the flag.
                keyCode == KeyEvent.KEYCODE_CTRL_LEFT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        ctrlPressed = true
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        ctrlPressed = false
                    }
                }
                keyCode == KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // Ctrl+Enter is consumed on key up even when no listener is set, because
                        // of the safe call.
                        if (ctrlPressed) {
                            controlEnterListener?.onCtrlEnterPressed()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            // Returning false lets the field handle every other key itself, so a plain Enter still
            // reaches the editor.
            return@setOnKeyListener false
        }
    }

    fun setControlEnterListener(listener: ControlEnterListener) {
        controlEnterListener = listener
    }
}
