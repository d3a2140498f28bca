package rh

/**
 * A k_2 that is also a function of a T receiver, with get and a nested a_2 type.
 */
interface i_2<T, out V> : k_2<V>, (T) -> V {

  fun a(): a_2<T, V>

  operator fun get(receiver: T): V

  interface a_2<T, out V> : f_2<V>, (T) -> V
}
