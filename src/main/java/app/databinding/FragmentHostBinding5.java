/*
 * Declares a RelativeLayout holding a single fragment container, plus a TopBarViewModel variable
 * whose setter a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import topbar.TopBarViewModel;

public abstract class FragmentHostBinding5 extends ViewDataBinding {
    protected TopBarViewModel fragmentModel;
    public final FragmentContainerView fragmentContainer;
    public final RelativeLayout rootLayout;

    /**
     * The RelativeLayout comes first and the fragment container second. The two types differ, so
     * swapping them fails to compile.
     */
    protected FragmentHostBinding5(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = relativeLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    public abstract void setFragmentModel(TopBarViewModel fragmentModel);
}
