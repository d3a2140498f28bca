/*
 * Abstract data binding base with no view references, holding only a CallItem field that
 * subclasses can set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.CallItem;

public abstract class ViewModelBinding extends ViewDataBinding {
    protected CallItem viewModel;

    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
