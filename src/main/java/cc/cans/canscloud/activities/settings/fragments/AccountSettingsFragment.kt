/*
 * Shows the settings of one account, chosen by the "Identity" string argument, and leaves the
 * screen at once if that argument is missing or the AccountItem factory cannot find the account.
 * The view model reports user actions as events, and the fragment answers them by opening the
 * auth-info or block-numbers screens or by clearing the contact store. Settings are shown in three
 * lists: group 1 is built once at the end of view creation, while groups 2 and 3 get a fresh
 * adapter each time their summary LiveData, or group 3's enabled flag, emits. A tap on a transport
 * row opens a bottom sheet, and the chosen index goes back to the view model through
 * listenerTransport.
 */
package cc.cans.canscloud.activities.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContactListBinding3
import app.device.ConsumableEvent
import app.model.SettingKey
import app.viewmodel.AccountItem
import app.viewmodel.AccountViewModelFactory
import adapters.SettingsAdapter
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.navigateBack
import cc.cans.canscloud.activities.navigateToAuthInfo
import app.account.AccountActions
import phonebook.ContactStore
import java.util.NoSuchElementException
import org.linphone.core.tools.Log

class AccountSettingsFragment : GenericSettingFragment<ContactListBinding3>() {
    private lateinit var viewModel: AccountItem
    lateinit var accountsSettingsListener: AccountActions
    /**
     * Assigned only when a transport row is tapped, so listenerTransport may dismiss it only after
     * a sheet has been shown.
     */
    lateinit var dialogAccount: BottomSheetSettingsFragment
    private lateinit var adapterAccount2: SettingsAdapter

    override fun getLayoutId(): Int = R.layout.settings_account_fragment

    override fun goBack() {
        hideKeyboard()

        // When networkFlag is true, a success event is posted to the shared view model instead of
        // navigating back.
        val callState = sharedViewModel.networkFlag.value
        if (callState == true) {
            sharedViewModel.successEvents.value = ConsumableEvent(true)
        } else {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        val identity = arguments?.getString("Identity")

        if (identity == null) {
            Log.e("[Account Settings] Identity is null, aborting!")
            goBack()
            return
        }

        // The factory lookup can throw NoSuchElementException when no account matches the
        // identity, and the catch then leaves the screen before viewModel is used.
        try {
            viewModel = ViewModelProvider(
                this,
                AccountViewModelFactory(identity)
            )[AccountItem::class.java]
        } catch (nsee: NoSuchElementException) {
            Log.e("[Account Settings] Failed to find Account object, aborting!")
            goBack()
            return
        }
        binding.setListViewModel(viewModel)


        binding.topBar.setTitles(
            "",
            "Settings"
        )
        binding.topBar.binding.setClickListener {
            goBack()
        }

        viewModel.authInfoEvent.observe(viewLifecycleOwner, Observer {

            it.consume {
                // The auth info is looked up when the event is handled, and if none is found the
                // event is only logged and no navigation happens.
                val authInfo = viewModel.account.findAuthInfo()
                if (authInfo == null) {
                    Log.e("[Account Settings] Failed to find auth info for account ${viewModel.account}")
                } else {
                    // Username, password and HA1 may each be null, and Bundle stores a null string
                    // as it is.
                    val bundle = Bundle()
                    bundle.putString("Username", authInfo.username)
                    bundle.putString("Password", authInfo.password)
                    bundle.putString("HA1", authInfo.ha1)
                    navigateToAuthInfo(bundle)
                }
            }
        })

        viewModel.blockNumbersEvent.observe(viewLifecycleOwner, Observer {
            // The same identity is passed on, so the block-numbers screen works on this account.
            it.consume { findNavController().navigate(R.id.blockNumbersSettingsFragment, bundleOf("Identity" to identity)) }
        })

        viewModel.accountRemovedEvent.observe(viewLifecycleOwner, Observer {
            it.consume {
                // After removal the cached contacts are cleared and retryFlag is raised before
                // goBack, which may post a success event instead of navigating.
                ContactStore.clearContacts()
                sharedViewModel.retryFlag.value = true
                goBack()
            }
        })

        viewModel.contactsResetEvent.observe(viewLifecycleOwner, Observer {
            it.consume {
                ContactStore.clearContacts()
            }
        })

        // Each emission replaces the whole adapter for its list, and because LiveData delivers the
        // current value on observe, the first build also happens here if a value is already set.
        viewModel.group2Summary.observe(viewLifecycleOwner, Observer {
            groupAccount2()
        })
        viewModel.group3Summary.observe(viewLifecycleOwner, Observer {
            groupAccount3()
        })

        viewModel.group3Enabled.observe(viewLifecycleOwner, Observer {
            groupAccount3()
        })


        // Runs once, just before the view is first drawn, to post a permission event to the shared
        // view model.
        view.doOnPreDraw {
            sharedViewModel.permissionEvents.value = ConsumableEvent(true)
        }

        binding.setOnItemClick {
            viewModel.actionListener.onClicked()
        }

        groupAccount1()
    }

    /**
     * The sheet is dismissed before the index is forwarded, so the view model gets the index of
     * the row that was picked in the sheet.
     */
    private val listenerTransport = object : TransportSelectionListener {
        override fun onValueSelected(index: Int) {
            dialogAccount.dismiss()
            viewModel.transportListener.onListValueChanged(index)
        }
    }

    private fun groupAccount1() {
        binding.contactList.layoutManager = LinearLayoutManager(requireContext())
        // Group 1 is given an empty click handler, so taps on its rows do nothing in this
        // fragment.
        val adapter = SettingsAdapter(requireContext(), viewModel.accountGroup1Items) { type, value ->

        }
        binding.contactList.adapter = adapter
        binding.contactList.clipToOutline = true
    }

    private fun groupAccount2() {
        binding.callList.layoutManager = LinearLayoutManager(requireContext())
        // adapterAccount2 is kept in a field, while the group 1 and group 3 adapters are held only
        // by their lists.
        adapterAccount2 = SettingsAdapter(requireContext(), viewModel.accountGroup2Items) { type, value ->
            hideKeyboard()
            when (type) {
                SettingKey.Transports -> {
                    // The labels must be an ArrayList for this cast to succeed, and the selected
                    // index falls back to 0 when transportIndex has no value.
                    dialogAccount = BottomSheetSettingsFragment(
                        listenerTransport,
                        viewModel.transportLabels.value as ArrayList<String>,
                        viewModel.transportIndex.value ?: 0
                    )
                    dialogAccount.show(
                        parentFragmentManager,
                        "AccountBottomSheetDialogFragment"
                    )
                }
                else -> {
                    // Any key other than Transports is only logged and has no effect.
                    Log.e("[AccountSettingsFragment] No callback type")
                }
            }
        }
        binding.callList.adapter = adapterAccount2
        binding.callList.clipToOutline = true
    }

    private fun groupAccount3() {
        binding.recentList.layoutManager = LinearLayoutManager(requireContext())
        // Group 3 uses the same transport handling as group 2, so a transport row in either list
        // opens the same bottom sheet and goes through listenerTransport.
        val adapter = SettingsAdapter(requireContext(), viewModel.accountGroup3Items) { type, value ->
            hideKeyboard()
            when (type) {
                SettingKey.Transports -> {
                    dialogAccount = BottomSheetSettingsFragment(
                        listenerTransport,
                        viewModel.transportLabels.value as ArrayList<String>,
                        viewModel.transportIndex.value ?: 0
                    )
                    dialogAccount.show(
                        parentFragmentManager,
                        "AccountBottomSheetDialogFragment"
                    )
                }
                else -> {
                    Log.e("[AccountSettingsFragment] No callback type")
                }
            }
        }
        binding.recentList.adapter = adapter
        binding.recentList.clipToOutline = true
    }
}
