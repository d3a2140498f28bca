/*
 * A bottom sheet that lists phone type labels through BottomSheetContactAdapter with one label
 * marked as chosen, then reports the final choice to a ContactSelectionListener when the sheet
 * closes. The caller passes in the listener, the labels and the current value. When there is no
 * current value, onViewCreated uses the default from PhoneNumberDefaults. A tap stores the tapped
 * label and dismisses the dialog. The dismiss listener then hands whatever is stored to the
 * listener.
 */
package cc.cans.canscloud.activities.main.contact.fragments

import app.contacts.ui.BottomSheetContactAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cans.canscloud.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BottomSheetContactBinding
import phonebook.PhonebookType
import app.device.NameUtils
import app.device.PhoneNumberDefaults

class BottomSheetPhoneTypeLabelFragment(
    private val listener: ContactSelectionListener?,
    private val lists: List<PhonebookType>,
    private val value: PhonebookType?
) :
    BottomSheetDialogFragment() {
    /** The framework's constructor, for a sheet it rebuilds; onCreate closes that sheet. */
    constructor() : this(null, emptyList(), null)

    /**
     * This is assigned in onCreateView and must exist before onViewCreated reads it.
     */
    lateinit var binding: BottomSheetContactBinding
    /**
     * Holds the label to report. It starts as the passed value or the default and changes only
     * when a row is tapped.
     */
    private lateinit var valueSelect: PhonebookType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (after a rotation or a restore) has lost its caller's
        // values and listener, so it closes rather than show empty.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dims the content behind the sheet to 40 percent.
        dialog.window?.setDimAmount(0.4f)
        dialog.window?.navigationBarColor =
            resources.getColor(R.color.light_primary_white)
        dialog.setOnShowListener {
            // The sheet container can be looked up only once the dialog is shown. Clearing its
            // background leaves only the inflated layout's own background drawn.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetContactBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_contact, container
            )
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactList.layoutManager = LinearLayoutManager(requireContext())
        this.valueSelect = value ?: PhoneNumberDefaults.getDefaultPhoneType()
        val adapter = BottomSheetContactAdapter(
            requireContext(),
            lists,
            valueSelect
        ) { innervalue: PhonebookType ->
            valueSelect = innervalue
            // Dismissing fires the listener set below, which reports the label just stored.
            dialog?.dismiss()
        }
        binding.contactList.adapter = adapter

        // This replaces the layout manager set earlier, so the item decoration is built with the
        // manager the list actually uses.
        val layoutMgr = LinearLayoutManager(activity)
        binding.contactList.layoutManager = layoutMgr
        binding.contactList.addItemDecoration(NameUtils.getItemDecoration(requireContext(), layoutMgr))
        binding.contactRowLayout.clipToOutline = true

        // Runs on every dismissal, whether by a pick, back press or swipe, reporting the current
        // selection; then the sheet's own handling removes it.
        dialog?.setOnDismissListener {
            listener?.onContactPicked(valueSelect)
            // A dialog keeps only one dismiss listener, so setting this one replaces the
            // fragment's. Calling onDismiss by hand keeps the fragment's handling.
            onDismiss(it)
        }
    }
}
