/*
 * Binds the main menu screen to an AccountListViewModel and hosts two included menu_cell layouts
 * as child bindings, accountSection and otherSection. The title text shows the model's
 * getVersionText LiveData, observed in local slot 0, while slots 1 and 2 track the two children.
 * Invalidation, the lifecycle owner and pending checks are all passed down to both children. Each
 * executeBindings pass updates the title when its mask is dirty and then runs both children's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.account.AccountListViewModel;
import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public class MainMenuBinding extends SessionBinding {

  @Nullable

  private static final IncludedLayouts INCLUDES = new IncludedLayouts(7);

  @Nullable

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The view at slot 1 includes two menu_cell layouts whose roots take slots 3 and 4;
    // mapBindings puts a child binding for each into those slots.
    INCLUDES.setIncludes(1,
          new String[]{"menu_cell", "menu_cell"},
          new int[]{3, 4},
          new int[]{R.layout.menu_cell,
                R.layout.menu_cell});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.top_bar, 5);
    VIEW_ID_MAP.put(R.id.menu_host_fragment, 6);
  }

  private final LinearLayout mRoot;

  private long mDirtyFlags = -1;

  public MainMenuBinding(DataBindingComponent component, View root) {
    // 7 slots: root pane, inner LinearLayout, title, two included cells, top bar and fragment
    // host.
    this(component, root, mapBindings(component, root, 7, INCLUDES, VIEW_ID_MAP));
  }

  private MainMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
    // 3 local observable fields: the title LiveData and the two child bindings.
    super(component, root, 3,
        (ListBinding) bindings[3],
        (FragmentContainerView) bindings[6],
        (ListBinding) bindings[4],
        (SlidingPaneLayout) bindings[0],
        (MenuTopBarView) bindings[5],
        (TextView) bindings[2]
    );
    // setContainedBinding links each child to this binding, so the child's rebind requests are
    // routed through this one.
    setContainedBinding(this.accountSection);
    this.mRoot = (LinearLayout) bindings[1];
    this.mRoot.setTag(null);
    setContainedBinding(this.otherSection);
    this.slidingPane.setTag(null);
    this.titleText.setTag(null);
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
    // Pending work in either child counts, so the screen is reported dirty until both children
    // have bound.
    if (accountSection.hasPendingBindings()) {
      return true;
    }
    if (otherSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-invalidate bit; it falls inside the 0x19 title mask.
      mDirtyFlags = 16L;
    }
    accountSection.invalidateAll();
    otherSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (155 == variableId) {
      setViewModel((AccountListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeMenuCellA((ListBinding) object, fieldId);
      case 2:
        return onChangeMenuCellB((ListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> TitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeMenuCellA(ListBinding MenuCellA, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          // Bits 0x2 and 0x4 record child changes. No mask below reads them, because the children
          // are bound on every pass anyway.
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeMenuCellB(ListBinding MenuCellB, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children need the same owner so their own LiveData observers follow this screen's
    // lifecycle.
    accountSection.setLifecycleOwner(lifecycleOwner);
    otherSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable AccountListViewModel SessionModel) {
    this.sessionModel = SessionModel;
    synchronized(this) {
      // Bit 0x8 lies inside the 0x19 title mask, so a new model's version text is read on the next
      // pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountListViewModel sessionModel = this.sessionModel;
    long titleDirtyFlags = dirtyFlags & 0x19L;
    String titleLiveData = null;
    if (titleDirtyFlags != 0) {
          LiveData<String> data;
          if (sessionModel != null) {
                data = sessionModel.getVersionText();
          } else {
                data = null;
          }
          // Registering null when there is no model drops any observer on the previous model's
          // LiveData.
          updateLiveDataRegistration(0, data);
          if (data != null) {
                titleLiveData = data.getValue();
          }
    }
    if (titleDirtyFlags != 0) {
            TextBindingAdapter.setText(this.titleText, titleLiveData);
    }
        // The child bindings run on every pass, whatever the flags, after the title is set.
        executeBindingsOn(accountSection);
        executeBindingsOn(otherSection);

  }
}
