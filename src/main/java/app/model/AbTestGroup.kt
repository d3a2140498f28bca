/*
 * Two named groups for assigning users to an A/B test.
 */
package app.model

enum class AbTestGroup {
  AB1,
  AB2
}
