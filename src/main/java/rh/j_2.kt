package rh

/**
 * A k_2 that is also a function of two arguments, D and E, with i and a nested a_2 type.
 */
interface j_2<D, E, out V> : k_2<V>, (D, E) -> V {

  fun a(): a_2<D, E, V>

  fun i(arg1: D, arg2: E): V

  interface a_2<D, E, out V> : f_2<V>, (D, E) -> V
}
