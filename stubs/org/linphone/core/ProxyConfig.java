// Stand-in for the SIP SDK's ProxyConfig (not served by any registry): the older view of an Account,
// as AccountCreator returns it and as onRegistrationStateChanged reports it.
package org.linphone.core;

public class ProxyConfig {
    private final Account account;

    ProxyConfig(Account account) {
        this.account = account;
    }

    Account account() {
        return account;
    }

    public AuthInfo findAuthInfo() {
        return account.findAuthInfo();
    }
}
