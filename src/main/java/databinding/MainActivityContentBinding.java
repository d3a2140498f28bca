/*
 * Places the root CoordinatorLayout and the two fragment containers found by id into the base
 * binding's fields. With no variables, nothing is ever pending and a pass does nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.CoordinatorFragmentBinding;
import cc.cans.canscloud.R;

/**
 * The main screen's content: the status bar on top, the navigation host, and the tab bar below.
 * It binds no variables.
 */
public class MainActivityContentBinding extends CoordinatorFragmentBinding {
  /**
   * The two containers sit at indices 1 and 2 of the bindings array. Index 0 is the root
   * coordinator layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_fragment, 1);
    sViewsWithIds.put(R.id.bottom_fragment, 2);
  }

  public MainActivityContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MainActivityContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[1], (FragmentContainerView) bindings[2]);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // No dirty flags are kept, so invalidating only schedules a pass that has nothing to apply.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, even right after construction, because there is no state to apply.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
