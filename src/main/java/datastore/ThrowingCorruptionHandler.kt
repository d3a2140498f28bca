/*
 * Handles DataStore corruption by rethrowing the same CorruptionException, so the read fails
 * rather than using substitute data.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ThrowingCorruptionHandler<T : Any> : CorruptionHandler<T> {
    @Throws(CorruptionException::class)
    override suspend fun handleCorruption(exception: CorruptionException): T {
        throw exception
    }
}
