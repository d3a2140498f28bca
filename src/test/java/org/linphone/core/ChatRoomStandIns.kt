package org.linphone.core

/**
 * The stand-in core makes no chat rooms (it has no chat): the chat room tests build one between
 * the local account and [peer] through its package.
 */
fun chatRoomOf(peer: String): ChatRoom =
    ChatRoom(Factory.instance().createAddress("sip:1001@company"), Factory.instance().createAddress(peer))
