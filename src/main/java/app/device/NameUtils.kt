package app.device

import android.app.Activity
import android.widget.Toast
import cc.cans.canscloud.LinphoneApplication

/**
 * The app's texts, read outside a screen.
 */
object NameUtils {
    fun getString(resource: Int): String = LinphoneApplication.coreContext.context.getString(resource)

    /** Shows the [url] that was just copied, so the user sees what the clipboard holds. */
    fun showUrlCopied(activity: Activity, url: String) {
        Toast.makeText(activity, url, Toast.LENGTH_LONG).show()
    }
}
