package app.viewmodel

/** What MainContentBinding2 binds; no binding reads a member of it yet. */
class ContactModel
