/*
 * Binding for a layout with no binding expressions. It only maps the root RelativeLayout, two
 * LinearLayouts, a TextView and a plain View into the HeaderBinding fields. Nothing is observed
 * and no variable is read, so executeBindings only clears the flags, and hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cc.cans.canscloud.R;

public class ListItemBinding extends HeaderBinding {

  @Nullable

  private static final IncludedLayouts NO_INCLUDE_LAYOUT = null;

  @Nullable

  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Every non-root view is found by id and takes slots 1 to 4; slot 0 is the root.
    VIEW_ID_MAP.put(R.id.item, 1);
    VIEW_ID_MAP.put(R.id.title, 2);
    VIEW_ID_MAP.put(R.id.customButton, 3);
    VIEW_ID_MAP.put(R.id.view, 4);
  }

  private long mDirtyFlags = -1;

  public ListItemBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, NO_INCLUDE_LAYOUT, VIEW_ID_MAP));
  }

  private ListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0,
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[1],
        (RelativeLayout) bindings[0],
        (TextView) bindings[2],
        (View) bindings[4]
    );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing anything, so setting any variable reports success.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write; clearing the flags is what ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
