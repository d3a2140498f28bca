// Stand-in for the SIP SDK's ChatRoom (not served by any registry): a chat room's addresses and
// ephemeral flag. The in-memory Core has no chat, so it makes none.
package org.linphone.core;

public class ChatRoom {
    private final Address localAddress;
    private final Address peerAddress;

    ChatRoom(Address localAddress, Address peerAddress) {
        this.localAddress = localAddress;
        this.peerAddress = peerAddress;
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    public Address getPeerAddress() {
        return peerAddress;
    }

    public boolean isEphemeralEnabled() {
        return false;
    }
}
