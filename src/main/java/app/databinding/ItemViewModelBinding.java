/*
 * Abstract data binding base with no view references, holding only a ContactItem field that
 * subclasses can set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import phonebook.ContactItem;

public abstract class ItemViewModelBinding extends ViewDataBinding {
    protected ContactItem itemViewModel;

    protected ItemViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
