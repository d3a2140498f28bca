package actions

/** What ActionListBinding binds; no binding reads a member of it yet. */
class ActionViewModel
