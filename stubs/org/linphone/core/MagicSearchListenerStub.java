// Stand-in for the SIP SDK's MagicSearchListenerStub (not served by any registry): MagicSearch's
// callbacks, all empty; called on the main thread.
package org.linphone.core;

public class MagicSearchListenerStub {
    public void onSearchResultsReceived(MagicSearch magicSearch) {
    }

    public void onLdapHaveMoreResults(MagicSearch magicSearch, Ldap ldap) {
    }
}
