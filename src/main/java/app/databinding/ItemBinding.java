/*
 * Holds an item row's icon, container and label as final fields, plus an AccountItem and two click
 * listeners as protected fields. No setters are declared here, so nothing in this class assigns
 * those three fields; they are null after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountItem;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView labelText;

  protected AccountItem itemModel;

  protected android.view.View.OnClickListener onItemClickListener;

  protected android.view.View.OnClickListener onLongClickListener;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout layoutItem, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.layoutItem = layoutItem;
    this.labelText = labelText;
  }
}
