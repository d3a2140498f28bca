package rh

/**
 * Joins the one-receiver i_2 contract with k_2 and declares no members of its own.
 */
interface g_2<T, out V> : i_2<T, V>, k_2<V>
