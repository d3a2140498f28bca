// Stand-in for the SIP SDK's FriendPhoneNumber (not served by any registry): a phone number and its
// label ("mobile", "work"...).
package org.linphone.core;

public class FriendPhoneNumber {
    private final String phoneNumber;
    private final String label;

    FriendPhoneNumber(String phoneNumber, String label) {
        this.phoneNumber = phoneNumber;
        this.label = label;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLabel() {
        return label;
    }
}
