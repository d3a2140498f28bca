// Stand-in for the SIP SDK's Vcard (not served by any registry): a friend's vCard, made from its
// name and phone numbers.
package org.linphone.core;

public class Vcard {
    private final Friend friend;

    Vcard(Friend friend) {
        this.friend = friend;
    }

    /** The friend as vCard 4.0 text: FN and one TEL per phone number. */
    public String asVcard4String() {
        StringBuilder vcard = new StringBuilder("BEGIN:VCARD\r\nVERSION:4.0\r\n");
        vcard.append("FN:").append(friend.getName() == null ? "" : friend.getName()).append("\r\n");
        // Leaves out SIP addresses, which the SDK's vCard also carries.
        for (String number : friend.getPhoneNumbers()) vcard.append("TEL:").append(number).append("\r\n");
        return vcard.append("END:VCARD\r\n").toString();
    }
}
