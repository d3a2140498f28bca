/*
 * Plain state holder for a group chat's information page. Only [empty] is derived: it is
 * recomputed whenever [participants] gets a new value.
 */
package app.contactlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import contact.ContactInfo

/**
 * A group chat's information (chat_room_group_info_fragment, ContactListBinding2): its subject
 * and participants. The subject, the participant buttons and the confirm button work only in
 * [editMode] (the user administers the group, or is creating it); confirming needs a subject
 * and at least one participant.
 */
class ContactListModel {
    val title = MutableLiveData("")

    val editMode = MutableLiveData(false)

    val loading = MutableLiveData(false)

    val participants = MutableLiveData(arrayListOf<ContactInfo>())

    /** No participant: the empty layout shows. */
    val empty = MediatorLiveData<Boolean>().apply {
        // Null and empty both count as empty; because the list starts empty, this becomes true
        // once it is observed.
        addSource(participants) { value = it.isNullOrEmpty() }
    }
}
