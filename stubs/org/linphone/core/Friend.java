// Stand-in for the SIP SDK's Friend (not served by any registry): a contact (name, organisation,
// phone numbers with labels, SIP addresses, native ref key, its vCard) kept in a FriendList.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class Friend {
    private String name;
    private String organization;
    private String refKey;
    private final List<Address> addresses = new ArrayList<>();
    private final List<FriendPhoneNumber> phoneNumbers = new ArrayList<>();
    FriendList list;

    Friend() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public Address[] getAddresses() {
        return addresses.toArray(new Address[0]);
    }

    public void addAddress(Address address) {
        addresses.add(address);
    }

    public String[] getPhoneNumbers() {
        String[] numbers = new String[phoneNumbers.size()];
        for (int i = 0; i < numbers.length; i++) numbers[i] = phoneNumbers.get(i).getPhoneNumber();
        return numbers;
    }

    public FriendPhoneNumber[] getPhoneNumbersWithLabel() {
        return phoneNumbers.toArray(new FriendPhoneNumber[0]);
    }

    public void addPhoneNumber(String phoneNumber) {
        phoneNumbers.add(new FriendPhoneNumber(phoneNumber, null));
    }

    public void addPhoneNumberWithLabel(FriendPhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public Vcard getVcard() {
        return new Vcard(this);
    }

    /** There is no presence service: always null. */
    public PresenceModel getPresenceModelForUriOrTel(String uriOrTel) {
        return null;
    }

    /** Takes the friend out of its FriendList. */
    public void remove() {
        if (list != null) list.removeFriend(this);
    }

    @Override
    public String toString() {
        return "Friend[" + name + "]";
    }
}
