/*
 * Binds a main screen layout that includes two menu_cell layouts as child ListBinding panels, plus
 * a top bar and a scrolling pane. The child bindings are registered as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * leftPanel and rightPanel, so one call on this binding covers the whole tree. The header and
 * profile models are only stored, and executeBindings reads neither.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.AudioSettingsViewModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import x3.SharedMainViewModel;

public class MainBinding extends MenuHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  static {
    // 6 is the total slot count, matching the count passed to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    // two menu_cell layouts are included inside the view at index 1
    INCLUDES.setIncludes(1,
            new String[] {"menu_cell", "menu_cell"},
            new int[] {2, 3},
            new int[] {cc.cans.canscloud.R.layout.menu_cell, cc.cans.canscloud.R.layout.menu_cell});
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(R.id.top_bar, 4);
    VIEWS_BY_ID.put(R.id.sliding_pane, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mRootTag;
  @NonNull
  private final LinearLayout contentLayout;

  // runtime
  private long mDirtyFlags = -1;

  public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
  }
  private MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 2 is the local field count, one per included ListBinding, matching ids 0 and 1 in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ListBinding) bindings[3]
        , (ListBinding) bindings[2]
        , (NestedScrollView) bindings[5]
        , (MenuTopBarView) bindings[4]
        );
    // Setting each included binding as contained makes its rebind requests go through this
    // binding.
    this.setContainedBinding(rightPanel);
    this.setContainedBinding(leftPanel);
    mRootTag = (RelativeLayout) bindings[0];
    this.mRootTag.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and 0x1 and 0x2 mark changes in the first and second
        // included cell.
        mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, so a full refresh reaches the included cells' own
    // bindings.
    leftPanel.invalidateAll();
    rightPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in either included cell counts as pending for the whole layout.
    if (leftPanel.hasPendingBindings()) {
        return true;
    }
    if (rightPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean returnVal = true;
      if (129 == variableId) {
        setHeaderModel((SharedMainViewModel) variable);
      }
      else if (155 == variableId) {
        setProfileModel((AudioSettingsViewModel) variable);
      }
      else {
        returnVal = false;
      }
    return returnVal;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 /* firstMenuCell */ : {
        return onFirstMenuCellChanged((ListBinding) object, fieldId);
      }
      case 1 /* secondMenuCell */ : {
        return onSecondMenuCellChanged((ListBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onFirstMenuCellChanged(ListBinding FirstMenuCell, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) of the included binding sets 0x1, and other field ids
      // return false.
      case cc.cans.canscloud.BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onSecondMenuCellChanged(ListBinding SecondMenuCell, int fieldId) {
    switch (fieldId) {
      case cc.cans.canscloud.BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the owner as well, so any LiveData they observe follows the
        // same lifecycle.
        leftPanel.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setHeaderModel(@Nullable SharedMainViewModel HeaderModel) {
        // The model is stored only; this sets no dirty bit and requests no rebind.
        this.headerModel = HeaderModel;
    }
    @Override
    public void setProfileModel(@Nullable AudioSettingsViewModel ProfileModel) {
        this.profileModel = ProfileModel;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Bits raised by the included cells are cleared here, and the work itself is done by the
        // forwarded executeBindingsOn calls for each cell.
        mDirtyFlags = 0;
    }
    executeBindingsOn(leftPanel);
    executeBindingsOn(rightPanel);
  }

}
