/*
 * Each instance pairs one handler with one source id that the caller chooses; nothing here checks
 * that the ids differ between fields.
 */
package app.listeners

import android.text.Editable
import adapters.TextBindingAdapter

/**
 * A binding's after-text-changed callback: hands the change on to its handler with the source id
 * it was made with, so one handler can tell its fields apart.
 */
class ActionListenerImpl(private val handler: ActionHandler, private val sourceId: Int) :
    TextBindingAdapter.StateChangeListener {
    interface ActionHandler {
        fun onAfterTextChanged(sourceId: Int, text: Editable?)
    }

    override fun afterTextChanged(s: Editable?) {
        handler.onAfterTextChanged(sourceId, s)
    }
}
