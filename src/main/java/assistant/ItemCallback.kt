package assistant

/** The fragment FragmentHostBinding3 and TopBarFragmentBinding bind; no binding calls it yet. */
interface ItemCallback
