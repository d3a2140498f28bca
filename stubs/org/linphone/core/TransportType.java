// Stand-in for the SIP SDK's TransportType (not served by any registry): the SIP transports an address or account uses.
package org.linphone.core;

public enum TransportType {
    Udp, Tcp, Tls
}
