package chat

/** What ImageBinding2 binds; no binding reads a member of it yet. */
class EphemeralDuration
