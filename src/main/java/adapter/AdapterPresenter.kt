package adapter

/** What RecyclerListBinding2 binds; no binding calls it yet. */
interface AdapterPresenter
