package rh

import kotlin.reflect.KAnnotatedElement

/**
 * Declares a callable's name, parameters, return type, visibility and modifier flags, and calls by
 * positional arguments or by a map.
 */
interface b_2<out R> : KAnnotatedElement {

  fun call(vararg args: Any?): R

  fun callBy(args: Map<Any, Any?>): R

  val name: String

  val parameters: List<Any>

  val returnType: l_2

  val typeParameters: List<Any>

  val visibility: m_2?

  val isAbstract: Boolean

  val isFinal: Boolean

  val isOpen: Boolean

  val isSuspend: Boolean
}
