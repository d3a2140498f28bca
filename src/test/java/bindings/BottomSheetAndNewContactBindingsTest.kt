/*
 * Robolectric checks that two layouts inflate to their binding classes and that the new-contact
 * cell's footer follows its model: it shows the type's label, then hides once the model is busy.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetContentBindingImpl
import app.databinding.ContactEditBinding2
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phonebook.PhonebookType
import phonebook.ValueEditorViewModel
import phonebook.ValueSaveListener

/** The bottom sheet's content and the new-contact cell: the mapper's classes for their layouts, and their rules. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetAndNewContactBindingsTest {
    /**
     * A getter, so each use builds an inflater from the application context, without the theme
     * wrapper the other binding tests use.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test fun bottomSheetContentInflatesItsBindingWithTheFragmentContainer() {
        val binding = DataBindingUtil.inflate<BottomSheetContentBindingImpl>(inflater, R.layout.bottom_sheet_content, null, false)
        // The binding exposes the container view, which must keep the id fragment_container.
        assertTrue(binding.mFragmentContainer.id == R.id.fragment_container)
    }

    @Test fun newContactCellShowsTheTypeAndHidesTheFooterWhileBusy() {
        val binding = DataBindingUtil.inflate<ContactEditBinding2>(inflater, R.layout.new_contact_cell, null, false)
        // The listener's onSave does nothing, since this test never saves.
        val model = ValueEditorViewModel("0812345678", null, false, PhonebookType("Mobile", 2), 0, object : ValueSaveListener {
            override fun onSave(position: Int, oldValue: String?, newValue: String, type: PhonebookType) {}
        })
        binding.setViewModel(model)
        binding.executePendingBindings()
        assertEquals(listOf("Mobile", View.VISIBLE), listOf(binding.footerText.text.toString(), binding.footerLayout.visibility))
        model.showBusy()
        // invalidateAll marks every expression dirty, so the next execute re-reads the model's
        // busy state whether or not showBusy notifies the binding.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.footerLayout.visibility)
    }
}
