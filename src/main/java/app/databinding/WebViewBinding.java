/*
 * Binds a page made of a root LinearLayout, an included navigation bar bound as toolbar, and a
 * WebView. The setters only store the web model and the reload click listener. So executeBindings
 * has nothing of its own to write: it clears the flags and runs the toolbar binding. Invalidation,
 * pending checks and the lifecycle owner all cascade to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.cans.canscloud.R;

import x3.SharedMainViewModel;

public class WebViewBinding extends WebPageBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  
  static
  {
    // Three slots: root 0, included navigation bar 1, and the WebView 2, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] { "layout_navigation_bar" }, new int[] { 1 }, new int[] { R.layout.layout_navigation_bar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  
  public WebViewBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private WebViewBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // One observed local field, id 0, which onFieldChange routes to the toolbar handler.
    super(paramDataBindingComponent, paramView, 1, (SettingsRowBinding2)paramArrayOfObject[1], (WebView)paramArrayOfObject[2]);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onNavigationChanged(SettingsRowBinding2 paramSettingsRowBinding2, int paramInt)
  {
    // Only id 0 marks bit 1; any other id returns false and schedules nothing.
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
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
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The toolbar is invalidated as well, so a full rebind refreshes it in the same pass.
      this.mDirtyFlags = 8L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onNavigationChanged((SettingsRowBinding2)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.toolbar.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for the two known variable ids and false for any other.
    if (131 == paramInt) {
      setWebModel((SharedMainViewModel)paramObject);
    } else {
      if (13 != paramInt) {
        return false;
      }
      setClickListener((View.OnClickListener)paramObject);
    }
    return true;
  }
  
  @Override
  public void setWebModel(SharedMainViewModel paramSharedMainViewModel)
  {
    // Only stored; no dirty bit or rebind follows, and executeBindings does not read it.
    this.webModel = paramSharedMainViewModel;
  }
  
  public void setClickListener(View.OnClickListener paramOnClickListener)
  {
    this.onReloadClickListener = paramOnClickListener;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(this.toolbar);
  }
}
