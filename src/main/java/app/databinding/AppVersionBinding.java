/*
 * Binds a layout with a LinearLayout root to a ServerConfigViewModel and shows the string from the
 * model's getEnvLabel LiveData in titleText. Setting the model, or a change in that LiveData, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags,
 * moves the LiveData observer in slot 0 to the current data and writes its value. The setters,
 * observer callbacks and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.settings.ServerConfigViewModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public class AppVersionBinding extends MenuBinding {

  @Nullable

  private static final IncludedLayouts NO_INCLUDE_LAYOUT = null;

  @Nullable

  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Views that have an id but no binding expression get their slots here. The top bar takes slot
    // 2 and the version view slot 3.
    VIEW_ID_MAP.put(R.id.top_bar, 2);
    VIEW_ID_MAP.put(R.id.version_app, 3);
  }

  private final LinearLayout mRoot;
  /**
   * -1 sets every bit, so the binding counts as pending from creation; the constructor's
   * invalidateAll then narrows this to the full-invalidate bit.
   */
  private long mDirtyFlags = -1;

  public AppVersionBinding(DataBindingComponent component, View root) {
    // mapBindings walks the view tree into an array of 4 slots, and the private constructor casts
    // each slot to its field.
    this(component, root, mapBindings(component, root, 4, NO_INCLUDE_LAYOUT, VIEW_ID_MAP));
  }

  private AppVersionBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The 1 is the count of local observable fields, matching the single LiveData slot 0 used in
    // executeBindings.
    super(component, root, 1,
        (TextView) bindings[1],
        (MenuTopBarView) bindings[2],
        (TextView) bindings[3]
    );
    this.titleText.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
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
      // Bit 0x4 means "everything". It lies inside the 0x7 mask in executeBindings, so it alone
      // forces the text to refresh.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 155 is also the id setViewModel passes to notifyPropertyChanged.
    if (155 == variableId) {
      setViewModel((ServerConfigViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVersionLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVersionLiveData(androidx.lifecycle.MutableLiveData<String> VersionLiveData, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; bit 0x1 makes the next pass re-read it.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ServerConfigViewModel MenuModel) {
    this.menuModel = MenuModel;
    synchronized(this) {
      // Bit 0x2 marks the model as replaced, so the next pass looks up its LiveData again and
      // re-registers slot 0.
      mDirtyFlags |= 0x2L;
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
    ServerConfigViewModel menuModel = this.menuModel;
    // 0x7 covers the LiveData bit, the model bit and the invalidate bit; any one of them means the
    // text must be rebuilt.
    long versionDirtyFlags = dirtyFlags & 0x7L;
    String versionLiveData = null;

    if (versionDirtyFlags != 0) {
        LiveData<String> data;
        if (menuModel != null) {
            // read menuModel.version
            data = menuModel.getEnvLabel();
        } else {
            data = null;
        }
        // Registering null when there is no model drops the observer on the previous model's
        // LiveData.
        updateLiveDataRegistration(0, data);
        if (data != null) {
            versionLiveData = data.getValue();
        }
    }
    if (versionDirtyFlags != 0) {
        // With no model, or no value yet, the text is set to null.
        TextBindingAdapter.setText(this.titleText, versionLiveData);
    }

  }
}
