/*
 * Typed handle onto a row with an icon ImageView and a label TextView inside a RelativeLayout,
 * with an ItemMenu held in menuItem; no setter or getter for menuItem is declared, so only
 * subclasses and this package reach it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.models.ItemMenu;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final ImageView iconView;

  protected ItemMenu menuItem;

  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayout, ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.iconView = iconView;
  }
}
