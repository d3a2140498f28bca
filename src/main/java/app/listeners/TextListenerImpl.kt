/*
 * Each instance pairs one handler with one source id that the caller chooses, and passes start,
 * before and count on unchanged.
 */
package app.listeners

import adapters.TextBindingAdapter

/**
 * A binding's on-text-changed callback: hands the change on to its handler with the source id it
 * was made with.
 */
class TextListenerImpl(private val handler: TextHandler, private val sourceId: Int) :
    TextBindingAdapter.TextChangeListener {
    interface TextHandler {
        fun onTextChanged(sourceId: Int, text: CharSequence?, start: Int, before: Int, count: Int)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handler.onTextChanged(sourceId, s, start, before, count)
    }
}
