package cc.cans.canscloud.activities.call.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.call.SharedCallViewModel
import app.databinding.AddCallBottomSheetBinding
import app.model.CallMode
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The call screen's add-call and transfer sheet: the main screens (dialer, history, contacts and
 * their tabs) in its content frame, with the activity's SharedCallViewModel.callMode set to the
 * mode given, so that those screens call the number picked (ADD_CALL) or transfer the current call
 * to it (TRANSFER). It closes once a call is placed or ends; the mode is then NORMAL again.
 */
class AddCallAndTransferFragmentBottomSheet(private val mode: CallMode) : BottomSheetDialogFragment() {
    /** The framework's constructor, for a sheet it rebuilds; onCreate closes that sheet. */
    constructor() : this(CallMode.NORMAL)

    lateinit var binding: AddCallBottomSheetBinding

    private val sharedCallViewModel get() = ViewModelProvider(requireActivity())[SharedCallViewModel::class.java]

    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            if (state == Call.State.OutgoingInit || state == Call.State.End) dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (after a rotation or a restore) has lost its caller's
        // values and listener, so it closes rather than show empty.
        if (savedInstanceState != null) dismiss()
    }

    /** The sheet opens showing all of itself: its tabs and the dialer's call key stay on the screen. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddCallBottomSheetBinding.inflate(inflater, container, false)
        inflater.inflate(R.layout.main_activity_content, binding.contentFrame, true)
        sharedCallViewModel.callMode.value = mode
        LinphoneApplication.coreContext.core.addListener(coreListener)
        return binding.root
    }

    override fun onDestroyView() {
        LinphoneApplication.coreContext.core.removeListener(coreListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        sharedCallViewModel.callMode.value = CallMode.NORMAL
        super.onDismiss(dialog)
    }
}
