/*
 * Lets a fragment ask its host activity to show a message given by string resource id.
 */
package cc.cans.canscloud.activities

/**
 * An activity that shows short messages at the bottom of its screen.
 */
interface SnackBarActivity {
    fun showSnackBar(resourceId: Int)
}
