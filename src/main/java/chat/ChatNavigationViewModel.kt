package chat

/** What SlidingPanelBinding binds (chat_room_master_fragment); no built binding reads a member of it yet. */
class ChatNavigationViewModel
