/*
 * Supplies the two history tabs to a ViewPager2: position 0 builds a new all-logs fragment,
 * position 1 a missed-calls fragment, and any other position falls back to all logs. The fixed
 * count of 2 must match the branches in createFragment.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cc.cans.canscloud.activities.main.history.fragments.HistoryAllLogsFragment
import cc.cans.canscloud.activities.main.history.fragments.HistoryMissedCallLogsFragment

class HistoryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
       return when(position){
            0->{
                HistoryAllLogsFragment()
            }
            1->{
                HistoryMissedCallLogsFragment()
            }
            else-> HistoryAllLogsFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2;
    }
}
