// Stand-in for the SIP SDK's CallParams (not served by any registry): the media settings of a call.
package org.linphone.core;

public class CallParams {
    private final MediaEncryption mediaEncryption;

    CallParams(MediaEncryption mediaEncryption) {
        this.mediaEncryption = mediaEncryption;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    /** Always false: there is no video. */
    public boolean isVideoEnabled() {
        return false;
    }
}
