/*
 * Holds references to one action row's icon, label and container views and declares three bindable
 * variables, a click listener, a popup view model and a search view model, whose abstract setters
 * concrete subclasses implement. The constructor only hands the component, root and
 * observable-slot count to ViewDataBinding and then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;
import app.viewmodel.PopupViewModel;

public abstract class ActionRowBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout row;

  @Bindable
  protected View.OnClickListener onClick;

  @Bindable
  protected PopupViewModel popupViewModel;

  @Bindable
  protected SharedMainViewModel searchViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and their order here fixes the
   * argument order that subclasses must use.
   */
  protected ActionRowBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, LinearLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.row = row;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setSearchViewModel(@Nullable SharedMainViewModel searchViewModel);

  public abstract void setPopupViewModel(@Nullable PopupViewModel popupViewModel);
}
