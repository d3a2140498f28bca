/*
 * Shows a bottom sheet that lists option labels and reports the chosen index back to the caller's
 * listener. The caller passes the labels, the starting index and a listener. Each tap in the
 * OptionSheetAdapter overwrites valueSelect, and closing the sheet sends that value to the
 * listener. If nothing was tapped, the starting index is sent. The dialog gets a 0.4 dim and a
 * transparent sheet background.
 */
package cc.cans.canscloud.activities.settings.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import adapters.OptionSheetAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BottomSheetSettingsBinding
import cc.cans.canscloud.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetSettingsFragment(  private var listener: TransportSelectionListener?,
    private var lists: ArrayList<String>?,
    private var value: Int
                                  ) : BottomSheetDialogFragment() {
    /** The framework's constructor, for a sheet it rebuilds; onCreate closes that sheet. */
    constructor() : this(null, null, 0)

    lateinit var binding: BottomSheetSettingsBinding
    /**
     * Stays 0 when lists is null, otherwise it starts at value and follows each tap.
     */
    private var valueSelect = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (after a rotation or a restore) has lost its caller's
        // values and listener, so it closes rather than show empty.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setDimAmount(0.4f)

        // The sheet container is looked up only after the dialog is shown, then made transparent.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.bottom_sheet_settings,
            container
        )
        binding = BottomSheetSettingsBinding.inflate(view)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // With no labels, as for a rebuilt sheet, the list gets no adapter.
        lists?.let{
            valueSelect = value

            val adapter = OptionSheetAdapter(requireContext(),it,value){

                valueSelect = it
            }
            binding.recyclerView.adapter = adapter
        }
        // The listener is called on every dismissal, not only after a tap; with a null listener
        // nothing is reported.
        dialog?.setOnDismissListener {
            listener?.onValueSelected(valueSelect);
        }

    }
}
