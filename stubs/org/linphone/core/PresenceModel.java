// Stand-in for the SIP SDK's PresenceModel (not served by any registry): a friend's presence. There is
// no presence service, so Friend never returns one.
package org.linphone.core;

public class PresenceModel {
    private PresenceModel() {
    }

    public PresenceBasicStatus getBasicStatus() {
        return null;
    }

    public String getContact() {
        return null;
    }

    public boolean hasCapability(FriendCapability capability) {
        return false;
    }
}
