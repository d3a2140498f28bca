// Stand-in for the SIP SDK's Transports (not served by any registry): the local ports of each
// transport (-1 means a random port, 0 means off).
package org.linphone.core;

public class Transports {
    private int udpPort = 5060;
    private int tcpPort = 5060;
    private int tlsPort = -1;

    Transports copy() {
        Transports t = new Transports();
        t.udpPort = udpPort;
        t.tcpPort = tcpPort;
        t.tlsPort = tlsPort;
        return t;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int port) {
        udpPort = port;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    public void setTcpPort(int port) {
        tcpPort = port;
    }

    public int getTlsPort() {
        return tlsPort;
    }

    public void setTlsPort(int port) {
        tlsPort = port;
    }
}
