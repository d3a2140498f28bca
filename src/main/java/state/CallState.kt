/*
 * A single shared object that any caller reaches without creating one.
 */
package state

/**
 * State kept for the call being made. Nothing in the app keeps any yet, so clearing it before a
 * call starts has nothing to clear.
 */
object CallState {
    fun clear() {
    }
}
