/*
 * Concrete data binding for a menu screen: a RelativeLayout root whose LinearLayout holds three
 * included menu_cell layouts, plus a top bar and a sliding-pane scroll view. The three child
 * ListBindings are registered as contained bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass along to them. onFieldChange turns a change in
 * one of three observed slots into a dirty bit, while setVariable only stores a
 * SharedMainViewModel or an AdvancedSettingsViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.AdvancedSettingsViewModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import x3.SharedMainViewModel;

public class MainMenuBinding2
  extends ScrollMenuBinding
{

  /**
   * Seven slots: 0 is the root, 1 the menu LinearLayout, 2 to 4 the included cells, 5 the top bar
   * and 6 the sliding pane.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray viewsWithIds;
  private final RelativeLayout rootLayout;
  private final LinearLayout menuLayout;
  // bit set of pending changes, cleared once the bindings have run
  private long dirtyFlags = -1L;

  static
  {
    // All three menu_cell includes sit inside the view at index 1 and take slots 2, 3 and 4, in
    // that order.
    includedLayouts.setIncludes(1, new String[]{"menu_cell", "menu_cell", "menu_cell"}, new int[]{2, 3, 4}, new int[]{R.layout.menu_cell, R.layout.menu_cell, R.layout.menu_cell});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.top_bar, 5);
    viewsWithIds.put(R.id.sliding_pane, 6);
  }

  public MainMenuBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, includedLayouts, viewsWithIds));
  }

  private MainMenuBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 3 is the count of observed local fields, which onFieldChange numbers 0 to 2. The cells
    // are passed as slots 4, 2, 3, so the parent's parameter order differs from layout order.
    super(paramDataBindingComponent, paramView, 3, (ListBinding)paramArrayOfObject[4], (ListBinding)paramArrayOfObject[2], (ListBinding)paramArrayOfObject[3], (NestedScrollView)paramArrayOfObject[6], (MenuTopBarView)paramArrayOfObject[5]);
    // Linking each child binding to this one routes the child's rebind requests through this
    // binding.
    setContainedBinding(this.topItem);
    setContainedBinding(this.middleItem);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.menuLayout = ((LinearLayout)paramArrayOfObject[1]);
    this.menuLayout.setTag(null);
    setContainedBinding(this.bottomItem);
    setRootTag(paramView);
    invalidateAll();
  }

  /**
   * Each handler sets its bit only for property id 0, the whole-object change; any other id
   * returns false and leaves dirtyFlags unchanged. For example, starting from 0, a change in slot
   * 1 with id 0 gives 2, then one in slot 2 with id 0 gives 6.
   */
  private boolean onChangeMenuModel(ListBinding paramListBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags = (4L | this.dirtyFlags);
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSlidingPaneModel(ListBinding paramListBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags = (2L | this.dirtyFlags);
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTopBarModel(ListBinding paramListBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags = (1L | this.dirtyFlags);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings()
  {
    // Only dirtyFlags is read under the lock; the children are then checked in turn, and the first
    // with pending work ends the search.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.middleItem.hasPendingBindings()) {
      return true;
    }
    if (this.bottomItem.hasPendingBindings()) {
      return true;
    }
    if (this.topItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 32 lies above the three field bits 1, 2 and 4, so it marks a full rebind without
      // standing for any single field.
      this.dirtyFlags = 32L;
    }
    this.middleItem.invalidateAll();
    this.bottomItem.invalidateAll();
    this.topItem.invalidateAll();
    requestRebind();
  }

  /**
   * paramInt1 is the local field slot and paramInt2 the property id; slots 0, 1 and 2 map to dirty
   * bits 1, 2 and 4.
   */
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    default: 
      return false;
    case 0: 
      return onChangeTopBarModel((ListBinding)paramObject, paramInt2);
    case 1: 
      return onChangeSlidingPaneModel((ListBinding)paramObject, paramInt2);
    case 2: 
      return onChangeMenuModel((ListBinding)paramObject, paramInt2);
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.middleItem.setLifecycleOwner(paramLifecycleOwner);
    this.bottomItem.setLifecycleOwner(paramLifecycleOwner);
    this.topItem.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (129 == paramInt) {
      setPresenter((SharedMainViewModel)paramObject);
    } else {
      if (155 != paramInt) {
        return false;
      }
      setSectionModel((AdvancedSettingsViewModel)paramObject);
    }
    return true;
  }

  public void setPresenter(SharedMainViewModel paramSharedMainViewModel)
  {
    // Stored in listModel, a field of ScrollMenuBinding; no dirty bit is set, so this alone does
    // not schedule a rebind.
    this.listModel = paramSharedMainViewModel;
  }

  @Override
  public void setSectionModel(AdvancedSettingsViewModel paramSectionModel)
  {
    this.sectionModel = paramSectionModel;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Flags are cleared before the children run, so a change that arrives while they bind raises
      // new bits for the next pass.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.middleItem);
    executeBindingsOn(this.bottomItem);
    executeBindingsOn(this.topItem);
  }
}
