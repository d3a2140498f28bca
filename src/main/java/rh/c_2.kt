package rh

interface c_2<out T> : e_2, a_2 {

  /**
   * The extension a in d_2 relies on this check before casting.
   */
  fun b(value: Any?): Boolean

  fun d(): String

  fun e(): String
}
