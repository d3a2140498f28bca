package app.action

/** What ItemActionBinding binds (chat_room_devices_fragment); no built binding reads a member of it yet. */
class ActionViewModel
