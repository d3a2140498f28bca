/*
 * Abstract data binding base wrapping one FragmentContainerView and a FragmentModel that a
 * subclass stores via setFragmentModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import photoviewer.FragmentModel;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentModel fragmentModel;

    protected FragmentContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The parameter shadows the field, so an implementation needs this.fragmentModel to assign it.
     */
    public abstract void setFragmentModel(FragmentModel fragmentModel);

}
