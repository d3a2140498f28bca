// Stand-in for IndicatorFastScroll (not served by any registry): the indicator the fast scroller shows.
package com.reddit.indicatorfastscroll

/**
 * Only Text exists here; the library also offers Icon.
 */
sealed class FastScrollItemIndicator {
    data class Text(val text: String) : FastScrollItemIndicator()
}
