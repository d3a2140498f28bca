/*
 * Holds a tag name with a mutable flag marking whether it is selected.
 */
package cc.cans.canscloud.models

import androidx.annotation.Keep

@Keep
data class TagList(
    var name: String,
    var isSelected: Boolean,
)
