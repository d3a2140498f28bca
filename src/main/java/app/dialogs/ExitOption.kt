/*
 * Exit choices, each with a display label; Quit is the only one.
 */
package app.dialogs

enum class ExitOption(val label: String) {
  Quit("Quit App")
}
