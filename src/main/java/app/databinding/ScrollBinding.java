/*
 * Holds a nested scroll view and the contact view model bound to the content inside it;
 * setViewModel is abstract, so a subclass stores the model and updates the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contacts.ContactViewModel;

public abstract class ScrollBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ContactViewModel viewModel;

  protected ScrollBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);
}
