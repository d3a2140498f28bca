/*
 * Base binding with no view fields that only keeps a ContactItem in mContactItem for subclasses,
 * with no setter declared for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import phonebook.ContactItem;

public abstract class ItemBaseBinding extends ViewDataBinding {
  protected ContactItem mContactItem;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
