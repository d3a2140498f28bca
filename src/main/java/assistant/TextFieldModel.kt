package assistant

/** What TextInputFragmentBinding binds; no binding reads a member of it yet. */
class TextFieldModel
