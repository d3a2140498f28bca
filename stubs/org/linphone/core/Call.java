// Stand-in for the SIP SDK's Call (not served by any registry): a call with no media; the Core moves
// it through its states (an outgoing call rings, then is answered) and ends it into a CallLog.
package org.linphone.core;

import android.os.SystemClock;

public class Call {
    public enum State {
        IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, OutgoingEarlyMedia, Connected, StreamsRunning,
        Pausing, Paused, Resuming, Error, End, Released
    }

    public enum Dir {
        Outgoing, Incoming
    }

    public enum Status {
        Success, Aborted, Missed, Declined
    }

    private final Core core;
    private final Dir dir;
    private final CallLog callLog;
    private final CallParams currentParams;
    private State state;
    private long connectedAt;
    boolean terminated;
    boolean declined;

    Call(Core core, Dir dir, Address local, Address remote) {
        this.core = core;
        this.dir = dir;
        this.callLog = new CallLog(dir, local, remote);
        this.currentParams = new CallParams(core.getMediaEncryption(), core.firstEnabledAudioPayloadType());
        this.state = dir == Dir.Outgoing ? State.OutgoingInit : State.IncomingReceived;
    }

    void state(State state) {
        this.state = state;
        if (state == State.Connected) connectedAt = SystemClock.elapsedRealtime();
    }

    boolean wasConnected() {
        return connectedAt > 0;
    }

    public Core getCore() {
        return core;
    }

    public Dir getDir() {
        return dir;
    }

    public State getState() {
        return state;
    }

    public Address getRemoteAddress() {
        return callLog.getRemoteAddress();
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public CallParams getCurrentParams() {
        return currentParams;
    }

    /** 4 while connected, 0 otherwise: there is no media to measure. */
    public float getCurrentQuality() {
        return state == State.Connected || state == State.StreamsRunning ? 4f : 0f;
    }

    /**
     * Always false in this stub; the SDK's reports whether the ZRTP authentication token of the
     * call was verified.
     */
    public boolean getAuthenticationTokenVerified() {
        return false;
    }

    /** Seconds since the call was connected, by the host's clock since boot. */
    public int getDuration() {
        return connectedAt == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000);
    }

    /** No conferences: none. */
    public Conference getConference() {
        return null;
    }

    /** No media to carry the tone: does nothing. */
    public void sendDtmf(char dtmf) {
    }

    /** No video to zoom: does nothing. */
    public void zoom(float factor, float centerX, float centerY) {
    }

    /** Answers an incoming call; the call going on is put on hold first, as a real core does. */
    public void accept() {
        if (dir == Dir.Incoming && state == State.IncomingReceived && !terminated) {
            Call current = core.getCurrentCall();
            if (current != null) current.pause();
            core.changeState(this, State.Connected, "Connected");
            core.changeState(this, State.StreamsRunning, "Streams running");
        }
    }

    /** Puts the call on hold: Pausing then Paused; the core's current call is then another one. */
    public void pause() {
        if (state == State.StreamsRunning || state == State.Connected) {
            core.changeState(this, State.Pausing, "Pausing call");
            core.changeState(this, State.Paused, "Call paused");
        }
    }

    /** Takes the call off hold: Resuming then StreamsRunning. */
    public void resume() {
        if (state == State.Paused) {
            core.changeState(this, State.Resuming, "Resuming call");
            core.changeState(this, State.StreamsRunning, "Streams running");
        }
    }

    /** Blind transfer: the other party is referred to the address and this call ends. */
    public void transferTo(Address address) {
        // The address is ignored: no REFER is sent, so this stub only ends the call.
        terminate();
    }

    /**
     * Attended transfer: the other party is put through to the destination call's party, and both
     * calls end.
     */
    public void transferToAnother(Call destination) {
        terminate();
        destination.terminate();
    }

    /** Refuses an incoming call that rings: it ends, logged as declined. */
    public void decline(Reason reason) {
        // The reason is ignored here; the SDK's answers with the SIP response for it, while this
        // stub only ends the call.
        if (dir == Dir.Incoming && state == State.IncomingReceived && !terminated) {
            declined = true;
            terminate();
        }
    }

    /** Ends the call: End then Released, and its log goes to the Core's call logs. */
    public void terminate() {
        if (terminated) return;
        terminated = true;
        core.endCall(this);
    }
}
