/*
 * Shows the paged CDR history for one remote party. onViewCreated reads the call log from the
 * activity-scoped SharedMainViewModel and builds a CallModel from it. It takes the first list from
 * the CdrService passed in the arguments and, after a one-second delay, sets up the adapter. When
 * scrolling reaches the end, EndlessScrollListener calls onLoadMore, which asks CallModel for the
 * next page while page <= pageAll. The cdrResult observer then appends those rows, or shows an
 * error dialog, and resets the listener's loading state.
 */
package cc.cans.canscloud.activities.main.history.fragments

import app.ui.adapters.CdrListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calllog.CallLogHolder
import app.contacts.CallModel
import history.CallModelFactory
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.data.services.CdrService
import cdr.CdrData
import app.databinding.CdrListBinding
import app.device.AddressFormatter
import dialog.DialogHelper
import org.linphone.core.CallLog
import org.linphone.core.Friend
import org.linphone.core.tools.Log
import phonebook.ContactStore
import ui.list.EndlessScrollListener
import ui.list.OnLoadMoreListener
import x3.SharedMainViewModel

class CdrLogFragment : GenericFragment<CdrListBinding>() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: EndlessScrollListener
    private lateinit var recyclerview: RecyclerView

    private var viewModel: CallModel? = null
    lateinit var adapterLinear: CdrListAdapter
    private lateinit var sharedViewModel: SharedMainViewModel
    var cdrService: CdrService? = null
    /**
     * Number of the next page to request; it starts at 2 and goes up by one only when a result
     * carries a list.
     */
    var page = 2
    /**
     * Stays 0 until the delayed setup reads totalPage, so any onLoadMore before then fails the
     * check 2 <= 0 and adapterLinear is not touched while still uninitialised.
     */
    var pageAll = 0

    override fun getLayoutId(): Int  = R.layout.history_cdr_log_fragment


    /**
     * Releases the player whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.playerView.releasePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to the activity, so this reads the same contactActions value that other fragments
        // of that activity set.
        sharedViewModel = requireActivity().run {
            ViewModelProvider(this)[SharedMainViewModel::class.java]
        }

        binding.cdrListModel = sharedViewModel

        val data = sharedViewModel.contactActions.value

        // Without a call log there is nothing to query, so the fragment leaves before any binding
        // or listener is set up.
        if (data == null) {
            Log.e("[History] Call log group is null, aborting!")
            findNavController().popBackStack()
            return
        }

        data.let {
            val callLog = it.callLog

            val factory = CallModelFactory(callLog)
            viewModel = ViewModelProvider(this, factory)[CallModel::class.java]

            binding.clickCallback = viewModel

            binding.cdrItem = CdrData(binding.playerView)
        }


        // If the argument is missing or is not a CdrService, cdrService stays null and no adapter
        // is ever created.
        if (arguments?.getSerializable("cdrModel")!= null){
            cdrService = arguments?.getSerializable("cdrModel") as? CdrService
        }

        recyclerview = binding.cdrRecycler
        // Held true until the delayed block below clears it; if cdrLists is null it stays true.
        sharedViewModel.phonebookFailure.value = true
        cdrService?.cdrLists?.let { cdrLists ->
            Handler(Looper.getMainLooper()).postDelayed({
                sharedViewModel.phonebookFailure.value = false
                // The fragment may have been detached during the delay, and requireContext would
                // then throw.
                if (!isAdded) return@postDelayed
                pageAll = cdrService?.totalPage?:0
                // ArrayList(...) copies the list, so rows the adapter adds later do not change
                // cdrService.cdrLists.
                adapterLinear = CdrListAdapter(requireContext(), ArrayList(cdrLists)) {}
                recyclerview.adapter = adapterLinear

            },1000)
        }
        displayNameAndPhoneNumber()
        setScrollListener()

        viewModel?.cdrResult?.observe(viewLifecycleOwner) {
            // A result that arrives before the adapter exists is dropped, and page is not
            // advanced.
            if (!::adapterLinear.isInitialized) return@observe
            adapterLinear.removeLoadingItem()
            scrollListener.resetLoading()
            // On a null list page stays the same, so the next scroll to the end asks for the same
            // page again.
            if (it.cdrLists != null){
                page += 1
                it.cdrLists?.let { cdrLists -> adapterLinear.addCdrItems(cdrLists) }
            }else{
                DialogHelper.showErrorDialog(requireContext(), description = it.message)
            }
        }

        binding.setItemClickListener{
            goBack()
        }

    }

    private fun displayNameAndPhoneNumber(){
        val callLog = viewModel?.callLog
        val address = callLog?.remoteAddress
        val phoneNumber = address?.username
        binding.headerText.text = address?.username
        // When the resolved name is just the username already shown in the header, the second line
        // is left empty.
        if (displayName() == phoneNumber){
            binding.emptyText.text = ""
        }else{
            binding.emptyText.text = displayName()
        }
    }

    fun displayName(): String {
        val calllog = viewModel?.callLog
        var friend: Friend? = null

        val address = calllog?.remoteAddress
        if (address != null) {
            val core = LinphoneApplication.coreContext.core
            friend = core.findFriend(address)
        }

        // Order of precedence: a display name containing "CTC" or "*8" is shown as is. Usernames
        // starting with 509 or 510 get an empty name. Otherwise the name comes from the first hit
        // among the contact store, its search results, the core's Friend, and the formatted
        // address.
        return if (address?.displayName?.contains("CTC") == true || address?.displayName?.contains("*8") == true) {
            address?.displayName.toString()
        } else if (address?.username?.startsWith("509") == true || address?.username?.startsWith("510") == true) {
            ""
        } else {
            val contactStore = ContactStore
            contactStore.findContactByNumber(address?.username ?: "")?.name
                ?: contactStore.findSearchResultByNumber(address?.username ?: "")?.name
                ?: friend?.name
                ?: AddressFormatter.getDisplayName(address)
        }
    }

    private fun cdrHistory() {
        // If contactActions holds no CallLogHolder, no request is sent.
        val data = sharedViewModel.contactActions.value as CallLogHolder? ?: return
        viewModel?.fetchCdrHistory(phonebookGetHistory(data.callLog), page.toString())
    }

    private fun phonebookGetHistory(calllog: CallLog): String {

        var address = calllog.remoteAddress.asStringUriOnly()
        var phone: String =  ""
        // The 509/510 slicing applies only when the display name contains "CTC". Otherwise a SIP
        // address keeps its whole user part, e.g. "sip:5091234@host" gives "5091234".
        if (calllog.remoteAddress.displayName?.contains("CTC") == true) {
            phone = if (address.startsWith("sip:509")) {
                address.substring(7, 16) // Assuming "509" has 3 characters, so skip the "sip:509" substring.
            } else if (address.startsWith("sip:510")) {
                address.substring(7, 17) // Assuming "510" has 3 characters, so skip the "sip:510" substring.
            } else if (address.startsWith("sip")) {
                address.substringAfter("sip:").substringBefore("@")
            } else {
                address
            }
        } else if (calllog.remoteAddress.displayName?.contains("*8") == true){
            // Takes the text after "[*8]" and removes all whitespace, e.g. "Desk [*8] 12 34" gives
            // "1234".
            phone = calllog.remoteAddress.displayName.toString().substringAfter("[*8]").replace("\\s".toRegex(), "")
        } else if (address.startsWith("sip")) {
            phone = address.substringAfter("sip:").substringBefore("@")
        } else {
            phone = address
        }
        return phone
    }

    /**
     * Same extraction as phonebookGetHistory, except that "*8" is checked first and the 509/510
     * slicing applies whatever the display name is.
     */
    fun phoneNumber(calllog: CallLog):String{
        // Extract only the phone number part.
        var address = calllog.remoteAddress.asStringUriOnly()
        var phone: String =  ""
        if (calllog.remoteAddress.displayName?.contains("*8") == true){
            phone = calllog.remoteAddress.displayName.toString().substringAfter("[*8]").replace("\\s".toRegex(), "")
        }else if (address.startsWith("sip:509")) {
            phone = address.substring(7, 16) // Assuming "509" has 3 characters, so skip the "sip:509" substring.
        } else if (address.startsWith("sip:510")) {
            phone = address.substring(7, 17) // Assuming "510" has 3 characters, so skip the "sip:510" substring.
        } else if (address.startsWith("sip")) {
            phone = address.substringAfter("sip:").substringBefore("@")
        } else {
            phone = address
        }
        return phone
    }

    private fun setScrollListener() {
        mLayoutManager = LinearLayoutManager(requireContext())
        recyclerview.layoutManager = mLayoutManager
        recyclerview.setHasFixedSize(true)

        val mLinearLayoutManager = mLayoutManager as LinearLayoutManager

        // Calls onLoadMore when scrolling nears the end; the cdrResult observer calls resetLoading
        // so the next trigger can fire.
        scrollListener = EndlessScrollListener(mLinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (page <= pageAll) {
                    // The loading row is removed again by the cdrResult observer once the request
                    // returns.
                    adapterLinear.addLoadingItem()
                    cdrHistory()
                }

            }
        })
        recyclerview.addOnScrollListener(scrollListener)
    }
}
