/*
 * Holds one title text view and an ActionListener view model; no setter is declared here, so a
 * subclass binds the model to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.call.ActionListener;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected ActionListener viewModel;

  protected TitleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
