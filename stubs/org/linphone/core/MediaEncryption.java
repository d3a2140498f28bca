// Stand-in for the SIP SDK's MediaEncryption (not served by any registry): the media encryption kinds a call or the core may use.
package org.linphone.core;

public enum MediaEncryption {
    None, SRTP, ZRTP, DTLS
}
