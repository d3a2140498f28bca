// Stand-in for the SIP SDK's CallLog (not served by any registry): the record of one call (addresses,
// direction, status, start date and duration in seconds).
package org.linphone.core;

import java.util.UUID;

public class CallLog {
    /**
     * A random UUID, not the call's SIP Call-ID as in the SDK's CallLog.
     */
    private final String callId = UUID.randomUUID().toString();
    private final Call.Dir dir;
    private final Address localAddress;
    private final Address remoteAddress;
    private final long startDate = System.currentTimeMillis() / 1000;
    private Call.Status status = Call.Status.Aborted;
    private int duration;

    CallLog(Call.Dir dir, Address localAddress, Address remoteAddress) {
        this.dir = dir;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
    }

    void end(Call.Status status, int duration) {
        this.status = status;
        this.duration = duration;
    }

    public String getCallId() {
        return callId;
    }

    public Call.Dir getDir() {
        return dir;
    }

    public Call.Status getStatus() {
        return status;
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    /** Seconds since the epoch. */
    public long getStartDate() {
        return startDate;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
