@file:JvmName("d_2")

package rh

/**
 * Returns the value as T when b accepts it; otherwise it throws ClassCastException, naming d() in
 * the message.
 */
fun <T : Any> c_2<T>.a(value: Any?): T {
  if (!b(value)) {
    throw ClassCastException("Value cannot be cast to ${d()}")
  }
  @Suppress("UNCHECKED_CAST")
  return value as T
}
