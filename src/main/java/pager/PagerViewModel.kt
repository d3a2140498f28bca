package pager

/** What PagerFragmentBinding binds; no binding reads a member of it yet. */
class PagerViewModel
