/*
 * Holds the home screen's drawer, its coordinator layout and the nested CoordinatorFragmentBinding
 * for the app bar. It also keeps a SharedMainViewModel and a MenuActionHandler. A subclass
 * supplies the views through the constructor and implements the two abstract setters that store
 * the models, both of which accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.main.MenuActionHandler;
import x3.SharedMainViewModel;

public abstract class HomeBinding extends ViewDataBinding {
  /**
   * A nested binding, so the app bar's own views are reached through appBar rather than through
   * this class.
   */
  @NonNull
  public final CoordinatorFragmentBinding appBar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final DrawerLayout layoutDrawer;

  protected SharedMainViewModel mainModel;

  protected MenuActionHandler drawerModel;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorFragmentBinding appBar, CoordinatorLayout layoutCoordinator,
      DrawerLayout layoutDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutDrawer = layoutDrawer;
  }

  public abstract void setDrawerModel(@Nullable MenuActionHandler drawerModel);

  public abstract void setMainModel(@Nullable SharedMainViewModel mainModel);
}
