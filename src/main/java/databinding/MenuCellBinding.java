/*
 * Shows or hides the menu section's title according to showTitle. setShowTitle stores the value,
 * marks the change and asks for a rebind, and executeBindings applies it. The container and list
 * are only found and passed to ListBinding; nothing here fills the list.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;
import cc.cans.canscloud.R;

/**
 * A section of the menu: its title, shown while showTitle is set, over the rounded container of
 * its list. Dirty bits: 0x1 showTitle, 0x2 full rebind.
 */
public class MenuCellBinding extends ListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 1, the title, is found by its tag. Indices 2 and 3 are found by these ids, and index 0
    // is the root.
    sViewsWithIds.put(R.id.menu_container, 2);
    sViewsWithIds.put(R.id.menu_list, 3);
  }

  /**
   * -1 keeps a pass pending until invalidateAll narrows the flags to the full-rebind bit.
   */
  private long mDirtyFlags = -1;

  public MenuCellBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MenuCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.menuTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No ids are handled. showTitle arrives only through its setter.
    return false;
  }

  @Override
  public void setShowTitle(boolean showTitle) {
    this.showTitle = showTitle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
      this.menuTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }
  }
}
