package app.device

import java.util.concurrent.atomic.AtomicBoolean

open class ConsumableEvent<out T>(private val value: T) {

    // Whether the [value] has been already consumed
    // - FALSE for "content is not yet consumed"
    // - TRUE for "content is already consumed"
    private val consumed = AtomicBoolean(false)

    /**
     * Lambda to return the event value once.
     * Only when the [consumed] flag is FALSE that the [handleContent] lambda would be triggered
     */
    fun consume(handleContent: (T) -> Unit) {
        if (!consumed.get()) {
            // Mark the value as consumed, then hand it out
            consumed.set(true)
            handleContent(value)
        }
    }
}
