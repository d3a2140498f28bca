/*
 * Holds one flag for the whole process; nothing stores it, so it is false again after the process
 * restarts.
 */
package app.device

/**
 * Process-wide: whether the Remote Config check has already run.
 */
object RemoteConfigState {
    private var fetched: Boolean = false

    fun isFetched(): Boolean {
        return this.fetched
    }

    fun setFetched(fetched: Boolean) {
        this.fetched = fetched
    }
}
