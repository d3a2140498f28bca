/*
 * History tab host. A ViewPager2 gets its pages from HistoryPagerAdapter, and TabLayoutMediator
 * keeps it in step with the TabLayout. The mediator labels tab 0 ALL and any other tab MISSED.
 */
package cc.cans.canscloud.activities.main.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.model.CallListTab
import app.ui.adapters.HistoryPagerAdapter
import cc.cans.canscloud.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The history tab: the pages ALL and MISSED of the call logs.
 */
class MasterCallLogsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.history_master_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        // The child fragment manager and the view's lifecycle tie the pages to this fragment and
        // drop them with its view.
        pager.adapter = HistoryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // attach() must come after the pager has its adapter, because the mediator reads the page
        // count from it to build the tabs.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position ->
            tab.text = if (position == 0) CallListTab.ALL.value else CallListTab.MISSED.value
        }.attach()
    }
}
