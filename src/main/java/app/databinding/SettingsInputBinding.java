/*
 * Typed handle onto a settings row with a SwitchMaterial, a TextInputEditText inside a
 * TextInputLayout, and label and value TextViews. Title, subtitle, hint, value and error strings,
 * two Boolean flags and an AccountActions sit in protected fields. No setters or getters are
 * declared for them, so subclasses or classes in this package fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.account.AccountActions;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsInputBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  protected String titleText;

  protected String subtitleText;

  protected String hintText;

  protected String valueText;

  protected String errorText;

  /**
   * A Boolean object rather than boolean, so null is a possible state distinct from false.
   */
  protected Boolean checked;

  protected Boolean enabled;

  protected AccountActions transferInfo;

  protected SettingsInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchView, TextInputEditText inputEdit, TextInputLayout inputLayout,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
