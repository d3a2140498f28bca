// Stand-in for the SIP SDK's LdapAuthMethod (not served by any registry): how the core binds to an LDAP server.
package org.linphone.core;

public enum LdapAuthMethod {
    Anonymous, Simple
}
