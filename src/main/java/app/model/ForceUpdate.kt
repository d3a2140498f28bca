/*
 * Three update states keyed by string: force, no force and no update.
 */
package app.model

enum class ForceUpdate(val value: String) {
    FORCE("force"),
    NO_FORCE("noforce"),
    NO_UPDATED("noupdate");

    companion object
}
