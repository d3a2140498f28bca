package datastore

import o0.a_2
import o0.b_2

/**
 * Never produces a value; it rethrows the given exception unchanged to the caller.
 */
class ThrowingCorruptionHandler<T : Any> : b_2<T> {
    @Throws(a_2::class)
    override suspend fun a(exception: a_2): T {
        throw exception
    }
}
