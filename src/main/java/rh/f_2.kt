package rh

/**
 * Adds function-style modifier flags and the Function<R> supertype to b_2.
 */
interface f_2<out R> : b_2<R>, Function<R> {

  override val isSuspend: Boolean

  val isExternal: Boolean

  val isInfix: Boolean

  val isInline: Boolean

  val isOperator: Boolean
}
