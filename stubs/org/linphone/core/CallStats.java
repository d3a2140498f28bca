// Stand-in for the SIP SDK's CallStats (not served by any registry): the figures of one stream of a
// call. The in-memory Core has no media, so it sends none; one can be built for a listener.
package org.linphone.core;

public class CallStats {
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

    public float getRoundTripDelay() {
        return roundTripDelay;
    }

    public float getJitterBufferSizeMs() {
        return jitterBufferSizeMs;
    }
}
