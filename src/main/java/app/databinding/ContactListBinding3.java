/*
 * Holds references to a layout with three RecyclerViews, a large avatar view, a title, a
 * NestedScrollView, a RelativeLayout container and a top bar. It also declares four bindable
 * variables: a shared search view model, two click listeners and an AccountItem. Only the
 * item-click listener and the AccountItem get abstract setters here, for concrete subclasses to
 * implement. The constructor passes the component, root and observable-slot count to
 * ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import x3.SharedMainViewModel;
import app.viewmodel.AccountItem;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import cc.cans.canscloud.contact.BigContactAvatarView;

public abstract class ContactListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RecyclerView callList;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final BigContactAvatarView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MenuTopBarView topBar;

  @Bindable
  protected SharedMainViewModel searchViewModel;

  @Bindable
  protected View.OnClickListener onSearchClick;

  @Bindable
  protected AccountItem listViewModel;

  @Bindable
  protected View.OnClickListener onItemClick;

  /**
   * The views arrive already resolved from the inflated layout, and this parameter order is what
   * subclasses must follow.
   */
  protected ContactListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactList, RecyclerView callList, RecyclerView recentList,
      BigContactAvatarView avatar, TextView title, NestedScrollView scroll, RelativeLayout container,
      MenuTopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.callList = callList;
    this.recentList = recentList;
    this.avatar = avatar;
    this.title = title;
    this.scroll = scroll;
    this.container = container;
    this.topBar = topBar;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  public abstract void setListViewModel(@Nullable AccountItem listViewModel);
}
