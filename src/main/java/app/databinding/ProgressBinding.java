/*
 * Holds a progress bar and a boxed loading flag that may be null; a subclass implements setLoading
 * to apply the flag to the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected Boolean isLoading;

  /**
   * Stores the progress bar a subclass found in the layout.
   */
  protected ProgressBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setLoading(@Nullable Boolean isLoading);
}
