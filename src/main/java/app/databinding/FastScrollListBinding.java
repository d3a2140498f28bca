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
 * List with a fast scroller and its thumb, plus an included title bar. Header and footer clicks
 * arrive as variables.
 */
public abstract class FastScrollListBinding extends ViewDataBinding {
  @NonNull
  public final FastScrollerView fastScroller;

  @NonNull
  public final FastScrollerThumbView fastScrollerThumb;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listView;

  /**
   * The binding of the included title layout.
   */
  @NonNull
  public final TitleTextBinding titleBar;

  protected View.OnClickListener mOnHeaderClick;

  protected View.OnClickListener mOnFooterClick;

  protected ContactsViewModel mContactsViewModel;

  protected SharedMainViewModel mSharedModel;

  /**
   * The parameter order is container, listView, fastScroller, thumb, titleBar, which differs from
   * the field order.
   */
  protected FastScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView listView, FastScrollerView fastScroller,
      FastScrollerThumbView fastScrollerThumb, TitleTextBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.fastScrollerThumb = fastScrollerThumb;
    this.container = container;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  public abstract void setOnHeaderClick(@Nullable View.OnClickListener onHeaderClick);

  public abstract void setOnFooterClick(@Nullable View.OnClickListener onFooterClick);

  public abstract void setSharedModel(@Nullable SharedMainViewModel sharedModel);

  public abstract void setContactsViewModel(@Nullable ContactsViewModel contactsViewModel);
}
