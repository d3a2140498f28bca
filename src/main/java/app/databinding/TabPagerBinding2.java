/*
 * Abstract data-binding base pairing a TabLayout with a ViewPager2; it holds no variables and only
 * keeps the two views passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2
  extends ViewDataBinding
{

  public final TabLayout tabLayout;

  public final ViewPager2 contactsScreenViewPager;

  /**
   * The tab layout comes first and the pager second in the argument order.
   */
  protected TabPagerBinding2(Object paramObject, View paramView, int paramInt, TabLayout paramTabLayout, ViewPager2 paramViewPager2)
  {
    super(paramObject, paramView, paramInt);
    this.tabLayout = paramTabLayout;
    this.contactsScreenViewPager = paramViewPager2;
  }
}
