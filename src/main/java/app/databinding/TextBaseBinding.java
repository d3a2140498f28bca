package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that bind one string. Subclasses store it in label through setLabel.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
  protected String label;

  protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);
}
