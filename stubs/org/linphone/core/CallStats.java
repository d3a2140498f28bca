// Stand-in for the SIP SDK's CallStats (not served by any registry): the figures of one stream of a
// call. The in-memory Core has no media: it sends the figures of a clean audio stream once a call's
// streams run (see Core); one can also be built for a listener.
package org.linphone.core;

public class CallStats {
    public enum IceState {
        NotActivated, Failed, InProgress, HostConnection, ReflexiveConnection, RelayConnection
    }

    private final StreamType type;
    private final float receiverLossRate;
    private final float roundTripDelay;
    private final float jitterBufferSizeMs;

    public CallStats(StreamType type, float receiverLossRate, float roundTripDelay, float jitterBufferSizeMs) {
        this.type = type;
        this.receiverLossRate = receiverLossRate;
        this.roundTripDelay = roundTripDelay;
        this.jitterBufferSizeMs = jitterBufferSizeMs;
    }

    public StreamType getType() {
        return type;
    }

    public float getReceiverLossRate() {
        return receiverLossRate;
    }

    /** No loss is sent either. */
    public float getSenderLossRate() {
        return 0f;
    }

    public float getRoundTripDelay() {
        return roundTripDelay;
    }

    public float getJitterBufferSizeMs() {
        return jitterBufferSizeMs;
    }

    /** kbit/s: a 64 kbit/s stream each way. */
    public float getDownloadBandwidth() {
        return 64f;
    }

    public float getUploadBandwidth() {
        return 64f;
    }

    /**
     * Fixed at 0 in this stub; the SDK's estimates it from the received stream.
     */
    public float getEstimatedDownloadBandwidth() {
        return 0f;
    }

    /** No ICE: the stand-in has no network. */
    public IceState getIceState() {
        return IceState.NotActivated;
    }

    /**
     * Always Inet here, whatever the remote address; the SDK's reports the remote media address's
     * family.
     */
    public Address.Family getIpFamilyOfRemote() {
        return Address.Family.Inet;
    }
}
