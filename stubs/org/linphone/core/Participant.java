// Stand-in for the SIP SDK's Participant (not served by any registry): a conference member.
package org.linphone.core;

public class Participant {
    private final Address address;
    private final boolean admin;
    private final boolean focus;
    private final long creationTime;

    Participant(Address address, boolean admin, boolean focus) {
        this.address = address;
        this.admin = admin;
        this.focus = focus;
        this.creationTime = System.currentTimeMillis() / 1000;
    }

    /** When the participant joined, in seconds since the epoch. */
    public long getCreationTime() {
        return creationTime;
    }

    public Address getAddress() {
        return address;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isFocus() {
        return focus;
    }
}
