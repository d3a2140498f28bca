package chat

/** What HorizontalSearchBinding binds; no binding reads a member of it yet. */
class SearchViewModel
