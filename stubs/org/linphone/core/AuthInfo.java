// Stand-in for the SIP SDK's AuthInfo (not served by any registry): the credentials of one SIP user,
// stored in the Core and found by username and domain.
package org.linphone.core;

public class AuthInfo {
    /**
     * In this stub the username, userid, ha1, realm and domain are fixed once the AuthInfo is
     * built, and only the password can change. The SDK's AuthInfo also has setters for those
     * fields.
     */
    private final String username;
    private final String userid;
    private String password;
    private final String ha1;
    private final String realm;
    private final String domain;

    AuthInfo(String username, String userid, String password, String ha1, String realm, String domain) {
        this.username = username;
        this.userid = userid;
        this.password = password;
        this.ha1 = ha1;
        this.realm = realm;
        this.domain = domain;
    }

    boolean matches(String realm, String username, String domain) {
        if (this.username == null || !this.username.equals(username)) return false;
        if (realm != null && this.realm != null && !this.realm.equals(realm)) return false;
        return domain == null || this.domain == null || this.domain.equalsIgnoreCase(domain);
    }

    public String getUsername() {
        return username;
    }

    public String getUserid() {
        return userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHa1() {
        return ha1;
    }

    public String getRealm() {
        return realm;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AuthInfo[" + username + "@" + domain + "]";
    }
}
