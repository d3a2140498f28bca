package app.attachment

/** A chat message attachment, what SimpleBaseBinding holds; no built binding reads a member of it yet. */
class Attachment
