// Stand-in for the SIP SDK's ChatMessage (not served by any registry): a chat message's flags. The
// in-memory Core has no chat, so it makes none.
package org.linphone.core;

public class ChatMessage {
    private final boolean outgoing;

    ChatMessage(boolean outgoing) {
        this.outgoing = outgoing;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public boolean isForward() {
        return false;
    }

    public boolean isReply() {
        return false;
    }

    public boolean isEphemeral() {
        return false;
    }
}
