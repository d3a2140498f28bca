/*
 * Binds a FragmentContainerView host and carries a TopBarViewModel in mModel, which is filled
 * through the abstract setModel; no getter is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import topbar.TopBarViewModel;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected TopBarViewModel mModel;

    protected FragmentHostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setModel(TopBarViewModel model);
}
