// Stand-in for the SIP SDK's NatPolicy (not served by any registry): the STUN server and the STUN/ICE
// switches of an account, only kept.
package org.linphone.core;

public class NatPolicy {
    private String stunServer;
    private boolean stunEnabled;
    private boolean iceEnabled;

    NatPolicy() {
    }

    public String getStunServer() {
        return stunServer;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public boolean isStunEnabled() {
        return stunEnabled;
    }

    public void setStunEnabled(boolean enabled) {
        stunEnabled = enabled;
    }

    public boolean isIceEnabled() {
        return iceEnabled;
    }

    public void setIceEnabled(boolean enabled) {
        iceEnabled = enabled;
    }
}
