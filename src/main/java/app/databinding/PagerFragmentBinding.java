/*
 * Abstract binding for a pager screen exposing a ViewPager2 and a fragment container view, with a
 * pager view model that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerFragmentBinding extends ViewDataBinding {
    public final androidx.viewpager2.widget.ViewPager2 mPager;
    public final androidx.fragment.app.FragmentContainerView mFragmentContainer;

    // variables
    protected pager.PagerViewModel mViewModel;

    protected PagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are stored once in final fields, so code can reach them directly through the
        // binding.
        this.mPager = pager;
        this.mFragmentContainer = fragmentContainer;
    }
    public abstract void setViewModel(pager.PagerViewModel ViewModel);

}
