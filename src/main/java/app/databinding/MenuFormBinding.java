/*
 * Holds a form layout's views (two text input layouts, three text views and a menu top bar) for a
 * subclass that binds three click listeners and a RegisterViewModel. The constructor only stores
 * view references. Values and listeners arrive through the abstract setters, and each subclass
 * decides which field each setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import assistant.RegisterViewModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class MenuFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MenuTopBarView menuBar;

  @NonNull
  public final TextInputLayout passwordLayout;

  @Bindable
  protected View.OnClickListener mOnFirstClick;

  @Bindable
  protected View.OnClickListener mOnSecondClick;

  @Bindable
  protected View.OnClickListener mOnThirdClick;

  @Bindable
  protected RegisterViewModel mModel;

  protected MenuFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextView firstText, TextView secondText, TextView thirdText,
      MenuTopBarView menuBar, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.firstText = firstText;
    // The constructor parameter secondText is stored in the field textView10.
    this.textView10 = secondText;
    this.thirdText = thirdText;
    this.menuBar = menuBar;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setOnFirstClick(@Nullable View.OnClickListener onFirstClick);

  public abstract void setOnSecondClick(@Nullable View.OnClickListener onSecondClick);

  public abstract void setOnThirdClick(@Nullable View.OnClickListener onThirdClick);

  /**
   * Takes a RegisterViewModel, the same type as mModel; no setter here is named after mModel.
   */
  public abstract void setMenuItem(@Nullable RegisterViewModel menuItem);
}
