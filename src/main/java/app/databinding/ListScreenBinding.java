/*
 * Base binding for a list screen with a top bar, a scrolling pane and a recycler view: the
 * constructor keeps those three views, and two abstract setters take the shared list model and the
 * contact model into the nullable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ContactModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import x3.SharedMainViewModel;

/**
 * The base of MainContentBinding2 (settings_call_fragment): a top bar, a sliding pane and a list.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView call;

  @NonNull
  public final NestedScrollView slidingPane;

  @NonNull
  public final MenuTopBarView topBar;

  /**
   * Nullable, so a binding with no model set yet holds null here, as does mContactModel.
   */
  @Nullable
  protected SharedMainViewModel mListModel;

  @Nullable
  protected ContactModel mContactModel;

  protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView call, NestedScrollView slidingPane, MenuTopBarView topBar) {
    super(bindingComponent, root, localFieldCount);
    this.call = call;
    this.slidingPane = slidingPane;
    this.topBar = topBar;
  }

  public abstract void setListModel(@Nullable SharedMainViewModel listModel);

  public abstract void setContactModel(@Nullable ContactModel contactModel);
}
