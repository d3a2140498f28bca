// Stand-in for the SIP SDK's VideoActivationPolicy (not served by any registry): whether the core
// starts video in the calls it makes and accepts it in the calls it receives. The core hands out a
// copy; a change reaches it through Core.setVideoActivationPolicy.
package org.linphone.core;

public class VideoActivationPolicy {
    private boolean automaticallyInitiate;
    private boolean automaticallyAccept;

    VideoActivationPolicy() {
    }

    public boolean getAutomaticallyInitiate() {
        return automaticallyInitiate;
    }

    public void setAutomaticallyInitiate(boolean initiate) {
        automaticallyInitiate = initiate;
    }

    public boolean getAutomaticallyAccept() {
        return automaticallyAccept;
    }

    public void setAutomaticallyAccept(boolean accept) {
        automaticallyAccept = accept;
    }

    VideoActivationPolicy copy() {
        VideoActivationPolicy copy = new VideoActivationPolicy();
        copy.automaticallyInitiate = automaticallyInitiate;
        copy.automaticallyAccept = automaticallyAccept;
        return copy;
    }
}
