/*
 * Describes a menu item with a CallInfoTab title, an image integer that defaults to 0 and a
 * nullable active flag that defaults to false.
 */
package cc.cans.canscloud.models

import androidx.annotation.Keep
import app.model.CallInfoTab

@Keep
data class ItemMenu(
    var title: CallInfoTab,
    var imageRes: Int = 0,
    var isActive: Boolean? = false,
)
