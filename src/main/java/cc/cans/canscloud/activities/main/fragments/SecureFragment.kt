/*
 * While this screen is resumed, FLAG_SECURE is set on the hosting activity's window; it is cleared
 * again on pause.
 */
package cc.cans.canscloud.activities.main.fragments

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import cc.cans.canscloud.activities.GenericFragment

/**
 * A screen that shows account or server details: while it is on screen its window is secure, so
 * it can't be captured in screenshots or shown in the recent apps.
 */
abstract class SecureFragment<T : ViewDataBinding> : GenericFragment<T>() {
    override fun onResume() {
        super.onResume()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        // The flag is cleared before super.onPause, so whatever screen the same activity shows
        // next does not keep it.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }
}
