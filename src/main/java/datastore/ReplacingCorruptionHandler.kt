/*
 * Handles DataStore corruption by returning whatever the supplied factory builds from the
 * exception; any exception the factory throws reaches the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package datastore

import java.io.IOException
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ReplacingCorruptionHandler<T : Any>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(exception: CorruptionException): T {
        return produceNewData(exception)
    }
}
