/*
 * Info page of the call-log details pager. It reads the CallModel held by the parent details
 * fragment and shows its number. Each CDR result rewires the history row: the row is disabled when
 * that page has no cdrLists, and otherwise navigates to the CDR log screen, passing the page under
 * the key cdrModel.
 */
package cc.cans.canscloud.activities.main.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.contacts.CallModel
import cc.cans.canscloud.R

/**
 * The INFO tab of a call log's details: the number, and the company's CDR history with it, which
 * opens on the first page the details read.
 */
class ContactViewPagerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.history_detail_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The details screen made the model of its call log.
        val viewModel = ViewModelProvider(requireParentFragment())[CallModel::class.java]
        val number = view.findViewById<TextView>(R.id.info_number)
        val history = view.findViewById<TextView>(R.id.info_cdr_history)
        viewModel.number.observe(viewLifecycleOwner) { number.text = it }
        viewModel.cdrResult.observe(viewLifecycleOwner) { firstPage ->
            history.isEnabled = firstPage.cdrLists != null
            // The listener is replaced on each result, so it always carries the latest page. A
            // disabled row does not react to taps.
            history.setOnClickListener {
                findNavController().navigate(R.id.action_detailCdrLogFragment_to_cdrLogFragment, bundleOf("cdrModel" to firstPage))
            }
        }
    }
}
