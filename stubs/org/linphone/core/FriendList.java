// Stand-in for the SIP SDK's FriendList (not served by any registry): the Core's friends, in memory.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class FriendList {
    private final List<Friend> friends = new ArrayList<>();

    FriendList() {
    }

    public Friend[] getFriends() {
        return friends.toArray(new Friend[0]);
    }

    public void addFriend(Friend friend) {
        if (friend.list != null) friend.list.removeFriend(friend);
        friends.add(friend);
        friend.list = this;
    }

    public void removeFriend(Friend friend) {
        if (friends.remove(friend)) friend.list = null;
    }
}
