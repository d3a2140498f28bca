/*
 * Typed handle onto a TopBarView and an included tab pager binding, with a title, three click
 * listeners, a CallItemHandler and a ContactsViewModel in protected fields. Only the view model
 * has a setter, abstract here, and no field has a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import contacts.ContactsViewModel;
import x3.CallItemHandler;
import cc.cans.canscloud.activities.main.view.TopBarView;

public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final TabPagerBinding2 tabContent;

  @NonNull
  public final TopBarView topBar;

  protected String title;

  protected View.OnClickListener topBarClickListener;

  protected View.OnClickListener contactsClickListener;

  protected View.OnClickListener addClickListener;

  protected CallItemHandler tabState;

  protected ContactsViewModel mContactsViewModel;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabPagerBinding2 tabPager, TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tabPager argument becomes tabContent.
    this.tabContent = tabPager;
    this.topBar = topBar;
  }

  public abstract void setContactsViewModel(@Nullable ContactsViewModel contactsViewModel);
}
