// Stand-in for the SIP SDK's FriendCapability (not served by any registry): the capabilities a presence model can announce.
package org.linphone.core;

public enum FriendCapability {
    LimeX3Dh
}
