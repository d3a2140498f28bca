/*
 * Colours a window's status bar; the window must draw system bar backgrounds for the colour to
 * show.
 */
package app.device

import android.view.Window

object StatusBarHelper {
    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }
}
