// Stand-in for the SIP SDK's ChatRoomSecurityLevel (not served by any registry): the security levels of a chat room.
package org.linphone.core;

/**
 * Only ClearText here; the SDK also has Unsafe, Encrypted and Safe.
 */
public enum ChatRoomSecurityLevel {
    ClearText
}
