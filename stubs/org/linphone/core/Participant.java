// Stand-in for the SIP SDK's Participant (not served by any registry): a conference member.
package org.linphone.core;

public class Participant {
    private final Address address;
    private final boolean admin;
    private final boolean focus;

    Participant(Address address, boolean admin, boolean focus) {
        this.address = address;
        this.admin = admin;
        this.focus = focus;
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
