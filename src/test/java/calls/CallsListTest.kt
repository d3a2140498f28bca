/*
 * With 1002 held and 1003 current, checks the call screen's calls list. The held row invites a
 * swap, the current row shows its running timer, and tapping the held row's right side swaps the
 * two.
 */
package calls

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ChronometerMarqueeBinding
import cc.cans.canscloud.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallsListTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    @Test fun withTwoCallsTheListTimesTheCurrentOneAndATapOnTheHeldOneSwapsThem() {
        val main = launchMain()
        main.dial("1002")
        answered()
        main.dial("1003")
        val screen = main.callScreen()
        val list = screen.findViewById<LinearLayout>(R.id.calls_list)
        // The rows are read again on each call, so the checks see the list as it stands after the
        // swap.
        fun rows() = (0 until list.childCount).map { DataBindingUtil.getBinding<ChronometerMarqueeBinding>((list.getChildAt(it) as ViewGroup).getChildAt(0))!! }
        fun shown(row: ChronometerMarqueeBinding) =
            listOf(row.title.text, if (row.timer.isShown) "timer" else row.status.text).joinToString(" ")
        assertEquals(listOf("1002 on hold • tap to swap call", "1003 timer"), rows().map(::shown))

        rows()[0].rightLayout.performClick()
        idle()
        assertEquals(listOf("1002 timer", "1003 on hold • tap to swap call"), rows().map(::shown))
        assertEquals(View.VISIBLE, list.visibility)
    }
}
