/*
 * Concrete data binding for a layout whose root LinearLayout holds the fragment_container
 * FrameLayout. The constructor maps the inflated views into a two-slot array, hands them to
 * FragmentContainerBinding3 and marks everything dirty. setVariable routes variable ids to the
 * five setters, which only store values. executeBindings clears the flags and writes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;
import contacts.ContactEditViewModel;

public class FragmentContainerOnlyBinding
  extends FragmentContainerBinding3
{

  /**
   * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags = -1L;

  static
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fragment_container, 1);
  }

  public FragmentContainerOnlyBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Two slots: index 0 for the root and index 1 for fragment_container, matching the casts in
    // the private constructor.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, includedLayouts, viewsWithIds));
  }

  private FragmentContainerOnlyBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[0]);
    // Clearing the root's plain tag removes the layout marker that mapBindings read; setRootTag
    // then stores this binding under its own key.
    this.contentLayout.setTag(null);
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
      // Only bit 32 is set; executeBindings does not test individual bits, so any non-zero value
      // leads to the same clearing pass.
      this.dirtyFlags = 32L;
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
    // Ids other than 13, 12, 115, 46 and 155 return false so the caller knows this layout has no
    // such variable; a value of the wrong type throws ClassCastException at the cast.
    if (13 == paramInt) {
      setOnClickListenerB((View.OnClickListener)paramObject);
    } else if (12 == paramInt) {
      setOnClickListenerA((View.OnClickListener)paramObject);
    } else if (115 == paramInt) {
      setOnClickListenerD((View.OnClickListener)paramObject);
    } else if (46 == paramInt) {
      setOnClickListenerC((View.OnClickListener)paramObject);
    } else {
      if (155 != paramInt) {
        return false;
      }
      setViewModel((ContactEditViewModel)paramObject);
    }
    return true;
  }

  /**
   * These setters neither set dirty bits nor call requestRebind, so a new value does not schedule
   * executeBindings.
   */
  public void setOnClickListenerA(View.OnClickListener paramOnClickListener)
  {
    this.onClickListenerA = paramOnClickListener;
  }

  public void setOnClickListenerB(View.OnClickListener paramOnClickListener)
  {
    this.onClickListenerB = paramOnClickListener;
  }

  public void setOnClickListenerC(View.OnClickListener paramOnClickListener)
  {
    this.onClickListenerC = paramOnClickListener;
  }

  public void setOnClickListenerD(View.OnClickListener paramOnClickListener)
  {
    this.onClickListenerD = paramOnClickListener;
  }

  public void setViewModel(ContactEditViewModel paramContactEditViewModel)
  {
    this.viewModelState = paramContactEditViewModel;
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
