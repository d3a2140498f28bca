/*
 * Holds a contact card's views: name text, row, large avatar, status icon and action row. It also
 * holds eight bindable values: a name, three click listeners, a CallItemHandler and three Boolean
 * flags. The constructor stores only the five view references. Each bindable field has a matching
 * abstract setter that a subclass implements.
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

import x3.CallItemHandler;
import cc.cans.canscloud.contact.BigContactAvatarView;

public abstract class ContactCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final BigContactAvatarView avatarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout actionRow;

  @Bindable
  protected String name;

  /**
   * hasAvatar, muted and selected are boxed Booleans, so each may be null as well as true or
   * false.
   */
  @Bindable
  protected Boolean hasAvatar;

  @Bindable
  protected Boolean muted;

  @Bindable
  protected View.OnClickListener onAvatarClick;

  @Bindable
  protected View.OnClickListener onRowClick;

  @Bindable
  protected CallItemHandler contact;

  @Bindable
  protected View.OnClickListener onActionClick;

  @Bindable
  protected Boolean selected;

  protected ContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, LinearLayout row, BigContactAvatarView avatarView, ImageView statusIcon,
      LinearLayout actionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.row = row;
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.actionRow = actionRow;
  }

  public abstract void setOnAvatarClick(@Nullable View.OnClickListener onAvatarClick);

  public abstract void setOnRowClick(@Nullable View.OnClickListener onRowClick);

  public abstract void setOnActionClick(@Nullable View.OnClickListener onActionClick);

  public abstract void setName(@Nullable String name);

  public abstract void setContact(@Nullable CallItemHandler contact);

  public abstract void setHasAvatar(@Nullable Boolean hasAvatar);

  public abstract void setMuted(@Nullable Boolean muted);

  public abstract void setSelected(@Nullable Boolean selected);
}
