/*
 * Holds the five views of a row layout plus a title, a subtitle and a click listener, which a
 * concrete subclass binds to those views. Callers set values through the three abstract setters
 * and can read title and subtitle back through the getters; the click listener has no getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view is stored exactly as passed, and _localFieldCount goes to the base class unchanged,
   * so a subclass must supply the views in this parameter order.
   */
  protected ActionRowBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final LinearLayout container,
      final RelativeLayout row, final TextView labelView, final TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.row = row;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
