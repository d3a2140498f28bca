// Stand-in for the SIP SDK's LdapParams (not served by any registry): the settings of one LDAP server
// (address, bind, TLS, search base, filter and limits, the attributes read), only kept. A new one
// (Core.createLdapParams) has the core's defaults below.
package org.linphone.core;

public class LdapParams implements Cloneable {
    private boolean enabled = true;
    private String server = "";
    private String bindDn = "";
    private String password = "";
    private LdapAuthMethod authMethod = LdapAuthMethod.Simple;
    private boolean tlsEnabled = true;
    private LdapCertVerificationMode serverCertificatesVerificationMode = LdapCertVerificationMode.Default;
    private String baseObject = "dc=example,dc=com";
    private String filter = "(sn=*%s*)";
    private int maxResults = 5;
    private int timeout = 5;
    private int delay = 500;
    private int minChars = 0;
    private String nameAttribute = "sn";
    private String sipAttribute = "mobile,telephoneNumber,homePhone,sn";
    private String sipDomain = "";
    private LdapDebugLevel debugLevel = LdapDebugLevel.Off;

    LdapParams() {
    }

    @Override
    public LdapParams clone() {
        try {
            return (LdapParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getBindDn() {
        return bindDn;
    }

    public void setBindDn(String bindDn) {
        this.bindDn = bindDn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public LdapAuthMethod getAuthMethod() {
        return authMethod;
    }

    public void setAuthMethod(LdapAuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    public boolean isTlsEnabled() {
        return tlsEnabled;
    }

    public void setTlsEnabled(boolean enabled) {
        tlsEnabled = enabled;
    }

    public LdapCertVerificationMode getServerCertificatesVerificationMode() {
        return serverCertificatesVerificationMode;
    }

    public void setServerCertificatesVerificationMode(LdapCertVerificationMode mode) {
        serverCertificatesVerificationMode = mode;
    }

    public String getBaseObject() {
        return baseObject;
    }

    public void setBaseObject(String baseObject) {
        this.baseObject = baseObject;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getMinChars() {
        return minChars;
    }

    public void setMinChars(int minChars) {
        this.minChars = minChars;
    }

    public String getNameAttribute() {
        return nameAttribute;
    }

    public void setNameAttribute(String nameAttribute) {
        this.nameAttribute = nameAttribute;
    }

    public String getSipAttribute() {
        return sipAttribute;
    }

    public void setSipAttribute(String sipAttribute) {
        this.sipAttribute = sipAttribute;
    }

    public String getSipDomain() {
        return sipDomain;
    }

    public void setSipDomain(String sipDomain) {
        this.sipDomain = sipDomain;
    }

    public LdapDebugLevel getDebugLevel() {
        return debugLevel;
    }

    public void setDebugLevel(LdapDebugLevel debugLevel) {
        this.debugLevel = debugLevel;
    }
}
