// Stand-in for the SIP SDK's CallParams (not served by any registry): the media settings of a call.
package org.linphone.core;

public class CallParams {
    private final MediaEncryption mediaEncryption;
    private final PayloadType usedAudioPayloadType;

    CallParams(MediaEncryption mediaEncryption, PayloadType usedAudioPayloadType) {
        this.mediaEncryption = mediaEncryption;
        this.usedAudioPayloadType = usedAudioPayloadType;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    /** The codec the audio stream uses: the core's first enabled one. */
    public PayloadType getUsedAudioPayloadType() {
        return usedAudioPayloadType;
    }

    /** No video: null, as its sizes and frame rates are none. */
    public PayloadType getUsedVideoPayloadType() {
        return null;
    }

    public VideoDefinition getSentVideoDefinition() {
        return null;
    }

    public VideoDefinition getReceivedVideoDefinition() {
        return null;
    }

    public float getSentFramerate() {
        return 0f;
    }

    public float getReceivedFramerate() {
        return 0f;
    }

    /** Always false: there is no video. */
    public boolean isVideoEnabled() {
        return false;
    }
}
