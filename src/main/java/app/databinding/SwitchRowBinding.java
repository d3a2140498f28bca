package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;

/**
 * Row with a switch, avatar, subtitle and divider. Bindable fields are declared but no setters, so
 * values only arrive through a subclass; checked is a boxed Boolean and may be null.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @Bindable
  protected View.OnClickListener onRowClick;

  @Bindable
  protected SharedMainViewModel item;

  @Bindable
  protected View.OnClickListener onSwitchClick;

  @Bindable
  protected String subtitleText;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected Boolean checked;

  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, ImageView avatar, LinearLayout row, TextView subtitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.avatar = avatar;
    this.row = row;
    this.subtitle = subtitle;
    this.divider = divider;
  }
}
