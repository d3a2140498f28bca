// Stand-in for the SIP SDK's Ldap (not served by any registry): an LDAP server of the core, made by
// Core.createLdapWithParams and kept in its list with its settings; no directory is ever queried.
package org.linphone.core;

public class Ldap {
    private LdapParams params;

    Ldap(LdapParams params) {
        this.params = params.clone();
    }

    /** The server's settings as the core keeps them (a copy: change it, then give it back). */
    public LdapParams getParams() {
        return params.clone();
    }

    public void setParams(LdapParams params) {
        this.params = params.clone();
    }
}
