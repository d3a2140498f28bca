/*
 * Concrete data binding for a LinearLayout root holding a TabLayout, a divider view and a
 * ViewPager, built on TabPagerBinding rather than TabPagerBinding2. It has no variables or
 * observed fields, so its dirty flags only track the first binding pass, and that pass writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cc.cans.canscloud.R;

import com.google.android.material.tabs.TabLayout;

public class TabsBinding2
  extends TabPagerBinding
{

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds;
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  static
  {
    // Slots: 0 is the root, 1 the tab layout, 2 the divider and 3 the view pager.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tabLayout, 1);
    viewsWithIds.put(R.id.divider, 2);
    viewsWithIds.put(R.id.view_pager, 3);
  }

  public TabsBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, includedLayouts, viewsWithIds));
  }

  private TabsBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The superclass takes the divider, the tab layout and then the pager, so slot 2 is passed
    // before slot 1.
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[2], (TabLayout)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[3]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Only bit 1 is used, as no fields or variables have bits of their own.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for any id without storing the value, so setting a variable here reports
    // success but changes nothing.
    return true;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
}
