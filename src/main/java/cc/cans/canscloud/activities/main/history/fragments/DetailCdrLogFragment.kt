/*
 * Shows the detail screen for one call log entry that another screen leaves in the activity-scoped
 * SharedMainViewModel, and builds a fragment-scoped CallModel for that log. Observers on both view
 * models resolve the caller's display name, switch between a loading spinner and the main layout,
 * and collapse or expand the header card. Toolbar and action-button listeners open contact
 * dialogs, send SMS, start calls or offer a transfer sheet, using the activity-scoped
 * SharedCallViewModel for call mode and transfer events. onViewCreated must run before onResume or
 * any listener, because it assigns the lateinit view models and the transfer sheet they use.
 */
package cc.cans.canscloud.activities.main.history.fragments

import app.ui.adapters.FragmentTabAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.call.SharedCallViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.call.TransferActivity
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.dialer.fragments.NewContactFragment
import databinding.HistoryDetailCdrFragmentBinding
import dialog.DialogHelper
import app.contacts.CallModel
import history.CallModelFactory
import listener.ConfirmListener
import app.model.CallListTab
import app.model.CallMode
import org.linphone.core.CallLog
import org.linphone.core.tools.Log
import phonebook.ContactStore
import app.device.AddressFormatter
import app.device.ConsumableEvent
import x3.SharedMainViewModel

class DetailCdrLogFragment : GenericFragment<HistoryDetailCdrFragmentBinding>() {

    /**
     * Created in onViewCreated through CallModelFactory with the selected call log, so each
     * fragment instance gets its own CallModel.
     */
    private lateinit var viewModel: CallModel
    private lateinit var sharedViewModel: SharedMainViewModel
    /**
     * Starts as a standalone instance and is replaced in onViewCreated by the activity-scoped one,
     * so callMode and transferEvent are shared with other screens.
     */
    private var sharedCallViewModel =   SharedCallViewModel()
    private lateinit var transferFragmentBottomSheet: TransferFragmentBottomSheet

    override fun getLayoutId(): Int {
        return R.layout.history_detail_cdr_fragment
    }
    override fun onResume() {
        super.onResume()
        // Clears saveEnabled each time the screen resumes; this relies on sharedViewModel having
        // been assigned in onViewCreated.
        sharedViewModel.saveEnabled.value = false

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        val subTitle = "History"
        binding.detailToolbar.subtitle = subTitle
        // Activity scope lets this screen read the call log another screen stored and write
        // selectedFriend and countEvents for screens that read them later.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        binding.sharedEventModel = sharedViewModel

        sharedCallViewModel = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java]

        val callLogHolder = sharedViewModel.contactActions.value
        // Without a holder there is no call log to show, so the screen leaves and returns before
        // any observer or listener is wired.
        if (callLogHolder == null) {
            Log.e("[History] Call log group is null, aborting!")
            findNavController().navigateUp()
            return
        }

        val callLog = callLogHolder.callLog
        val factory =
            callLog.let { CallModelFactory(it) }
        viewModel = ViewModelProvider(this, factory)[CallModel::class.java]
        binding.viewModel = viewModel




        val remoteAddress = callLog.remoteAddress

        val friend = LinphoneApplication.coreContext.contactsManager.findContactByAddress(remoteAddress)
        Log.i("DetailCall1 : ${callLog.remoteAddress.asStringUriOnly()} " + " ${friend?.name}");
        Log.i("DetailCall : ${viewModel.contact.value?.name} ${viewModel.number.value} ${viewModel.displayName.value}");


        // tab and username are set before load() so they are already in place when it runs.
        viewModel.tab.value = 4
        viewModel.setUsername(callLog.remoteAddress.username ?: "")

        viewModel.load()
        // Spinner and main layout are kept mutually exclusive: exactly one of them is visible for
        // any loading value.
        viewModel.loading.observe(viewLifecycleOwner) {
            val isLoading = it as Boolean
            binding.detailToolbar.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.detailToolbar.historyMainLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        val number = phoneNumber(callLog)

        // isSaved is true only when the number parsed by phoneNumber matches a stored contact.
        if (ContactStore.findContactByNumber(number) !=null) {
            viewModel.isSaved.value = true
        } else {
            viewModel.isSaved.value = false
        }
        // The loadingFlag observer below receives this true value when it starts observing. It
        // maps true to the expanded state, and since animationCurrent already starts at 0 no
        // animation runs.
        sharedViewModel.loadingFlag.value = true

        // Runs on every search-results update. The name comes from a stored contact first, then
        // from a search result, then from AddressFormatter. If a search result exists and the
        // model has no number yet, the main layout is shown and the observer stops; in every other
        // case the spinner is shown.
        sharedViewModel.searchResults.observe(viewLifecycleOwner){

            val contactAddress = callLog.remoteAddress
            // A remote address without a username is looked up as an empty number.
            val result = ContactStore.findContactByNumber(contactAddress.username ?: "")
            var name = result?.name
            if (result == null || name == null ) {
                val searchResult = ContactStore.findSearchResultByNumber(contactAddress.username ?: "")
                name = if (searchResult != null) searchResult.name
                    else AddressFormatter.getDisplayName(contactAddress)
            }
            viewModel.displayName.value = name

            if(ContactStore.findSearchResultByNumber(callLog.remoteAddress.username.toString()) != null){
                if(viewModel.number.value.isNullOrEmpty()){
                    binding.detailToolbar.loadingIndicator.visibility = View.GONE
                    binding.detailToolbar.historyMainLayout.visibility = View.VISIBLE
                    return@observe
                }

            }

            binding.detailToolbar.loadingIndicator.visibility = View.VISIBLE
            binding.detailToolbar.historyMainLayout.visibility = View.GONE

        }
        // Only ACTION_DOWN and ACTION_MOVE are consumed; other actions return false so the view
        // can handle them. For example, a press at y=300 moved to y=280 gives deltaY=-20, which
        // collapses the header with animateHeightChange(8).
        binding.contentLayout.setOnTouchListener { _, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.y - initialY
                    // Detect scroll up or down based on the change in Y position
                    if (deltaY > 0) {
                        // Scrolling down
                        animateHeightChange(0)
                    } else if (deltaY < 0) {
                        // Scrolling up
                        animateHeightChange(8)
                    }
                }

                else -> return@setOnTouchListener false
            }

            true // Consume the event
        }
        // true expands the header (0) and false collapses it (8); repeated values are ignored by
        // the guard in animateHeightChange.
        sharedViewModel.loadingFlag.observe(viewLifecycleOwner) {
            if(it){
                animateHeightChange(0);
            }
            else {
                animateHeightChange(8);
            }
        }

        // Receives the display name held at this moment, so a name the search observer resolves
        // later is not passed to the sheet.
        transferFragmentBottomSheet = TransferFragmentBottomSheet(viewModel.transferAddress, viewModel.displayName.value ?: "",listenerTransfer)

        binding.detailToolbar.setAddContactClickListener {
            // The cleaned clone is only logged; the dialog receives the raw username and no
            // address.
            val address = viewModel.callLog.remoteAddress.clone()
            address.clean()
            Log.i("[History] Creating contact with SIP URI: ${address.asStringUriOnly()}")

            // countEvents is set and selectedFriend cleared before the dialog opens, so any reader
            // of selectedFriend sees no leftover contact.
            sharedViewModel.countEvents.value = ConsumableEvent(R.id.masterCallLogsFragment)
            sharedViewModel.selectedFriend.value = null
            NewContactFragment(
                null,
                viewModel.callLog.remoteAddress.username ?: "",
                null,
                null
            ).show(parentFragmentManager, "AddAccountFragment")

        }

        binding.detailToolbar.setShowContactClickListener {
            sharedViewModel.countEvents.value = ConsumableEvent(R.id.masterCallLogsFragment)

            // When the contact has a refKey, the friend is looked up and the refKey is passed;
            // otherwise the dialog gets a cleaned address. clean() is applied to a clone rather
            // than to the call log's own address.
            viewModel.contact.value?.refKey?.let {
                Log.i("[History] Displaying contact $it")
                val selectedFriend = LinphoneApplication.coreContext.contactsManager.findContactById(it)
                sharedViewModel.selectedFriend.value = selectedFriend
                NewContactFragment(
                    null,
                    null,
                    it,
                    null
                ).show(parentFragmentManager, "AddAccountFragment")
            } ?: run {
                val address = viewModel.callLog.remoteAddress.clone()
                address.clean()
                Log.i("[History] Displaying friend with address ${address.asStringUriOnly()}")
                NewContactFragment(
                    null,
                    null,
                    null,
                    address
                ).show(parentFragmentManager, "AddAccountFragment")
            }
        }

        binding.detailToolbar.setBackClickListener {
            goBack()
        }

        //action detail

        binding.detailActions.setChatClickListener {
            // friend is looked up once when the view is created. With no friend or at most one
            // number, the SMS goes straight to the remote username; with two or more numbers, a
            // popup lets the user pick one.
            if(friend ==null || friend.phoneNumbers.size <=1){
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse("smsto: ${viewModel.callLog.remoteAddress.username}")
                startActivity(intent)

            } else {

               val popup = PopupMenu(requireContext(), it)
                for (phonenumber in friend?.phoneNumbers!!) {
                    popup.menu.add(phonenumber)
                }
                popup.show()
              popup.setOnMenuItemClickListener { item ->
                    val phoneNumber = item.title // Get the phone number from the selected menu item
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("smsto: $phoneNumber")
                    startActivity(intent)

                    false
                }

            }
        }

        binding.detailActions.setCallClickListener {

            // A single target is called directly unless callMode is TRANSFER, in which case the
            // transfer sheet opens instead. transferEvent is set before startCall.
            if (friend == null || friend.phoneNumbers.size <= 1) {
                if (viewModel.callLog.remoteAddress.toString().length > 0) {
                    if (sharedCallViewModel.callMode.value == CallMode.TRANSFER) {
                        transferFragmentBottomSheet.show(parentFragmentManager, "transferFragmentBottomSheet")
                    } else {
                        sharedCallViewModel.transferEvent.value = true
                        LinphoneApplication.coreContext.startCall(viewModel.callLog.remoteAddress)
                    }
                }
            } else {

              val popup = PopupMenu(requireContext(), it)
                for (phonenumber in friend?.phoneNumbers!!) {
                    popup.menu.add(phonenumber)
                }
                popup.show()

               popup.setOnMenuItemClickListener { item ->
                    if (viewModel.callLog.remoteAddress.toString().length > 0) {
                        if (sharedCallViewModel.callMode.value == CallMode.TRANSFER) {
                            transferFragmentBottomSheet.show(parentFragmentManager, "transferFragmentBottomSheet")
                        } else {
                            // The chosen menu number replaces the username on a cloned address, so
                            // the call goes to that number at the same host.
                            val address = viewModel.callLog.remoteAddress.clone()
                            address.username = item.title.toString()
                            sharedCallViewModel.transferEvent.value = true
                            LinphoneApplication.coreContext.startCall(address)
                        }
                    }
                    false
                }
            }
        }



        viewModel.pageEvents.observe(viewLifecycleOwner) {
            // consume delivers each page event once, so the snackbar is shown again on an observer
            // re-subscribe only for events not yet handled.
            it.consume { pageId ->
                (requireActivity() as MainActivity).showSnackBar(pageId)
            }
        }


        viewModel.expanded.observe(viewLifecycleOwner){
            // Mirrors expanded into showPairSipDialog so activity-level observers see the same
            // value.
            sharedViewModel.showPairSipDialog.value = it
        }



        viewModel.errorMessage.observe(viewLifecycleOwner) {
            dialogFail(it)
        }

        // The four action buttons start disabled even though their listeners are set above.
        binding.detailActions.chatButton.isEnabled = false
        binding.detailActions.video.isEnabled = false
        binding.detailActions.whiteBoardButton.isEnabled = false
        binding.detailActions.call.isEnabled = false

        val tabLayout = binding.detailTabs.tabLayout
        // The view pager gets two child fragments, titled by the RECENTS and INFO tab values, in
        // that order.
        tabLayout.setupWithViewPager(binding.detailTabs.detailContactContent)
        val adapter =
            FragmentTabAdapter(childFragmentManager)
        adapter.addFragment(CallLogViewPagerFragment(), CallListTab.RECENTS.value)
        adapter.addFragment(ContactViewPagerFragment(), CallListTab.INFO.value)
        binding.detailTabs.detailContactContent.adapter = adapter

    }


    /**
     * Derives a dialable number from the remote address, checking rules in order. A display name
     * containing *8 is cut after "[*8]" and stripped of whitespace; substringAfter returns the
     * whole name if "[*8]" is absent. URIs starting with "sip:509" keep the nine characters after
     * that seven-character prefix, so "sip:5091234567890@x" gives "123456789". URIs starting with
     * "sip:510" keep ten characters. Any other URI starting with sip yields the text between
     * "sip:" and "@". Anything else is returned unchanged.
     */
    fun phoneNumber(calllog: CallLog): String {
        var displayName = calllog.remoteAddress.asStringUriOnly()

        //cut prefix
        val contains = calllog.remoteAddress.displayName?.let {
            it.contains("*8")
        } ?: false
        displayName = if (contains) {
            calllog.remoteAddress.displayName.toString()
                .substringAfter("[*8]")
                .replace("\\s".toRegex(), "")
        } else if (calllog.remoteAddress.asStringUriOnly().startsWith("sip:509")) {
            calllog.remoteAddress.asStringUriOnly().substring(7, 16)
        } else if (calllog.remoteAddress.asStringUriOnly().startsWith("sip:510")) {
            calllog.remoteAddress.asStringUriOnly().substring(7, 17)
        } else if (calllog.remoteAddress.asStringUriOnly().startsWith("sip"))

            calllog.remoteAddress.asStringUriOnly()
                .substringAfter("sip:")
                .substringBefore("@")

        else calllog.remoteAddress.asStringUriOnly()

        return displayName
    }

    /**
     * Callbacks for the transfer sheet. Confirm places a direct call to the remote address. Cancel
     * starts a consultation call by username and opens TransferActivity; it does nothing when the
     * username is null.
     */
    private val listenerTransfer = object : ConfirmListener {
        override fun onConfirm() {

                sharedCallViewModel.transferEvent.value = true
                LinphoneApplication.coreContext.startCall(
                    viewModel.callLog.remoteAddress,
                )
        }

        override fun onCancel() {
            val transfer = viewModel.callLog.remoteAddress.username
            if (transfer != null) {
                sharedCallViewModel.transferEvent.value = true
                LinphoneApplication.coreContext.startConsultationCall(transfer)

                val intent = Intent(requireActivity(), TransferActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivity(intent)

            }
        }
    }
    /**
     * 0 means expanded and 8 means collapsed. The start value 0 matches the card's expanded state,
     * and the guard stops every move event from restarting the same animation.
     */
    private var animationCurrent: Int = 0
    private var initialY: Float = 0F

    /**
     * Only 8 collapses the header; any other value expands it. On collapse, over 500 ms the card
     * shrinks from 100 to 50 dp, the name text goes from 22 to 20, the label text goes from 11 to
     * 0, and the labels fade out. Expanding runs each range in reverse.
     */
    private fun animateHeightChange(i: Int) {

        if(animationCurrent==i) {
            Log.i("Scrolling:", "statusSlide height3")
            return
        }else{
            Log.i("Scrolling:", "statusSlide height4")
            animationCurrent=i
            var theTextView:ValueAnimator
            var theView:ValueAnimator
            var theTextView1:ValueAnimator
            var theLbl:Animation

            if(i==8) {
                theView = ValueAnimator.ofInt(100, 50)
                theTextView = ValueAnimator.ofFloat(22f, 20f);
                theTextView1 = ValueAnimator.ofFloat(11f, 0f);
                theLbl = AlphaAnimation(1f, 0f)
            }else
            {

                theTextView = ValueAnimator.ofFloat(20f, 22f);
                theView = ValueAnimator.ofInt(50, 100)
                theTextView1 = ValueAnimator.ofFloat(0f, 11f);
                theLbl = AlphaAnimation(0f, 1f)
            }

            theView.duration = 500
            theView.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                // Converts dp to pixels, rounding with +0.5. At density 2.0, 75 dp gives 75*2+0.5
                // = 150.5, which truncates to 150 px.
                val valueInDp = (animatedValue * resources.displayMetrics.density + 0.5f).toInt()
                val params = binding.cardDetail.layoutParams
                params.height = valueInDp
                // layoutParams is reassigned so the view requests a new layout with the changed
                // height.
                binding.cardDetail.layoutParams = params
            }


            theTextView.duration = 500


            theTextView.interpolator = AccelerateDecelerateInterpolator()
            theTextView.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                val sizeInPt = animatedValue
                // TextView.setTextSize(float) reads the value as sp, so the name scales with the
                // user's font setting.
                binding.name.setTextSize(sizeInPt)
            }

            theTextView1.duration = 500
            theTextView1.interpolator = AccelerateDecelerateInterpolator()
            theTextView1.addUpdateListener {
                val animatedValue1 = theTextView1.animatedValue as Float
                val sizeInPt1 = animatedValue1
                binding.detailActions.chat.setTextSize(sizeInPt1)
                binding.detailActions.whiteBoard.setTextSize(sizeInPt1)
                binding.detailActions.video.setTextSize(sizeInPt1)
                binding.detailActions.call.setTextSize(sizeInPt1)
                binding.avatar.setTextSize(sizeInPt1)
            }


            theLbl.duration = 500
            // fillAfter keeps the final alpha, so the labels stay invisible after fading out
            // instead of snapping back.
            theLbl.fillAfter = true
            binding.detailActions.chat.startAnimation(theLbl)
            binding.detailActions.whiteBoard.startAnimation(theLbl)
            binding.detailActions.video.startAnimation(theLbl)
            binding.detailActions.call.startAnimation(theLbl)
            binding.avatar.startAnimation(theLbl)


            // All three animators share the 500 ms duration and start together, so height, name
            // size and label size finish at the same time as the fade.
            theView.start()
            theTextView.start()
            theTextView1.start()
        }

    }
    /**
     * Shows the view model's error message in a dialog with no title.
     */
    private fun dialogFail(it: String) {
        DialogHelper.showErrorDialog(requireContext(), null, it)
    }

}
