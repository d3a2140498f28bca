/*
 * Feeds a FragmentPagerAdapter from two private parallel lists that only addFragment fills, so the
 * fragment and tab title at a given index always belong together; the page count follows the
 * fragment list.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(
    supportFragmentManager) {
  private val fragments : ArrayList<Fragment> = ArrayList()
   private val titles =  ArrayList<String>()

    override fun getCount(): Int {
       return this.fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment,title: String){
        this.fragments.add(fragment)
        this.titles.add(title)
    }
}
