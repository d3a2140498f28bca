// Stand-in for the SIP SDK's PayloadType (not served by any registry): one audio or video codec,
// with its enabled flag and bitrate kept (nothing is encoded).
package org.linphone.core;

public class PayloadType {
    private final String mimeType;
    private final int clockRate;
    private final boolean vbr;
    private int normalBitrate;
    private boolean enabled = true;

    PayloadType(String mimeType, int clockRate, boolean vbr, int normalBitrate) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
        this.vbr = vbr;
        this.normalBitrate = normalBitrate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getClockRate() {
        return clockRate;
    }

    public boolean isVbr() {
        return vbr;
    }

    /** kbit/s. */
    public int getNormalBitrate() {
        return normalBitrate;
    }

    public void setNormalBitrate(int bitrate) {
        normalBitrate = bitrate;
    }

    public boolean enabled() {
        return enabled;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }
}
