/*
 * Binding for a list item whose binding pass does nothing to the views. The constructor locates
 * two views, hands them to ListItemPairBinding and marks the binding dirty, while executeBindings
 * only clears the dirty bits. setVariable routes the click listener and the call model to setters
 * that just store them in inherited fields. No LiveData is observed, so onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contacts.CallModel;
import cc.cans.canscloud.R;

public class CallQualityBinding2 extends ListItemPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only call_quality is looked up by id, landing at index 1 of the two-element bindings array;
    // the view at index 0 is found through its binding tag.
    sViewsWithIds.put(R.id.call_quality, 1);
  }

  public CallQualityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CallQualityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no LiveData slots, which matches the onFieldChange that
    // always returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.leftLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only invalidation bit here; executeBindings tests no bits, so any nonzero value
      // just keeps hasPendingBindings true until the next bind clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // 31 and 44 are the generated variable ids of the click listener and the call model
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (44 == variableId) {
      setCallModel((CallModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Neither setter sets a dirty bit or calls requestRebind, so a new value changes no view by
   * itself.
   */
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }
  public void setCallModel(@Nullable CallModel CallModel) {
    this.clickCallback = CallModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
