/*
 * Runs the contacts screen: a two-tab pager of contact lists next to a sliding side pane, whose
 * nested nav host shows a chosen contact or an empty start page. On view creation it takes
 * activity-scoped view models, binds the top bar and wires shared events that open, close or
 * re-check the pane. It then opens a contact named by one-shot arguments and restores the last
 * selected tab. Selecting a tab writes its position into both selectedIndex and contactCount, and
 * each tab label watches contactCount. Contact permissions are asked in a chain: READ with code 0,
 * then WRITE with code 1 once READ is granted.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.FragmentNavigator
import cc.cans.canscloud.activities.main.MainActivity
import app.call.SharedCallViewModel
import app.contacts.ui.ContactsPagerAdapter
import app.databinding.AvatarRowBinding2
import app.databinding.SlidingTopBarBinding
import app.device.PermissionHelper
import app.device.SipAccountHelper
import x3.CallItemHandler
import x3.SharedMainViewModel
import app.model.CallListTab
import contacts.ContactsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.linphone.core.Factory
import phonebook.ContactStore
import app.device.ConsumableEvent

class MasterContactsFragment() : GenericFragment<SlidingTopBarBinding>() {
    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity.
     */
    private lateinit var listViewModel: ContactsViewModel

    lateinit var sharedViewModel: SharedMainViewModel

    private lateinit var statusViewModel: CallItemHandler

    /**
     * Starts as a fresh instance, but onViewCreated replaces it with the activity-scoped one,
     * which the action click then writes to.
     */
    private var sharedCallViewModel = SharedCallViewModel()

    override fun getLayoutId(): Int = R.layout.contact_masters_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Codes 0 and 1 match the requestPermissions calls in this class. Each request asks for
        // one permission, so only grantResults[0] is read.
        when (requestCode) {
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    org.linphone.core.tools.Log.i("[Contacts] READ_CONTACTS permission granted")
                    LinphoneApplication.coreContext.fetchContacts()
                    // WRITE_CONTACTS is asked only after READ_CONTACTS is granted, so denying READ
                    // never leads to a WRITE prompt.
                    requestPermissions(Array(1) { Manifest.permission.WRITE_CONTACTS }, 1)
                } else {
                    org.linphone.core.tools.Log.w("[Contacts] READ_CONTACTS permission denied")
                }
            }

            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    org.linphone.core.tools.Log.i("[Contacts] WRITE_CONTACTS permission granted")
                } else {
                    org.linphone.core.tools.Log.w("[Contacts] WRITE_CONTACTS permission denied")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only while the first tab is selected. A null selectedIndex gives false.
        sharedViewModel.favoriteFlag.value = sharedViewModel.selectedIndex.value == 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        listViewModel = ViewModelProvider(requireActivity())[ContactsViewModel::class.java]
        binding.viewModel = listViewModel

        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        sharedCallViewModel = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java]

        // This is a default that the tab listener and onResume later correct.
        sharedViewModel.favoriteFlag.value = true

        // Scoped to this fragment, unlike the activity-scoped models above.
        statusViewModel = ViewModelProvider(this)[CallItemHandler::class.java]

        // The two binds differ only in the last argument. A null syncFlag takes the else branch,
        // because null == false is false.
        if (sharedViewModel.syncFlag.value == false) {
            binding.topBar.bind(
                statusViewModel, getString(R.string.top_bar_contact), true, false,
                true
            )
        } else {
            binding.topBar.bind(
                statusViewModel, getString(R.string.top_bar_contact), true, false,
                false
            )
        }

        // isSlideable is only known after layout, so it is read once just before the first draw
        // and published as networkFlag.
        OneShotPreDrawListener.add(view, Runnable {
            sharedViewModel.networkFlag.value = binding.slidingPane.isSlideable
        })

        sharedViewModel.operationEvents.observe(viewLifecycleOwner) { event ->
            event.consume {
                binding.slidingPane.openPane()
            }
        }

        sharedViewModel.loadingEvents.observe(viewLifecycleOwner) { event ->
            event.consume {
                // closePane reports false when the pane cannot close, for example when both panes
                // sit side by side. In that case the event falls back to goBack.
                val closed = binding.slidingPane.closePane()
                if (!closed) goBack()
            }
        }

        sharedViewModel.layoutChangedEvents.observe(viewLifecycleOwner) { event ->
            event.consume {
                // After a fold or unfold, networkFlag is published again. If the pane now overlays
                // the list while showing only the empty page, it is closed so the list is not
                // hidden behind a blank page.
                sharedViewModel.networkFlag.value = binding.slidingPane.isSlideable
                if (binding.slidingPane.isSlideable) {
                    val navHostFragment =
                        childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment
                    val navController = navHostFragment.navController
                    val currentDestination = navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.emptyContactFragment) {
                        org.linphone.core.tools.Log.i("[Contacts] Foldable device has been folded, closing side pane with empty fragment")
                        binding.slidingPane.closePane()
                    }
                }
            }
        }

        // Back in the side pane down to its empty start page closes the pane over the list.
        (childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment).navController
            .addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.emptyContactFragment && binding.slidingPane.isSlideable) binding.slidingPane.closePane()
            }

        // Locked so the user cannot swipe the pane. It opens and closes only through the event
        // handlers above.
        binding.slidingPane.setLockMode(SlidingPaneLayout.LOCK_MODE_LOCKED)

        listViewModel.title = null
        val id = arguments?.getString("id")
        val sipUri = arguments?.getString("sipUri")
        val nativeAddress = arguments?.getString("address")
        // The arguments are cleared after reading, so a recreated view does not apply the same
        // request again.
        arguments?.clear()
        // Only the first non-null argument is used, in the order id, sipUri, address. If both id
        // and sipUri are given, sipUri is ignored.
        if (id != null) {
            listViewModel.friendToOpen = id
            org.linphone.core.tools.Log.i("[Contacts] Found contact id parameter in arguments: $id")
            val contact =
                LinphoneApplication.coreContext.contactsManager.findContactById(id)
            if (contact != null) {
                org.linphone.core.tools.Log.i("[Contacts] Found matching contact $contact")
                // Wrapped in ConsumableEvent so that the observer acts on it once.
                listViewModel.openFriendResult.value = ConsumableEvent(contact)
            }
        } else if (sipUri != null) {
            org.linphone.core.tools.Log.i("[Contacts] Found sipUri parameter in arguments: $sipUri")
            // No contact is opened here. The URI becomes the title, search mode is switched on and
            // the user is asked to pick or create a contact.
            listViewModel.title = sipUri
            (requireActivity() as MainActivity).showSnackBar(R.string.contact_choose_existing_or_new_to_add_number)
            listViewModel.isSearching = true
        } else if (nativeAddress != null) {
            listViewModel.friendAddressToOpen = nativeAddress
            // If the text does not parse and createAddress gives null, nothing opens, but
            // friendAddressToOpen stays set.
            val friendAddress = Factory.instance().createAddress(nativeAddress)
            if (friendAddress != null) {
                org.linphone.core.tools.Log.i(
                    "[Contacts] Found friend native pointer parameter in arguments: ${friendAddress.asStringUriOnly()}"
                )
                val contact =
                    LinphoneApplication.coreContext.contactsManager.findContactByAddress(friendAddress)
                if (contact != null) {
                    org.linphone.core.tools.Log.i("[Contacts] Found matching contact $contact")
                    listViewModel.openFriendResult.value = ConsumableEvent(contact)
                }
            }
        }


        // On each loggedIn change, the list is refreshed only when the shared search results are
        // null or empty.
        listViewModel.loggedIn.observe(viewLifecycleOwner) {
            if (sharedViewModel.searchResults.value.isNullOrEmpty()) {
                sharedViewModel.updateContactsList(true)
            }
        }


        val childFragmentManager = childFragmentManager
        val lifecycle = lifecycle
        val viewPagerAdapter = ContactsPagerAdapter(childFragmentManager, lifecycle)
        var tabNameList: List<String>?

        with(binding.contactsTabs) {
            contactsScreenViewPager.adapter = viewPagerAdapter
            // Tab order: position 0 is companies, 1 is phone. The mediator below indexes this list
            // by position.
            tabNameList = listOf(CallListTab.COMPANIES.value, CallListTab.PHONE.value)
            TabLayoutMediator(
                tabLayout, contactsScreenViewPager
            ) { tab, position ->
                val avatarRowBinding: AvatarRowBinding2 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(tabLayout.context),
                        R.layout.tab_item,
                        tabLayout,
                        false
                    )

                // contactCount holds the selected tab position here, not a count. Each label is
                // enabled only when its own position matches. For example, selecting tab 1 sets
                // contactCount to 1, which disables label 0 and enables label 1.
                listViewModel.contactCount.observe(viewLifecycleOwner) { selected ->
                    avatarRowBinding.nameText.isEnabled = selected == position
                }

                avatarRowBinding.nameText.text = tabNameList!![position]
                tab.customView = avatarRowBinding.root
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        sharedViewModel.selectedIndex.value = it.position
                        listViewModel.contactCount.value = it.position
                    }
                    // Positions other than 0 and 1 leave favoriteFlag unchanged.
                    when (tab?.position) {
                        0 -> sharedViewModel.favoriteFlag.value = true
                        1 -> sharedViewModel.favoriteFlag.value = false
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })


            // Restores the saved tab. If selectedIndex is null, tab 0 is selected, but
            // contactCount is set to null.
            listViewModel.contactCount.value = sharedViewModel.selectedIndex.value
            tabLayout.getTabAt(sharedViewModel.selectedIndex.value ?: 0)?.select()
            // false jumps the pager straight to the page without smooth scrolling.
            contactsScreenViewPager.setCurrentItem(sharedViewModel.selectedIndex.value ?: 0, false)

        }

        binding.topBar.binding.setOnRowClick {
            FragmentNavigator.navigateWithSlidingPane(this, binding.slidingPane)
        }
        binding.topBar.binding.setOnActionClick {
            sharedCallViewModel.secondaryActionClicked.value = true
        }
        // The phonebook is fetched only when a SIP account exists and ContactStore has no sorted
        // contacts yet.
        if (SipAccountHelper.hasAccounts() && ContactStore.getSortedContacts().isEmpty()
        ) sharedViewModel.fetchPhonebook()
        // Without permission, READ is asked with code 0 and onRequestPermissionsResult continues
        // the chain. With permission, contacts are fetched directly and WRITE is not asked here.
        if (!PermissionHelper.get().hasContactsPermission()) {
            org.linphone.core.tools.Log.i("[Contacts] Asking for READ_CONTACTS permission")
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 0)
        } else LinphoneApplication.coreContext.fetchContacts()
    }
}
