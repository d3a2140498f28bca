// Stand-in for the SIP SDK's LdapCertVerificationMode (not served by any registry): whether an LDAP
// server's TLS certificate is checked (Default: as the core's TLS settings say).
package org.linphone.core;

public enum LdapCertVerificationMode {
    Default, Disabled, Enabled
}
