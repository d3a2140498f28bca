package datastore

import java.io.IOException
import o0.a_2
import o0.b_2

/**
 * Replaces the data with what produceNewData builds from the exception; anything it throws
 * propagates.
 */
class ReplacingCorruptionHandler<T : Any>(
    private val produceNewData: (a_2) -> T
) : b_2<T> {
    @Throws(IOException::class)
    override suspend fun a(exception: a_2): T {
        return produceNewData(exception)
    }
}
