// Stand-in for the SIP SDK's VideoDefinition (not served by any registry): a video size by name.
package org.linphone.core;

public class VideoDefinition {
    private final String name;

    VideoDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
