/*
 * Declares which item types a provider handles, and creates their views.
 */
package app.device

import android.content.Context
import android.view.View

interface ViewProvider {
    fun supportsType(itemType: Int): Boolean
    fun createView(parent: Context, itemType: Int): View
}
