/*
 * Declares the call statistics binding contract: one protected CallStatisticsViewModel field and
 * an abstract setter. CallStatisticsBinding2 implements that setter to store the model and
 * schedule a list refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.call.CallStatisticsViewModel;

public abstract class CallStatisticsBaseBinding extends ViewDataBinding {
  protected CallStatisticsViewModel viewModel;

  protected CallStatisticsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CallStatisticsViewModel viewModel);
}
