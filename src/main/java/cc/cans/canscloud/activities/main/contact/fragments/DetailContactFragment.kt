/*
 * Shows the details of one contact and acts on its phone number. In onViewCreated it takes the
 * contact from an "id" argument, which it looks up through the contacts manager, or else from the
 * shared selected friend or phonebook entry. It builds a ContactViewModel for that contact and
 * binds it, the activity-scoped shared models and a HistoryItemViewModel to the layout. It then
 * asks BlockNumberApi whether the number is blocked and observes the view model's one-shot events
 * to place calls, open the transfer sheet, send an SMS invite, open a chat room or switch the main
 * tab. onResume and onPause start and stop the view model's observing and set or clear the
 * contacts manager's current contact key, but only once onViewCreated has created the view model.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.call.TransferActivity
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.dialer.fragments.NewContactFragment
import cc.cans.canscloud.activities.FragmentNavigator.navigateBack
import cc.cans.canscloud.activities.navigateToChatRoom
import app.extension.BlockNumberApi
import app.device.SipAccountHelper
import blocking.BlockDialogs
import app.call.SharedCallViewModel
import app.contacts.ContactViewModel
import contacts.FriendViewModelFactory
import contacts.HistoryItemViewModel
import app.databinding.ContactDetailBinding2
import dialog.DialogHelper
import app.device.ConsumableEvent
import calls.contact.AvatarUtils
import listener.ConfirmListener
import app.model.CallMode
import org.linphone.core.tools.Log
import x3.SharedMainViewModel
import state.CallState

class DetailContactFragment : GenericFragment<ContactDetailBinding2>() {
    private lateinit var viewModel: ContactViewModel

    lateinit var companyViewModel: HistoryItemViewModel
    lateinit var sharedViewModel: SharedMainViewModel
    lateinit var transferFragmentBottomSheet: TransferFragmentBottomSheet
    /**
     * This default instance is replaced in onViewCreated by the activity-scoped one, which the
     * transfer listener and click handlers then share with other screens.
     */
    var sharedCallViewModel: SharedCallViewModel = SharedCallViewModel()

    /**
     * Handles the transfer bottom sheet's two answers, reading the number at the moment of the
     * choice rather than when the sheet was built. Confirm places an ordinary call, while cancel
     * prepares a transfer of that number and opens TransferActivity in a new task. Both mark the
     * call as in progress first.
     */
    private val listenerTransfer = object : ConfirmListener {
        override fun onConfirm() {
            sharedCallViewModel.callProgress.value = true
            val callManager = LinphoneApplication.coreContext
            callManager.call(viewModel.phoneNumber.value)
        }

        override fun onCancel() {
            sharedCallViewModel.callProgress.value = true
            val callManager = LinphoneApplication.coreContext
            callManager.prepareTransfer(viewModel.phoneNumber.value)
            val intent = Intent(requireActivity(), TransferActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireActivity().startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.contact_detail_block_number_fragment

    /**
     * A null message is shown as an empty description.
     */
    fun dialogFail(message: String?) {
        DialogHelper.showErrorDialog(requireContext(), description = message.orEmpty())
    }


    override fun goBack() {
        // Only when the nav controller has nothing to pop does the fragment fall back: it emits a
        // loading event while networkFlag is true, otherwise it calls navigateBack.
        if (!findNavController().popBackStack()) {
            if (sharedViewModel.networkFlag.value == true) {
                sharedViewModel.loadingEvents.value = ConsumableEvent(true)
            } else {
                navigateBack(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume. The key is cleared on every pause and set again from the current
        // contact on resume.
        LinphoneApplication.coreContext.contactsManager.currentContactKey = ""
        // onViewCreated can return before creating the view model when a "page" argument is
        // present, so both lifecycle hooks guard on isInitialized.
        if (::viewModel.isInitialized) viewModel.stopObserving()
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            viewModel.startObserving()
            LinphoneApplication.coreContext.contactsManager.currentContactKey =
                viewModel.contact.value?.refKey ?: ""
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]

        sharedCallViewModel = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java]
        companyViewModel = ViewModelProvider(this)[HistoryItemViewModel::class.java]

        binding.settingsModel = sharedViewModel
        binding.contactModel = companyViewModel
        companyViewModel.tabIndex.value = 4
        // The forward animation is used only when networkFlag is exactly false, so a null flag
        // also disables it.
        useMaterialSharedAxisXForwardAnimation = sharedViewModel.networkFlag.value == false

        val page = arguments?.getString("page")

        // Any "page" argument short-circuits setup: it only emits a loading event, and no view
        // model, listeners or observers are created.
        if (page != null) {
            sharedViewModel.loadingEvents.value = ConsumableEvent(true)
            return
        }

        val id = arguments?.getString("id")
        if (id != null) {
            Log.i("[Contact] Found contact id parameter in arguments: $id")
            sharedViewModel.selectedFriend.value =
                LinphoneApplication.coreContext.contactsManager.findContactById(id)
        }

        // Clearing the arguments means a later onViewCreated on this same fragment no longer sees
        // the id or page and falls through to the shared selection.
        arguments?.clear()

        val contact = sharedViewModel.selectedFriend.value
        if (contact == null) {
            Log.e("[Contact] Contact is null, aborting!")
        }

        // The factory is given the contact even when it is null. In that case the phonebook entry
        // branch below fills the name and number instead.
        val factory = FriendViewModelFactory(contact)
        viewModel = ViewModelProvider(this, factory)[ContactViewModel::class.java]
        binding.callRecord = viewModel

        if (contact != null) {
            Log.i("numbersAndAddresses2: ${contact.phoneNumbers.size}")
            viewModel.refreshNumbers()
            viewModel.nameField.value = (viewModel.contact.value?.name ?: viewModel.displayName.value).toString()
            viewModel.phoneNumber.value = contact.phoneNumbers.firstOrNull()?.toString() ?: ""
        } else {
            // No friend selected: fall back to the selected phonebook entry
            val contactEntry = sharedViewModel.selectedContactItem.value
            viewModel.nameField.value= contactEntry?.name.toString()
            viewModel.phoneNumber.value = contactEntry?.phoneNumber ?:""
            if (contactEntry != null) {
                viewModel.setPhonebookEntry(contactEntry)
            }
        }

        val number = viewModel.phoneNumber.value.orEmpty()
        // The number that block and unblock send to the company server.
        companyViewModel.number = number
        // Block or Unblock shows as the company server has the number (asked only with an account,
        // as the phonebook is); an error leaves Block.
        if (SipAccountHelper.hasAccounts()) BlockNumberApi.fetchBlockState(number) {
            if (it.code == 200) companyViewModel.blocked.value = it.data?.isBlocked == true
        }

        // The sheet is built once with the number and display name as they are at this point.
        // Later changes to phoneNumber do not reach the sheet itself, only the listener.
        transferFragmentBottomSheet =
            TransferFragmentBottomSheet(number, viewModel.displayName.value ?: "", listenerTransfer)

        // Events
        viewModel.friendBindingEvent.observe(
            viewLifecycleOwner
        ) {
            it.consume {
                // The avatar always comes from the contact captured at view creation, not from the
                // friend carried by the event.
                binding.avatarView.binding.uri = contact
                    ?.let { friend -> AvatarUtils.getPictureUri(friend) }
            }
        }

        // Mirrors every contact update into the shared model so the selection stays current for
        // other screens.
        viewModel.contact.observe(viewLifecycleOwner) { friend ->
            sharedViewModel.selectedFriend.value = friend
        }


        viewModel.phoneNumberEvents.observe(viewLifecycleOwner) {
            it.consume { number ->
                sendSms(number)
            }
        }

        viewModel.addressEvents.observe(viewLifecycleOwner) {
            // In transfer mode the sheet decides between call and transfer. Otherwise the call
            // state is cleared before the call starts on the event's address.
            it.consume { address ->
                if (sharedCallViewModel.callMode.value == CallMode.TRANSFER) {
                    transferFragmentBottomSheet.show(parentFragmentManager, "transferFragmentBottomSheet")
                } else {
                    sharedCallViewModel.callProgress.value = true
                    CallState.clear()
                    LinphoneApplication.coreContext.startCall(address)
                }
            }
        }

        viewModel.chatRoom.observe(viewLifecycleOwner) {
            it.consume { chatRoom ->
                sharedViewModel.countEvents.value = ConsumableEvent(R.id.masterChatRoomsFragment)
                val bundle = Bundle()
                bundle.putString("LocalSipUri", chatRoom.localAddress.asStringUriOnly())
                bundle.putString("RemoteSipUri", chatRoom.peerAddress.asStringUriOnly())
                navigateToChatRoom(this@DetailContactFragment, bundle)
            }
        }

        viewModel.mainTab.observe(viewLifecycleOwner) {
            it.consume { tab ->
                (activity as MainActivity).showMainTab(tab)
            }
        }

        binding.callClickListener = View.OnClickListener {
            goBack()
        }

        binding.videoClickListener = View.OnClickListener {
            NewContactFragment(number = viewModel.phoneNumber.value).show(parentFragmentManager, "AddAccountFragment")
        }

        binding.menuButton.messageClickListener = View.OnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("smsto: " + viewModel.phoneNumber.value)
            startActivity(intent)
        }

        binding.menuButton.callClickListener = View.OnClickListener {
            // A null or empty number shows the empty-number dialog instead of calling. With a
            // number, transfer mode routes through the sheet, and any other mode calls directly.
            if (!viewModel.phoneNumber.value.isNullOrEmpty()) {
                if (sharedCallViewModel.callMode.value == CallMode.TRANSFER) {
                    transferFragmentBottomSheet.show(parentFragmentManager, "transferFragmentBottomSheet")
                } else {
                    sharedCallViewModel.callProgress.value = true
                    LinphoneApplication.coreContext.call(viewModel.phoneNumber.value)
                }
            } else {
                DialogHelper.showEmptyNumberDialog(requireContext())
            }
        }

        // Block the number after confirmation
        binding.messageClickListener = View.OnClickListener {
            // phonebookFailure is set to true before the request and back to false when the
            // callback runs, whatever the result. Only code 200 marks the number blocked, and any
            // other code shows the server message.
            BlockDialogs.showBlockDialog(requireContext(), {
                sharedViewModel.phonebookFailure.value = true
                BlockNumberApi.blockNumber(companyViewModel.number ?: "") {
                    sharedViewModel.phonebookFailure.value = false
                    if (it.code == 200) {
                        companyViewModel.blocked.value = true
                    } else {
                        dialogFail(it.message)
                    }
                }
            })
        }

        // Unblock the number after confirmation
        binding.shareClickListener = View.OnClickListener {

            BlockDialogs.showUnblockDialog(requireContext(), {
                // unblockNumbers takes a list, so the single number is wrapped, and a null number
                // becomes an empty string.
                val unblockList: ArrayList<String> = arrayListOf(companyViewModel.number ?: "")
                sharedViewModel.phonebookFailure.value = true
                BlockNumberApi.unblockNumbers(unblockList) {
                    sharedViewModel.phonebookFailure.value = false
                    if (it.code == 200) {
                        // On success the name text is re-enabled along with the blocked state
                        // flipping back to false.
                        binding.nameText.isEnabled = true
                        companyViewModel.blocked.value = false
                    } else {
                        dialogFail(it.message)
                    }
                }
            })
        }

        // Runs last, after all listeners are bound, so these four menu views are disabled.
        binding.menuButton.avatarView.isEnabled = false
        binding.menuButton.actionLayout.isEnabled = false
        binding.menuButton.nameText.isEnabled = false
        binding.menuButton.menuButton.isEnabled = false

    }

    /**
     * Builds an SMS intent to the number, carried both as the "address" extra and as the smsto
     * URI. The body is the invite string formatted with the download-link string.
     */
    fun sendSms(number: String) {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        smsIntent.putExtra("address", number)
        smsIntent.data = Uri.parse("smsto:$number")
        val rawSmsInviteText = getString(R.string.contact_send_sms_invite_text)
        val downloadLink = getString(R.string.contact_send_sms_invite_download_link)
        val smsInviteText = java.lang.String.format(rawSmsInviteText, downloadLink)
        smsIntent.putExtra("sms_body", smsInviteText)
        startActivity(smsIntent)
    }
}
