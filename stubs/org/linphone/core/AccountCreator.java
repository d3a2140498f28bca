// Stand-in for the SIP SDK's AccountCreator (not served by any registry): collects a username,
// password, domain, display name and transport, and creates the account (with its AuthInfo) in the Core.
package org.linphone.core;

public class AccountCreator {
    private final Core core;
    private String username;
    private String password;
    private String domain;
    private String displayName;
    private TransportType transport;

    AccountCreator(Core core) {
        this.core = core;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** A host, optionally with a port ("example.org:8446"). */
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    /**
     * Adds the AuthInfo and an account with identity sip:username@domain and server sip:domain
     * (registration starts); null when the username or domain is missing or doesn't parse.
     */
    public ProxyConfig createProxyConfig() {
        if (username == null || username.isEmpty() || domain == null || domain.isEmpty()) return null;
        Address identity = Address.parse("sip:" + username + "@" + domain);
        Address server = Address.parse("sip:" + domain);
        if (identity == null || server == null) return null;
        identity.setDisplayName(displayName);
        if (transport != null) server.setTransport(transport);
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(identity);
        params.setServerAddress(server);
        params.setRegisterEnabled(true);
        core.addAuthInfo(new AuthInfo(username, null, password, null, null, identity.getDomain()));
        Account account = core.createAccount(params);
        core.addAccount(account);
        return account.proxyConfig();
    }
}
