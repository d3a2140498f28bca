/*
 * Holds a CoordinatorLayout and two FragmentContainerViews for a screen split into a top and a
 * bottom fragment host, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CoordinatorFragmentBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView topFragment;
    public final FragmentContainerView bottomFragment;

    /**
     * The first container argument becomes topFragment and the second bottomFragment, so swapping
     * them swaps where the fragments appear.
     */
    protected CoordinatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout2, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout2;
        this.topFragment = fragmentContainerView;
        this.bottomFragment = fragmentContainerView2;
    }
}
