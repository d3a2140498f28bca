/*
 * Two call-log tabs with no label text; only the constant names tell them apart.
 */
package app.model

enum class CallLogTab {
    CDR,
    MORE;
}
