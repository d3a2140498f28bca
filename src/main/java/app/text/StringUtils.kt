/*
 * The two tests the country search applies: one to a country's text and one to its calling code.
 */
package app.text

/**
 * Matching rules of the country picker's search.
 */
object StringUtils {
    /** True when [text] holds [constraint]. */
    fun textMatches(text: String, constraint: CharSequence, ignoreCase: Boolean): Boolean {
        // An empty constraint matches every text, since every string contains the empty one.
        return text.contains(constraint, ignoreCase)
    }

    /** True when the calling code starts with the typed digits, with or without a leading "+". */
    fun codeMatches(code: String, constraint: CharSequence): Boolean {
        // Example: code "44" matches "4", "+44" and "44" but not "5". A lone "+" leaves no digits
        // and matches nothing, rather than every code.
        val digits = constraint.removePrefix("+")
        return digits.isNotEmpty() && code.startsWith(digits)
    }
}
