// Stand-in for the SIP SDK's Ldap (not served by any registry): an LDAP server; there are none.
package org.linphone.core;

public class Ldap {
    private Ldap() {
    }
}
