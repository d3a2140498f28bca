/*
 * Builds a Conference around a fixed local participant flagged true, true. Each given address then
 * becomes a participant flagged false, false, in argument order.
 */
package org.linphone.core

/**
 * The stand-in core makes no conferences (nothing in the app merges calls yet): the tests build
 * one, with the local participant and the others at those addresses, through its package.
 */
fun conference(vararg others: String): Conference {
    val me = Participant(Factory.instance().createAddress("sip:1001@company"), true, true)
    return Conference(me).also { c -> others.forEach { c.addParticipant(Participant(Factory.instance().createAddress(it), false, false)) } }
}
