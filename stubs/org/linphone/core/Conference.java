// Stand-in for the SIP SDK's Conference (not served by any registry): a conference and the local
// participant. The in-memory Core has no conferences, so it makes none.
package org.linphone.core;

public class Conference {
    private final Participant me;

    Conference(Participant me) {
        this.me = me;
    }

    public Participant getMe() {
        return me;
    }
}
