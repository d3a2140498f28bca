// Stand-in for the SIP SDK's Conference (not served by any registry): a conference and the local
// participant. The in-memory Core has no conferences, so it makes none.
package org.linphone.core;

public class Conference {
    private final Participant me;
    private final java.util.List<Participant> participants = new java.util.ArrayList<>();
    private boolean in = true;

    Conference(Participant me) {
        this.me = me;
    }

    void addParticipant(Participant participant) {
        participants.add(participant);
    }

    public Participant getMe() {
        return me;
    }

    /** The other participants. */
    public Participant[] getParticipantList() {
        return participants.toArray(new Participant[0]);
    }

    /** Whether the local participant is in the conference (not on hold from it). */
    public boolean isIn() {
        return in;
    }

    /**
     * Only flips the flag here; the SDK's also joins or leaves the conference's media.
     */
    public void enter() {
        in = true;
    }

    public void leave() {
        in = false;
    }
}
