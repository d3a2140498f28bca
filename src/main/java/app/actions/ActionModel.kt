package app.actions

/** What ImageActionBinding binds (chat_room_ephemeral_fragment); no built binding reads a member of it yet. */
class ActionModel
