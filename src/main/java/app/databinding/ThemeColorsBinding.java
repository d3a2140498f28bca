/*
 * Holds three boxed color values and no view references; a subclass implements the setters and
 * applies the colors. Each value is an Integer, so it may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeColorsBinding extends ViewDataBinding {
  @Bindable
  protected Integer colorPrimary;

  @Bindable
  protected Integer colorSecondary;

  @Bindable
  protected Integer colorAccent;

  protected ThemeColorsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColorPrimary(@Nullable Integer colorPrimary);

  public abstract void setColorSecondary(@Nullable Integer colorSecondary);

  public abstract void setColorAccent(@Nullable Integer colorAccent);
}
