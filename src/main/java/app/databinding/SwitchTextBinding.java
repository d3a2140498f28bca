/*
 * Holds a toggle row's switch and two text views, with bindable fields for an AccountActions
 * model, a title, a subtitle, an enabled state and a checked state. The five abstract setters are
 * implemented by a subclass. Only checked has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.account.AccountActions;

public abstract class SwitchTextBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected AccountActions model;

  @Bindable
  protected String titleText;

  @Bindable
  protected String subtitleText;

  /**
   * Boxed Boolean, so null is a possible value here and for checked below.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean checked;

  protected SwitchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial toggle, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(@Nullable AccountActions model);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSubtitle(@Nullable String subtitleText);

  public abstract void setTitle(@Nullable String titleText);

  /**
   * Returns the field as stored, which is null before any value is assigned.
   */
  @Nullable
  public Boolean getChecked() {
    return checked;
  }
}
