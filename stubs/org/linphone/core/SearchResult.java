// Stand-in for the SIP SDK's SearchResult (not served by any registry): one MagicSearch match.
package org.linphone.core;

public class SearchResult {
    private final Friend friend;
    private final Address address;
    private final String phoneNumber;

    SearchResult(Friend friend, Address address, String phoneNumber) {
        this.friend = friend;
        this.address = address;
        this.phoneNumber = phoneNumber;
    }

    public Friend getFriend() {
        return friend;
    }

    public Address getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
