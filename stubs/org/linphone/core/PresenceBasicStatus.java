// Stand-in for the SIP SDK's PresenceBasicStatus (not served by any registry): the basic presence status of a presence model.
package org.linphone.core;

public enum PresenceBasicStatus {
    Open
}
