/*
 * A single argument-free callback for the Ctrl and Enter key combination.
 */
package listeners

/**
 * Told when Enter is released while left Ctrl is held.
 */
interface ControlEnterListener {
    fun onCtrlEnterPressed()
}
