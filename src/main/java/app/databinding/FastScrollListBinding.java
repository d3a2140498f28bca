/*
 * Typed handle onto a list layout holding a RecyclerView, the indicatorfastscroll library's
 * FastScrollerView and FastScrollerThumbView, a retry LinearLayout and an included
 * TitleTextBinding. Two listeners and two view models are stored through abstract setters that a
 * concrete subclass implements. Only the two view models can be read back through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import x3.SharedMainViewModel;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;
import contacts.ContactsViewModel;

/**
 * List with a fast scroller and its thumb, plus an included title bar. The row and retry clicks
 * arrive as variables.
 */
public abstract class FastScrollListBinding extends ViewDataBinding {
  @NonNull
  public final FastScrollerView fastScroller;

  @NonNull
  public final FastScrollerThumbView fastScrollerThumb;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * header is a nested binding for an included layout, so that layout's own views and variables
   * are reached through it, not through this class.
   */
  @NonNull
  public final TitleTextBinding header;

  protected View.OnClickListener clickListener;

  protected View.OnClickListener retryClickListener;

  protected ContactsViewModel headerViewModel;

  /**
   * Holds a SharedMainViewModel; the ContactsViewModel is kept in headerViewModel instead.
   */
  protected SharedMainViewModel contactsViewModel;

  /**
   * The parameter order is retryLayout, listView, fastScroller, thumb, header, which differs from
   * the field order.
   */
  protected FastScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView listView, FastScrollerView fastScroller,
      FastScrollerThumbView fastScrollerThumb, TitleTextBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.fastScrollerThumb = fastScrollerThumb;
    this.retryLayout = container;
    this.listView = listView;
    this.header = titleBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener onHeaderClick);

  public abstract void setRetryClickListener(@Nullable View.OnClickListener onFooterClick);

  @Nullable
  public SharedMainViewModel getContactsViewModel() {
    return contactsViewModel;
  }

  /**
   * Takes a SharedMainViewModel, matching the type that getContactsViewModel returns.
   */
  public abstract void setContactsViewModel(@Nullable SharedMainViewModel sharedModel);

  @Nullable
  public ContactsViewModel getHeaderViewModel() {
    return headerViewModel;
  }

  public abstract void setHeaderViewModel(@Nullable ContactsViewModel contactsViewModel);
}
