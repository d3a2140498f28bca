// Stand-in for the SIP SDK's Content (not served by any registry): a chat attachment; the app only
// names the type.
package org.linphone.core;

public class Content {
    private Content() {
    }
}
