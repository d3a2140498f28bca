package contact

/** A chat participant's contact, what ContactDetailBinding4 binds; no built binding reads a member of it yet. */
class ContactInfo
