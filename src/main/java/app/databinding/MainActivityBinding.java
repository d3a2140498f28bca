/*
 * Binds the main screen: a CoordinatorLayout root, a DrawerLayout that includes the main content
 * (appBar), and a RelativeLayout that includes a wait layout showing progress. The shared main
 * view model supplies a LiveData loading flag. executeBindings reads that flag, pushes it into the
 * wait binding, then runs both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to both included bindings, so they rebind and observe in step with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cc.cans.canscloud.R;

import app.main.MenuActionHandler;
import x3.SharedMainViewModel;

public class MainActivityBinding extends HomeBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  private final ProgressBinding mboundView1;
  
  static
  {
    // Five slots: coordinator 0, RelativeLayout 1, drawer 2, included content 3, included wait
    // layout 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The RelativeLayout in slot 1 includes the wait layout, bound into slot 4; the drawer in slot
    // 2 includes the main content, bound into slot 3.
    sIncludes.setIncludes(1, new String[] { "wait_layout" }, new int[] { 4 }, new int[] { R.layout.wait_layout });
    sIncludes.setIncludes(2, new String[] { "main_activity_content" }, new int[] { 3 }, new int[] { R.layout.main_activity_content });
  }
  
  public MainActivityBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private MainActivityBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Two observed local fields: id 0 for the app bar binding and id 1 for the loading LiveData,
    // matching the routing in onFieldChange.
    super(paramDataBindingComponent, paramView, 2, (CoordinatorFragmentBinding)paramArrayOfObject[3], (CoordinatorLayout)paramArrayOfObject[0], (DrawerLayout)paramArrayOfObject[2]);
    setContainedBinding(this.appBar);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[1]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ProgressBinding)paramArrayOfObject[4]);
    setContainedBinding(this.mboundView1);
    this.layoutCoordinator.setTag(null);
    this.layoutDrawer.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onNavigationChanged(CoordinatorFragmentBinding paramCoordinatorFragmentBinding, int paramInt)
  {
    // Only field-change id 0 marks the bit; any other id returns false and schedules no rebind.
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onLoadingChanged(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The lock is released before the included bindings are asked, so their checks never run while
    // this lock is held.
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    if (this.mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Dirty bits: 1 app bar change, 2 loading LiveData change, 8 new main model, 16 full
      // invalidation.
      this.mDirtyFlags = 16L;
    }
    this.appBar.invalidateAll();
    this.mboundView1.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        return false;
      }
      return onLoadingChanged((MutableLiveData<Boolean>)paramObject, paramInt2);
    }
    return onNavigationChanged((CoordinatorFragmentBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.appBar.setLifecycleOwner(paramLifecycleOwner);
    this.mboundView1.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (18 == paramInt) {
      setDrawerModel((MenuActionHandler)paramObject);
    } else {
      if (155 != paramInt) {
        return false;
      }
      setMainModel((SharedMainViewModel)paramObject);
    }
    return true;
  }
  
  @Override
  public void setDrawerModel(MenuActionHandler paramCallActionHandler)
  {
    this.drawerModel = paramCallActionHandler;
  }
  
  @Override
  public void setMainModel(SharedMainViewModel paramSharedMainViewModel)
  {
    this.mainModel = paramSharedMainViewModel;
    synchronized (this)
    {
      // Bit 8 falls inside the 0x1a mask, so the next pass re-reads the loading flag from the new
      // model.
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      // Flags are copied and cleared under the lock; a change during binding sets fresh bits and
      // schedules another pass instead of being lost.
      this.mDirtyFlags = 0L;
    }
    SharedMainViewModel mainModel = this.mainModel;
    // 0x1a covers bits 2, 8 and 16. Example: an app bar change alone leaves flags at 1; 1 & 0x1a
    // is 0, so loading is neither re-read nor re-pushed, while the app bar still rebinds below.
    long loadingDirtyFlags = dirtyFlags & 0x1aL;
    Boolean loading = null;
    if (loadingDirtyFlags != 0L) {
      LiveData<Boolean> loadingLiveData;
      if (mainModel != null) {
        loadingLiveData = mainModel.getLoadingFlag();
      } else {
        loadingLiveData = null;
      }
      // Registering under id 1 moves observation to the current LiveData, or drops it when null,
      // so later value changes reach onLoadingChanged.
      updateLiveDataRegistration(1, loadingLiveData);
      if (loadingLiveData != null) {
        loading = loadingLiveData.getValue();
      }
    }
    if (loadingDirtyFlags != 0L) {
      this.mboundView1.setLoading(loading);
    }
    // Included bindings run after their variables are set above, so a new loading value takes
    // effect in this same pass.
    executeBindingsOn(this.appBar);
    executeBindingsOn(this.mboundView1);
  }
}
