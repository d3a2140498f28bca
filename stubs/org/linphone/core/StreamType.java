// Stand-in for the SIP SDK's StreamType (not served by any registry): the stream kinds a CallStats describes.
package org.linphone.core;

public enum StreamType {
    Audio, Video
}
