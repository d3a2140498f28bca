/*
 * Checks that a set of layouts inflate to the binding classes the mapper assigns, and that three
 * of them show their model's data. Those three are a phone book detail row, the contacts list and
 * the number editor cell. Layouts are inflated detached and bound once. Tests that depend on
 * LiveData attach the shared RESUMED owner themselves, and views without ids are reached by child
 * index.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ContactItemBinding3
import app.databinding.ContactsListBinding
import app.databinding.SearchBarBinding
import cc.cans.canscloud.R
import contacts.ContactsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phonebook.ContactActionListener
import phonebook.ContactItem
import phonebook.PhonebookType
import phonebook.ValueEditorViewModel
import phonebook.ValueSaveListener
import x3.SharedMainViewModel

/** The mapper gives each of these layouts its built binding class, as the app inflates them. */
@RunWith(RobolectricTestRunner::class)
class MappedBindingsTest {
    /**
     * The app theme wraps the application so themed attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Runs pending bindings once for the initial values; no lifecycle owner is attached here.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    /**
     * Each layout's binding is compared by simple name, so a remapped layout fails with both names
     * shown.
     */
    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.assistant_top_bar_fragment to "ImageButtonBinding",
            R.layout.main_calling_fragment to "MainActivityBinding2",
            R.layout.contact_sync_account_picker_fragment to "AccountsListBinding",
            R.layout.assistant_country_picker_fragment to "CountryListBinding",
            R.layout.block_number_dialog to "DialogImageTextBindingImpl",
            R.layout.settings_widget to "SettingItemBinding",
            R.layout.tab_content_detail_layout to "TabsBinding2",
            R.layout.assistant_generic_account_warning_fragment to "TopBarBinding3",
            R.layout.banner_satisfaction_view to "CallQualityBinding2",
            R.layout.item_phone_book_detail to "ContactItemBinding3",
            R.layout.contact_number_address_editor_cell to "SearchBarBinding",
            R.layout.navigation_bar_layout to "ActionMenuBinding",
            R.layout.item_email_detail to "ContactCellBinding2",
            R.layout.settings_call_fragment to "MainContentBinding2",
            R.layout.contact_master_fragment to "ContactsListBinding",
            R.layout.history_master_fragment to "TopTabsBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun phoneBookDetailShowsTypeAndValueAndHidesUnselected() {
        val binding = inflate(R.layout.item_phone_book_detail) as ContactItemBinding3
        var copied = ""
        // An item with a Mobile phone type and a null first argument. Only onCopy records
        // anything, because this test taps only the copy action.
        binding.setPresenter(ContactItem(null, false, "0812345678", phoneType = PhonebookType("Mobile", 1),
            listener = object : ContactActionListener {
                override fun onCall(address: org.linphone.core.Address) {}
                override fun onEdit(value: String) {}
                override fun onCopy(value: String) { copied = value }
                override fun onVideoCall(address: org.linphone.core.Address, countryPrefixRule: Boolean) {}
            }))
        binding.executePendingBindings()
        val root = binding.root
        assertEquals("Mobile", binding.primaryText.text.toString())
        // The number is the third child of the title's parent, which has no id.
        assertEquals("0812345678", ((binding.primaryText.parent as android.view.ViewGroup).getChildAt(2) as TextView).text.toString())
        // With the second ContactItem argument false, the secondary text is expected GONE.
        assertEquals(View.GONE, binding.secondaryText.visibility)
        (root as android.view.ViewGroup).getChildAt(1).performClick()
        assertEquals("0812345678", copied)
    }

    /**
     * One RESUMED owner is shared by the tests that observe LiveData. It never leaves RESUMED, so
     * observers stay active for the whole test.
     */
    private val owner = object : androidx.lifecycle.LifecycleOwner {
        override val lifecycle = androidx.lifecycle.LifecycleRegistry(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
    }

    @Test fun contactListShowsOnlyWithPermissionAndEmptyTextWhenNoContacts() {
        val binding = inflate(R.layout.contact_master_fragment) as ContactsListBinding
        binding.lifecycleOwner = owner
        // With permission false and an empty list, the list is INVISIBLE (it keeps its space) and
        // the empty text is GONE. Granting permission shows the list and, since the list is empty,
        // the empty text too.
        val model = ContactsViewModel().apply { permissionGranted.value = false }
        val list = SharedMainViewModel().apply { contactsList.value = emptyList() }
        binding.setViewModel(model)
        binding.setListViewModel(list)
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.contactList.visibility)
        // The empty text is the last child of topBar.
        val empty = binding.topBar.getChildAt(binding.topBar.childCount - 1)
        assertEquals(View.GONE, empty.visibility)
        // The owner would rebind on its own, but executePendingBindings forces it before the
        // reads.
        model.permissionGranted.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.contactList.visibility)
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test fun editorCellShowsValueAndHidesWhileBusy() {
        val binding = inflate(R.layout.contact_number_address_editor_cell) as SearchBarBinding
        // The editor is seeded with "100" and does not allow an empty value; onSave does nothing
        // because this test never saves.
        val model = ValueEditorViewModel("100", allowEmpty = false, listener = object : ValueSaveListener {
            override fun onSave(position: Int, oldValue: String?, newValue: String, type: PhonebookType) {}
        })
        binding.lifecycleOwner = owner
        binding.setController(model)
        binding.executePendingBindings()
        // The input is the root's first child and has no id.
        val input = (binding.root as android.view.ViewGroup).getChildAt(0) as EditText
        assertEquals("100", input.text.toString())
        assertEquals(View.VISIBLE, binding.root.visibility)
        // showBusy hides the whole cell root, not only the input.
        model.showBusy()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
    }
}
