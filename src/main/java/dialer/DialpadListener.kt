/*
 * Callbacks a numpad sends to its owner for each key, passed as a char.
 */
package dialer

/** What a numpad's keys tell: a key pressed, or held for its second sign. */
interface DialpadListener {
    fun onDigitClick(digit: Char)

    /** True when the long press was taken. */
    fun onDigitLongClick(digit: Char): Boolean
}
