/*
 * Two tests of choosing a phone label for a contact. The first shows the label sheet on a real
 * MainActivity, reads its rows' titles and check marks, clicks a row and expects exactly one
 * callback and the sheet gone from the fragment manager. The second drives the value editor's view
 * model with no view and expects one save call carrying the position, old value, new value and
 * label name.
 */
package contacts

import android.view.View
import android.widget.TextView
import app.device.PhoneNumberDefaults
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.contact.fragments.BottomSheetPhoneTypeLabelFragment
import cc.cans.canscloud.activities.main.contact.fragments.ContactSelectionListener
import cc.cans.canscloud.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import phonebook.PhonebookType
import phonebook.ValueEditorViewModel
import phonebook.ValueSaveListener

class LabelPickerTest : ContactsTest() {
    @Test fun thePickerChecksTheCurrentLabelAndReportsThePickedOne() {
        // Types get indexes 0 to 2 in list order; types[1] ("Work") is passed as the current
        // label, so only the second row should show its check mark.
        val types = listOf("Mobile", "Work", "Home").mapIndexed { i, name -> PhonebookType(name, i) }
        val picked = ArrayList<String>()
        val sheet = BottomSheetPhoneTypeLabelFragment(object : ContactSelectionListener {
            override fun onContactPicked(item: PhonebookType) { picked += item.name }
        }, types, types[1])
        val fragments = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        sheet.show(fragments, "label")
        idle()
        // Reads the first three children of the list directly, so all three rows must already be
        // laid out after idle().
        val rows = (0 until 3).map { sheet.binding.contactList.getChildAt(it) }
        assertEquals(listOf("Mobile", "Work", "Home"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<View>(R.id.image_check).visibility == View.VISIBLE })
        // Clicking the third row ("Home") should report that type once and close the sheet, so the
        // tag lookup below finds nothing.
        rows[2].findViewById<View>(R.id.item).performClick()
        idle()
        assertEquals(listOf("Home"), picked)
        assertEquals(null, fragments.findFragmentByTag("label"))
    }

    @Test fun theNumberEditorSavesTheEditedNumberWithItsLabelAndTheOldValue() {
        val saved = ArrayList<String>()
        // Position 2 and the old value should reach onSave unchanged; the callback joins all four
        // values with spaces so one assertion checks them together.
        val editor = ValueEditorViewModel("0811111111", allowEmpty = false, position = 2, listener = object : ValueSaveListener {
            override fun onSave(position: Int, oldValue: String?, newValue: String, type: PhonebookType) { saved += "$position $oldValue $newValue ${type.name}" }
        })
        // No type is given, so the editor starts on the default phone type; the save below expects
        // "Mobile" as that type's name.
        assertEquals(PhoneNumberDefaults.getDefaultPhoneType().name, editor.typeLiveData.value?.name)
        editor.valueLiveData.value = "0822222222"
        editor.save()
        assertEquals(listOf("2 0811111111 0822222222 Mobile"), saved)
    }
}
