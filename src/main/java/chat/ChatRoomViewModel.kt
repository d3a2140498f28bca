package chat

/** What AvatarRowBinding binds (chat_message_voice_recording); no built binding reads a member of it yet. */
class ChatRoomViewModel
