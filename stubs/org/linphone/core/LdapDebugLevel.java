// Stand-in for the SIP SDK's LdapDebugLevel (not served by any registry): how much of an LDAP exchange the core logs.
package org.linphone.core;

public enum LdapDebugLevel {
    Off, Verbose
}
