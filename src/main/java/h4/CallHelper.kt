/*
 * A single shared object grouping helpers that run around placing a call.
 */
package h4

object CallHelper {
    /**
     * Called right before a number picked in the phonebook is dialled. Nothing in the code tells
     * what it readies, so it does nothing yet.
     */
    fun prepareOutgoingCall() {
    }
}
