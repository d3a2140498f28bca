package app.contact

/** What ContactAvatarBinding binds (chat_room_devices_group_cell); no built binding reads a member of it yet. */
class AvatarModel
