// Stand-in for the SIP SDK's Reason (not served by any registry): why a call is refused.
package org.linphone.core;

public enum Reason {
    Declined
}
