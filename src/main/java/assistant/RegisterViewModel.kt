package assistant

/** What MenuFormBinding binds; no built binding reads a member of it yet. */
class RegisterViewModel
