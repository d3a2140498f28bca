/*
 * Holds one phone number with a mutable flag marking whether it is selected.
 */
package cc.cans.canscloud.models

import androidx.annotation.Keep

@Keep
data class BlockNumberList(
    var phoneNumber: String,
    var isSelected: Boolean,
)
