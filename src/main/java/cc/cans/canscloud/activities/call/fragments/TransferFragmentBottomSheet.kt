package cc.cans.canscloud.activities.call.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.BottomSheetSelectTransferBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.TransferActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listener.ConfirmListener

class TransferFragmentBottomSheet(
    private val phoneNumber: String,
    private val name: String,
    private val listener: ConfirmListener = NumberTransfer(phoneNumber)
) : BottomSheetDialogFragment() {
    /** The framework's constructor, for a sheet it rebuilds; onCreate closes that sheet. */
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (after a rotation or a restore) has lost its caller's
        // values and listener, so it closes rather than show empty.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)

        // make the sheet container transparent once the dialog is shown
        dialog.setOnShowListener {
            // The container lookup runs on show because the sheet view exists only then; clearing
            // its background leaves only the inflated layout's background visible.
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet!!.setBackgroundResource(android.R.color.transparent)
        }

        return dialog
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: BottomSheetSelectTransferBinding;


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


            binding = (BottomSheetSelectTransferBinding.bind(
                inflater.inflate(
                    R.layout.bottom_sheet_select_transfer,
                    container
                )
            ))
        return binding.root;
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty name shows only the number, so no leading " : " appears.
        if(name.isNotEmpty()){
            binding.titleText.text = "$name : $phoneNumber"
        }else{
            binding.titleText.text = "$phoneNumber"
        }
        // Transfer now (id transfer_now) is the binding's cancelOption, ask first its transferOption.
        binding.cancelOption.setOnClickListener {
            listener.onConfirm()
            // Dismissing with state loss allowed avoids an IllegalStateException if the tap
            // arrives after the fragment's state was saved; the listener is notified first.
            dismissAllowingStateLoss()
        }

        binding.transferOption.setOnClickListener {
            listener.onCancel()
            dismissAllowingStateLoss()
        }

    }



}

/**
 * The sheet's choices for a number: Transfer now puts the current call through to it; Ask first
 * calls it (the current call is held) and opens TransferActivity.
 */
private class NumberTransfer(private val number: String) : ConfirmListener {
    override fun onConfirm() = LinphoneApplication.coreContext.transferCallTo(number)

    override fun onCancel() {
        val context = LinphoneApplication.coreContext.context
        LinphoneApplication.coreContext.startConsultationCall(number)
        context.startActivity(Intent(context, TransferActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
