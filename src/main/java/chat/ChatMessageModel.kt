package chat

/** What ImageListItemBinding binds; no binding reads a member of it yet. */
class ChatMessageModel
