package rh

import kotlin.reflect.KAnnotatedElement

/**
 * An annotated-element type with no members, used as the type of b_2's returnType.
 */
interface l_2 : KAnnotatedElement
