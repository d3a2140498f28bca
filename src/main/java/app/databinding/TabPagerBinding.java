/*
 * Declares a tab strip, a divider view and a ViewPager for a tabbed screen, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final View divider;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The divider comes first as a plain View, ahead of the TabLayout and the ViewPager.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View view,
            TabLayout tabLayout2, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = view;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
