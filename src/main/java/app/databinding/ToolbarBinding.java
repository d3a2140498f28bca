/*
 * Abstract binding base with no view references, only a protected slot for a TextViewModel that a
 * subclass fills.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calls.TextViewModel;

public abstract class ToolbarBinding extends ViewDataBinding  {

    protected TextViewModel mFragment;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
