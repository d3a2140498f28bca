// Stand-in for the SIP SDK's Account (not served by any registry): one SIP account of the Core, with
// its params and registration state (the Core moves the state and calls its listeners back).
package org.linphone.core;

public class Account {
    private final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;
    private final ProxyConfig proxyConfig = new ProxyConfig(this);

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    Core core() {
        return core;
    }

    ProxyConfig proxyConfig() {
        return proxyConfig;
    }

    void state(RegistrationState state) {
        this.state = state;
    }

    public AccountParams getParams() {
        return params;
    }

    /** Turning registration on or off on an added account registers or unregisters it. */
    public void setParams(AccountParams params) {
        boolean wasEnabled = this.params.isRegisterEnabled();
        this.params = params;
        if (core.hasAccount(this) && wasEnabled != params.isRegisterEnabled()) {
            if (params.isRegisterEnabled()) core.register(this);
            else core.changeState(this, RegistrationState.Cleared, "Unregistration done");
        }
    }

    public RegistrationState getState() {
        return state;
    }

    /** The stored AuthInfo of the identity's username and domain, or null. */
    public AuthInfo findAuthInfo() {
        Address identity = params.getIdentityAddress();
        if (identity == null) return null;
        return core.findAuthInfo(null, identity.getUsername(), identity.getDomain());
    }
}
