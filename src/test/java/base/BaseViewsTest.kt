/*
 * Robolectric tests of two view helpers: an item decoration that pads only a list's last row, and
 * a dialog helper that closes the dialog it showed before and runs the chosen button's callback.
 * One activity, built and resumed for each test instance, hosts both.
 */
package base

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AlertDialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ui.list.LastItemSpacingDecoration

@RunWith(RobolectricTestRunner::class)
class BaseViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test fun onlyTheLastItemGetsTheBottomSpacing() {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.addItemDecoration(LastItemSpacingDecoration(40))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            // Each row is at least 10 px tall, so all three fit in the 600 px list and get laid
            // out.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 300, 600) })
        // Measuring and laying out by hand attaches the rows now, so childCount covers all of them
        // when it is read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        // The spacing a row gets is its decorated height minus the view's own height: 0 for the
        // first two rows and 40 for the third.
        val offsets = (0 until list.childCount).map { i ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(i), it) }.height() - list.getChildAt(i).height
        }
        assertEquals(listOf(0, 0, 40), offsets)
    }

    @Test fun alertDialogRunsTheChosenCallbackAndReplacesTheOpenOne() {
        var ok = 0
        var cancelled = 0
        AlertDialogHelper.showDialog(activity, "First", "m", "OK", "Cancel", { ok++ }, { cancelled++ })
        val first = ShadowAlertDialog.getLatestAlertDialog()
        AlertDialogHelper.showDialog(activity, "Second", "m", "OK", "Cancel", { ok++ }, { cancelled++ })
        val second = ShadowAlertDialog.getLatestAlertDialog()
        // Showing the second dialog is expected to dismiss the first.
        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        assertEquals("Second", shadowOf(second).title)
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's button handling runs through posted messages, so the main looper is idled
        // before the callback counts and the dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ok)
        assertEquals(0, cancelled)
        assertFalse(second.isShowing)
    }
}
