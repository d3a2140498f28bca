/*
 * Exposes a contact list screen: an empty-state icon and container, the RecyclerView of contacts
 * and the root container, all stored as final fields. Four click listener fields and a
 * ContactListModel are kept as protected state. They are set through abstract setters that a
 * subclass implements and that accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contactlist.ContactListModel;

public abstract class ContactListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final LinearLayout layoutRoot;

  protected android.view.View.OnClickListener onSearchClickListener;

  protected android.view.View.OnClickListener onSyncClickListener;

  protected android.view.View.OnClickListener onAddClickListener;

  protected android.view.View.OnClickListener onDeleteClickListener;

  /**
   * The field is named adapterModel, but the setter declared for it is setModel.
   */
  protected ContactListModel adapterModel;

  /**
   * The order is emptyIcon, layoutEmpty, listContacts, layoutRoot. The two LinearLayout parameters
   * can be swapped by a subclass without a compile error.
   */
  protected ContactListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, LinearLayout layoutEmpty, RecyclerView listContacts,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.layoutEmpty = layoutEmpty;
    this.listContacts = listContacts;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setOnSearchClickListener(@Nullable android.view.View.OnClickListener onSearchClickListener);

  public abstract void setOnSyncClickListener(@Nullable android.view.View.OnClickListener onSyncClickListener);

  public abstract void setOnAddClickListener(@Nullable android.view.View.OnClickListener onAddClickListener);

  public abstract void setOnDeleteClickListener(@Nullable android.view.View.OnClickListener onDeleteClickListener);

  public abstract void setModel(@Nullable ContactListModel model);
}
