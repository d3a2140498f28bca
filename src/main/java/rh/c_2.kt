package rh

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KDeclarationContainer

/**
 * Extends KDeclarationContainer and KAnnotatedElement with one Boolean function of any value and
 * two string-returning functions.
 */
interface c_2<out T> : KDeclarationContainer, KAnnotatedElement {

  fun b(value: Any?): Boolean

  fun d(): String

  fun e(): String
}
