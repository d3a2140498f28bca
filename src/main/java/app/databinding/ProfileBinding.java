/*
 * Declares the views of a layout with avatar, badge and icon images, several text views, a list
 * and a divider, together with a bindable call log item and click listener for a subclass to bind
 * to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calllog.CallLogItem;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected CallLogItem state;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive in this parameter order, starting with titleView and divider, which differs from
   * the order the fields are declared in; a subclass must follow the constructor's order. Each
   * view is stored unchanged.
   */
  protected ProfileBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleView, final View divider,
      final TextView subtitleView, final TextView valueView, final ImageView avatarView,
      final ImageView badgeView, final ImageView iconView, final TextView statusView,
      final RecyclerView itemList, final TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.statusView = statusView;
    this.itemList = itemList;
    this.footerView = footerView;
  }
}
