/*
 * Holds a menu screen's RecyclerView, its NestedScrollView container and a MenuTopBarView, along
 * with two protected models. Only toolbarModel, a CallStateData, has a setter declared here.
 * pageModel, a SharedMainViewModel, has none and is null after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import x3.SharedMainViewModel;
import app.viewmodel.CallStateData;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public abstract class MenuBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MenuTopBarView topBar;

  protected SharedMainViewModel pageModel;

  protected CallStateData toolbarModel;

  /**
   * The order is listItems, scrollContainer, topBar; each has a distinct type, so a misordered
   * call fails to compile.
   */
  protected MenuBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listItems, NestedScrollView scrollContainer, MenuTopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItems = listItems;
    this.scrollContainer = scrollContainer;
    this.topBar = topBar;
  }

  public abstract void setToolbarModel(@Nullable CallStateData toolbarModel);
}
