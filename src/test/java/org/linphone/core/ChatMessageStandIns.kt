package org.linphone.core

/** The stand-in core makes no chat messages (the app has no chat transport): the tests build one. */
fun chatMessageOf(outgoing: Boolean): ChatMessage = ChatMessage(outgoing)
