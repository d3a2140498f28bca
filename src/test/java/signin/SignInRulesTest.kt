/*
 * Checks two rules without the server. AesDecryptor returns null for input it cannot decrypt. The
 * country picker's filter matches dial plans by country name, or by calling code with a leading
 * plus.
 */
package signin

import app.net.AesDecryptor
import country.picker.CountryPickerAdapter
import android.widget.Filter
import menu.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.DialPlan
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    @Test fun credentialsThatDoNotOpenReadAsNone() {
        assertNull(AesDecryptor.decrypt("bm90IGVuY3J5cHRlZCBkYXRhIGF0IGFsbA=="))
    }

    @Test fun countryPickerFiltersTheDialPlansByNameOrCallingCode() {
        val adapter = CountryPickerAdapter()
        fun shown(typed: String): List<DialPlan> {
            // android.widget.Filter posts its results to the main thread, so idle() must run
            // before the adapter shows them.
            adapter.filter.filter(typed, Filter.FilterListener { })
            idle()
            return (0 until adapter.count).map { adapter.getItem(it) }
        }
        assertEquals(listOf("66"), shown("thai").map { it.countryCallingCode })
        assertEquals(listOf("Thailand"), shown("+66").map { it.country })
    }
}
