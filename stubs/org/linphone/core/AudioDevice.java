// Stand-in for the SIP SDK's AudioDevice (not served by any registry): a named sound device that can
// record, play or both.
package org.linphone.core;

public class AudioDevice {
    public enum Capabilities {
        CapabilityRecord, CapabilityPlay
    }

    private final String id;
    private final Capabilities[] capabilities;

    AudioDevice(String id, Capabilities... capabilities) {
        this.id = id;
        this.capabilities = capabilities;
    }

    public String getId() {
        return id;
    }

    public boolean hasCapability(Capabilities capability) {
        for (Capabilities c : capabilities) {
            if (c == capability) return true;
        }
        return false;
    }
}
