// Stand-in for the SIP SDK's AccountParams (not served by any registry): the settings of one SIP
// account (identity, server address and transport, expires, NAT policy, push, outbound proxy).
package org.linphone.core;

public class AccountParams {
    private Address identityAddress;
    private Address serverAddress;
    private int expires = 3600;
    private NatPolicy natPolicy;
    private boolean pushNotificationAllowed;
    private boolean outboundProxyEnabled;
    private boolean registerEnabled = true;

    AccountParams() {
    }

    public AccountParams clone() {
        AccountParams p = new AccountParams();
        p.identityAddress = identityAddress == null ? null : identityAddress.clone();
        p.serverAddress = serverAddress == null ? null : serverAddress.clone();
        p.expires = expires;
        p.natPolicy = natPolicy;
        p.pushNotificationAllowed = pushNotificationAllowed;
        p.outboundProxyEnabled = outboundProxyEnabled;
        p.registerEnabled = registerEnabled;
        return p;
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }

    /** The identity's domain. */
    public String getDomain() {
        return identityAddress == null ? null : identityAddress.getDomain();
    }

    public Address getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(Address serverAddress) {
        this.serverAddress = serverAddress;
    }

    /** The server address's transport, or Udp without a server address. */
    public TransportType getTransport() {
        return serverAddress == null ? TransportType.Udp : serverAddress.getTransport();
    }

    public void setTransport(TransportType transport) {
        if (serverAddress == null && identityAddress != null) {
            serverAddress = Address.parse("sip:" + identityAddress.getDomain());
        }
        if (serverAddress != null) serverAddress.setTransport(transport);
    }

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public NatPolicy getNatPolicy() {
        return natPolicy;
    }

    public void setNatPolicy(NatPolicy natPolicy) {
        this.natPolicy = natPolicy;
    }

    public boolean getPushNotificationAllowed() {
        return pushNotificationAllowed;
    }

    public void setPushNotificationAllowed(boolean allowed) {
        pushNotificationAllowed = allowed;
    }

    public boolean isOutboundProxyEnabled() {
        return outboundProxyEnabled;
    }

    public void setOutboundProxyEnabled(boolean enabled) {
        outboundProxyEnabled = enabled;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(boolean enabled) {
        registerEnabled = enabled;
    }
}
