// Stand-in for the SIP SDK's AudioDevice (not served by any registry): a named sound device that can
// record, play or both.
package org.linphone.core;

public class AudioDevice {
    public enum Capabilities {
        CapabilityRecord, CapabilityPlay
    }

    public enum Type {
        Microphone, Earpiece, Speaker, Bluetooth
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

    /** The kind of device, named by its id. */
    public Type getType() {
        // An id naming no Type throws here; the SDK's does not derive type from id.
        return Type.valueOf(id);
    }

    public boolean hasCapability(Capabilities capability) {
        for (Capabilities c : capabilities) {
            if (c == capability) return true;
        }
        return false;
    }
}
