/*
 * Binds a layout whose root is a RelativeLayout holding one fragment container, and it has no
 * variables or observed fields. The constructor maps the two views and clears the root's tag. It
 * then calls invalidateAll, which sets a dirty bit and requests a rebind, and executeBindings only
 * clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cc.cans.canscloud.R;

public class AboutBinding extends FragmentContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    // The fragment container goes into slot 1 of the mapped array, the slot the private
    // constructor casts to FragmentContainerView, while the root takes slot 0.
    VIEWS_BY_ID.put(R.id.about_host_fragment, 1);
  }

  // views
  @NonNull
  private final RelativeLayout root;

  // runtime
  private long mDirtyFlags = -1;

  public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the mapped array: the root is at 0 and the container is at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
  }
  private AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);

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
    // No variable ids are checked, so setVariable reports every id as accepted.
    boolean returnVal = true;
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
