package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import contacts.ContactsViewModel;
import x3.CallItemHandler;
import cc.cans.canscloud.activities.main.view.TopBarView;

/**
 * Top bar with a tab pager. Unlike SlidingTopBarBinding, it has no pane and no back-button flag.
 */
public abstract class TopBarBinding extends ViewDataBinding {
  /**
   * The binding of an included layout.
   */
  @NonNull
  public final TabPagerBinding2 tabPager;

  @NonNull
  public final TopBarView topBar;

  protected String mTitle;

  protected View.OnClickListener mOnBackClick;

  protected View.OnClickListener mOnMenuClick;

  protected View.OnClickListener mOnCallClick;

  protected CallItemHandler mCallItemHandler;

  protected ContactsViewModel mContactsViewModel;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabPagerBinding2 tabPager, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPager = tabPager;
    this.topBar = topBar;
  }

  public abstract void setContactsViewModel(@Nullable ContactsViewModel contactsViewModel);
}
