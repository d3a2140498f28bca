package chat

/** A chat room row's model, what ContactDetailBinding6 binds (chat_room_list_cell); no built binding reads a member of it yet. */
class ChatMessageViewModel
