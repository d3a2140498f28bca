/*
 * Binds a switch setting row whose item, title, subtitle, switch and plain View are all found by
 * id, and which has no variables or observed fields. The constructor maps six views and clears the
 * root row's tag. invalidateAll then sets bit 0x1 and requests a rebind, and executeBindings only
 * clears that bit, so this binding never writes the views' content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class SwitchItemBinding extends SwitchSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    // Slot numbers here must match the casts in the private constructor: item at 1, title at 2,
    // subtitle at 3, customSwitch at 4 and view at 5, with the root at 0.
    VIEWS_BY_ID.put(R.id.item, 1);
    VIEWS_BY_ID.put(R.id.title, 2);
    VIEWS_BY_ID.put(R.id.subtitle, 3);
    VIEWS_BY_ID.put(R.id.customSwitch, 4);
    VIEWS_BY_ID.put(R.id.view, 5);
  }

  // runtime
  private long mDirtyFlags = -1;

  public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
  }
  private SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[4]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.row.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean returnVal = true;
    // No variable ids are checked, so setVariable reports every id as accepted.
    return returnVal;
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

}
