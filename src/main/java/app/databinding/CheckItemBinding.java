/*
 * Binds a list row of three views: a root LinearLayout, a title TextView and a check ImageView,
 * all found by mapBindings. setVariable and the setters only store the item model and two click
 * listeners in inherited fields. No view property is written here, and the dirty flags only make
 * the framework see one pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

import app.viewmodel.AccountItem;

public class CheckItemBinding extends ItemBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the title and check image ids to slots 1 and 2 of the array that mapBindings fills; slot
   * 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(cc.cans.canscloud.R.id.image_check, 2);
  }
  
  public CheckItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private CheckItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Zero observed local fields, so nothing is ever registered and onFieldChange has nothing to
    // route.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1]);
    this.layoutItem.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
      this.mDirtyFlags = 8L;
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
    // Returns true for the three known variable ids and false for any other, so the caller knows
    // the variable was not used.
    if (88 == paramInt) {
      setCheckClickListener((View.OnClickListener)paramObject);
    } else if (96 == paramInt) {
      setRowClickListener((View.OnClickListener)paramObject);
    } else {
      if (44 != paramInt) {
        return false;
      }
      setItem((AccountItem)paramObject);
    }
    return true;
  }
  
  /**
   * Like the two listener setters, this only assigns a field; no dirty bit is set and no rebind is
   * requested.
   */
  public void setItem(AccountItem paramAccountItem)
  {
    this.itemModel = paramAccountItem;
  }
  
  public void setCheckClickListener(View.OnClickListener paramOnClickListener)
  {
    this.onLongClickListener = paramOnClickListener;
  }
  
  public void setRowClickListener(View.OnClickListener paramOnClickListener)
  {
    this.onItemClickListener = paramOnClickListener;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
}
