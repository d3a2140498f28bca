/*
 * Checks that the contacts group's layouts inflate to their expected bindings, and that rows and
 * detail pages show their models and forward clicks. The inflate helper sets a resumed owner, runs
 * bindings once and casts the result unchecked. Several tests create friends and calls on the core
 * from LinphoneApplication.coreContext, which all tests share. A saved friend stays visible to
 * later tests unless removed, as the call log test does. The editor test builds its own view tree,
 * tagged and with ids, and hands it to ContactDetailBindingImpl.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.AccountActions
import app.contacts.ContactViewModel
import app.contacts.CallModel
import app.databinding.ContactDetailBinding3
import app.databinding.ContactDetailBinding5
import app.databinding.ContactDetailBindingImpl
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import cc.cans.canscloud.contact.BigContactAvatarView
import contacts.ContactEditViewModel
import app.databinding.ContactItemBinding12
import app.databinding.MarqueeItemBinding
import app.databinding.MarqueeTextBinding
import app.marquee.MarqueeModel
import app.viewmodel.ContactHeaderModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phonebook.ContactActionListener
import phonebook.ContactItem
import x3.SharedMainViewModel

/** The contacts group's layouts, inflated through the mapper, and the rules their bindings hold. */
@RunWith(RobolectricTestRunner::class)
class ContactsBindingsTest {
    /**
     * Themed context so the layouts' styled widgets can inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * A resumed owner given to every binding, so LiveData changes reach views on execute.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Inflates as ViewDataBinding and casts to T. The cast is unchecked, so a wrong type argument
     * fails only where the result is first used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also {
            it.lifecycleOwner = owner
            it.executePendingBindings()
        } as T

    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.add_call_and_transfer_fragment_bottom_sheet to "FragmentContainerBinding2",
            R.layout.contact_detail_fragment to "ContactDetailBinding5",
            R.layout.contact_detail_cell to "TitleSubtitleBinding",
            R.layout.chat_room_creation_contact_cell to "ContactItemBinding12",
            R.layout.chat_room_devices_child_cell to "MarqueeItemBinding",
            R.layout.settings_ldap_cell to "MarqueeTextBinding",
            R.layout.contact_view_pager_fragment to "ContactDetailBinding3",
            R.layout.history_detail_menu to "HistoryDetailMenuBinding",
        ).forEach { (layout, name) -> assertEquals(name, inflate<ViewDataBinding>(layout).javaClass.simpleName) }
    }

    @Test fun ldapRowShowsItsServerAndOpensItsPosition() {
        val binding = inflate<MarqueeTextBinding>(R.layout.settings_ldap_cell)
        var opened = -1
        // ContactHeaderModel takes an index, a title and an AccountActions. A click on the row
        // calls onListValueChanged with that index, 2 here.
        val model = ContactHeaderModel(2, "ldap.company", object : AccountActions {
            override fun onListValueChanged(index: Int) { opened = index }
        })
        binding.setViewModel(model)
        binding.executePendingBindings()
        assertEquals("ldap.company", binding.marquee.text.toString())
        // titleLiveData is observed: a new value reaches the marquee on the next execute.
        model.titleLiveData.value = "ldap2.company"
        binding.executePendingBindings()
        assertEquals("ldap2.company", binding.marquee.text.toString())
        binding.root.performClick()
        assertEquals(2, opened)
    }

    @Test fun deviceRowShowsItsTitleAndClicks() {
        val binding = inflate<MarqueeItemBinding>(R.layout.chat_room_devices_child_cell)
        var clicks = 0
        // MarqueeModel gets a title, an icon, a number and a click lambda. One click on the root
        // runs the lambda once.
        binding.setItem(MarqueeModel("Phone", R.drawable.call_start, 0) { clicks++ })
        binding.executePendingBindings()
        assertEquals("Phone", ((binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
        binding.root.performClick()
        assertEquals(1, clicks)
    }

    @Test fun contactDetailListsNumbersAndShowsTheCallInTheirPlace() {
        val binding = inflate<ContactDetailBinding5>(R.layout.contact_detail_fragment)
        // A ContactViewModel with no friend, so its name and phone list are set by hand.
        val contact = ContactViewModel(null, true)
        contact.nameField.value = "Dana"
        val calls = object : ContactActionListener {
            override fun onCall(address: org.linphone.core.Address) {}
            override fun onVideoCall(address: org.linphone.core.Address, isVideo: Boolean) {}
            override fun onCopy(number: String) {}
            override fun onEdit(email: String) {}
        }
        // Two ContactItems give two rows in the numbers list at content index 3.
        contact.phones.value = arrayListOf(ContactItem(null, false, "0812345678", listener = calls), ContactItem(null, false, "021", listener = calls))
        val shared = SharedMainViewModel()
        binding.setCallViewModel(contact)
        binding.setContactListViewModel(shared)
        binding.executePendingBindings()
        val content = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        val header = content.getChildAt(1) as ViewGroup
        val calling = content.getChildAt(2)
        val numbers = content.getChildAt(3) as ViewGroup
        assertEquals("Dana", (header.getChildAt(0) as TextView).text.toString())
        assertEquals(2, numbers.childCount)
        assertEquals(View.VISIBLE, numbers.visibility)
        assertEquals(View.GONE, calling.visibility)

        // callState on the shared model swaps the numbers list for the call view at content index
        // 2. It also makes the header's third child INVISIBLE.
        shared.callState.value = true
        binding.executePendingBindings()
        assertEquals(View.GONE, numbers.visibility)
        assertEquals(View.VISIBLE, calling.visibility)
        assertEquals(View.INVISIBLE, header.getChildAt(2).visibility)
    }

    @Test fun chatCreationRowShowsNameAddressAndCallIcon() {
        val core = LinphoneApplication.coreContext.core
        // A friend with a name and a number: the row shows both, the call icon shows, the status
        // icon stays INVISIBLE, root child 1 is GONE and the row is enabled.
        val friend = core.createFriend().apply { name = "Eve"; addPhoneNumber("0898887777") }
        val binding = inflate<ContactItemBinding12>(R.layout.chat_room_creation_contact_cell)
        binding.setViewModel(ContactViewModel(friend, true))
        binding.executePendingBindings()
        val row = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        val texts = row.getChildAt(1) as ViewGroup
        assertEquals("Eve", (texts.getChildAt(0) as TextView).text.toString())
        assertEquals("0898887777", (texts.getChildAt(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, binding.mCallIcon.visibility)
        assertEquals(View.INVISIBLE, binding.mStatusIcon.visibility)
        assertEquals(View.GONE, (binding.root as ViewGroup).getChildAt(1).visibility)
        assertEquals(true, row.isEnabled)

        // A friend without a number gets an INVISIBLE call icon, a VISIBLE root child 1 and a
        // disabled row.
        binding.setViewModel(ContactViewModel(core.createFriend().apply { name = "Nobody" }, true))
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.mCallIcon.visibility)
        assertEquals(View.VISIBLE, (binding.root as ViewGroup).getChildAt(1).visibility)
        assertEquals(false, row.isEnabled)
    }

    @Test fun callLogPageShowsASavedContactsOrganisationOnly() {
        val core = LinphoneApplication.coreContext.core
        // Starts a call to the URI, ends it at once and returns its call log. currentCall!! relies
        // on the invite having made that call current.
        fun log(uri: String) = core.inviteAddress(Factory.instance().createAddress(uri)!!).callLog.also { core.currentCall!!.terminate() }
        val saved = core.createFriend().apply {
            name = "Org Person"; organization = "Acme"; addAddress(Factory.instance().createAddress("sip:0897776666@company")!!)
        }
        // Adding the friend to the default list lets the first call log's address match a saved
        // contact.
        core.defaultFriendList.addFriend(saved)
        val binding = inflate<ContactDetailBinding3>(R.layout.contact_view_pager_fragment)
        binding.setPresenterB(CallModel(log("sip:0897776666@company")))
        binding.executePendingBindings()
        // statusText's parent is the organisation block. It shows for the saved contact and hides
        // for an unknown number, whose name text falls back to the URI's user part.
        val organisation = binding.statusText.parent as View
        assertEquals("Acme", binding.statusText.text.toString())
        assertEquals(View.VISIBLE, organisation.visibility)

        binding.setPresenterB(CallModel(log("sip:0891112222@company")))
        binding.executePendingBindings()
        assertEquals(View.GONE, organisation.visibility)
        assertEquals("0891112222", binding.nameText.text.toString())
        // Removing the friend keeps it out of later tests that share the core.
        saved.remove()
    }

    /** The editor has no layout in the mapper: its views are made here, tagged and with ids as it finds them. */
    @Test fun contactEditorWritesTheNameBackAndAddsTheTypedNumber() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = RelativeLayout(context).apply { tag = "binding_0" }
        val name = EditText(context)
        val phone = EditText(context)
        val numbers = LinearLayout(context)
        val add = LinearLayout(context)
        // Root is tagged binding_0 and these nine views binding_1 to binding_9 in this order. The
        // binding maps each field by its tag index, so reordering the list moves views into the
        // wrong fields.
        listOf(TextView(context), TextView(context), BigContactAvatarView(context), ImageView(context), name,
            LinearLayout(context), phone, numbers, add).forEachIndexed { i, view ->
            view.tag = "binding_${i + 1}"
            root.addView(view)
        }
        root.addView(LinearLayout(context).apply { id = R.id.top_bar })
        root.addView(TextView(context).apply { id = R.id.title })
        root.addView(LinearLayout(context).apply { id = R.id.layout_phone })
        // No DataBindingComponent is passed; the binding finds its views from the tags and ids on
        // root.
        val binding = ContactDetailBindingImpl(null, root)
        binding.lifecycleOwner = owner
        val model = ContactEditViewModel()
        binding.setEditViewModel(model)
        binding.executePendingBindings()

        // The name field is two-way bound, so setText writes into model.name without an execute.
        name.setText("Frank")
        assertEquals("Frank", model.name.value)
        phone.setText("0812345678")
        // Clicking add appends the typed number to phoneList, adds one row to numbers and clears
        // the phone field.
        add.performClick()
        binding.executePendingBindings()
        assertEquals(listOf("0812345678"), model.phoneList.value!!.map { it.currentValue })
        assertEquals(1, numbers.childCount)
        assertEquals("", phone.text.toString())
    }
}
