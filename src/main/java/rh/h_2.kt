package rh

/**
 * A k_2 that is also a no-argument function, with get() added.
 */
interface h_2<out V> : k_2<V>, () -> V {

  fun get(): V
}
