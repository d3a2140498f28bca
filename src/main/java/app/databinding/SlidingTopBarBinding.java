/*
 * Typed handle onto a layout with a SlidingPaneLayout, a FragmentContainerView, a TopBarView and
 * an included tab pager binding. Title, back-button, listener, call handler and view model values
 * sit in protected fields. Only the ContactsViewModel has a setter, which a concrete subclass
 * implements, plus a getter that returns mContactsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import x3.CallItemHandler;
import cc.cans.canscloud.activities.main.view.TopBarView;
import contacts.ContactsViewModel;

public abstract class SlidingTopBarBinding extends ViewDataBinding {
  @NonNull
  public final TabPagerBinding2 contactsTabs;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final SlidingPaneLayout slidingPane;

  /**
   * This class declares a setter only for the view model; the remaining fields have none here.
   */
  protected String mTitle;

  /**
   * A Boolean object, so null is possible in addition to true and false.
   */
  protected Boolean mShowBackButton;

  protected View.OnClickListener mOnBackClick;

  protected View.OnClickListener mOnMenuClick;

  protected View.OnClickListener mOnCallClick;

  protected CallItemHandler mCallItemHandler;

  protected ContactsViewModel mContactsViewModel;

  protected SlidingTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, SlidingPaneLayout slidingPane,
      TabPagerBinding2 tabPager, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tabPager argument fills contactsTabs; the argument order is fragmentContainer,
    // slidingPane, tabPager, topBar.
    this.contactsTabs = tabPager;
    this.fragmentContainer = fragmentContainer;
    this.topBar = topBar;
    this.slidingPane = slidingPane;
  }

  @Nullable
  public ContactsViewModel getViewModel() {
    return mContactsViewModel;
  }

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);
}
