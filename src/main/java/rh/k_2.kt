package rh

/**
 * Extends b_2 without adding members; h_2, i_2 and j_2 build directly on it.
 */
interface k_2<out V> : b_2<V>
