package rh

/**
 * Serves as the type of returnType in b_2 and adds no members.
 */
interface l_2 : a_2
