// Stand-in for the SIP SDK's MagicSearchSource (not served by any registry): the sources MagicSearch
// looks in, combined as a bit mask with toInt().
package org.linphone.core;

public enum MagicSearchSource {
    Friends(1), LdapServers(2);

    private final int value;

    MagicSearchSource(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
