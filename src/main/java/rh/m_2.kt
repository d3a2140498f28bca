package rh

/**
 * Four visibility levels, the type of b_2's nullable visibility property.
 */
enum class m_2 {
  PUBLIC,
  PROTECTED,
  INTERNAL,
  PRIVATE
}
