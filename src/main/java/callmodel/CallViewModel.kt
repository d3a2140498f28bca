package callmodel

/** What ContactItemBinding7 binds; no binding reads a member of it yet. */
class CallViewModel
