package assistant

/** What MenuTopBarBinding binds; no binding reads a member of it yet. */
class MenuModel
