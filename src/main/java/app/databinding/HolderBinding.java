/*
 * Base binding with one bindable account item and no view references; a subclass declares the
 * views and binds the item to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountItem;

public abstract class HolderBinding extends ViewDataBinding {
  @Bindable
  protected AccountItem dataSource;

  protected HolderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
