package app.contactlist

/** What ContactListBinding2 binds (chat_room_group_info_fragment); no built binding reads a member of it yet. */
class ContactListModel
