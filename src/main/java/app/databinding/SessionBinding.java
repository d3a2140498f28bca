/*
 * Base binding for the side menu. The constructor keeps the two included section bindings, the
 * fragment container, the sliding pane, the toolbar and the version text. The account list model
 * goes in through the abstract setViewModel and comes back through getViewModel, which returns the
 * sessionModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.account.AccountListViewModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

/**
 * The side menu: its top bar, the version line, the account and other sections, and the pane
 * beside them.
 */
public abstract class SessionBinding extends ViewDataBinding {
  /**
   * accountSection and otherSection are ListBinding objects of included layouts, so their views
   * are reached through them.
   */
  public final ListBinding accountSection;

  public final FragmentContainerView menuHostFragment;

  public final ListBinding otherSection;

  public final SlidingPaneLayout slidingPane;

  public final MenuTopBarView toolbar;

  public final TextView titleText;

  protected AccountListViewModel sessionModel;

  protected SessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListBinding accountSection, FragmentContainerView menuHostFragment, ListBinding otherSection,
      SlidingPaneLayout slidingPane, MenuTopBarView toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSection = accountSection;
    this.menuHostFragment = menuHostFragment;
    this.otherSection = otherSection;
    this.slidingPane = slidingPane;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public AccountListViewModel getViewModel() {
    return sessionModel;
  }

  public abstract void setViewModel(AccountListViewModel viewModel);
}
