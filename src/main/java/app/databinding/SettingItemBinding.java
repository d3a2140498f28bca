/*
 * Binds one setting row, showing the string set through setSettingValue as the label text via
 * TextBindingAdapter. setSettingValue stores the string in text, sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags and writes the label when either that bit or the
 * full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;

public class SettingItemBinding extends ImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    // The image at slot 2 is found by id, while the root at 0 and the label at 1 are tagged views.
    VIEWS_BY_ID.put(R.id.setting_switch, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // runtime
  private long mDirtyFlags = -1;

  public SettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_BY_ID));
  }
  private SettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // 144 is the only variable id accepted, and any other id returns false.
      if (144 == variableId) {
        setSettingValue((java.lang.String) variable);
      }
      else {
        returnVal = false;
      }
    return returnVal;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
    public void setSettingValue(@Nullable java.lang.String SettingValue) {
        this.text = SettingValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 144 matches the id checked in setVariable.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // field {@code settingValue}
        java.lang.String settingValue = this.text;

    // 0x3 covers both 0x1 from setSettingValue and 0x2 from invalidateAll, so the first pass after
    // construction also writes the label, even when the value is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.label, settingValue);
    }
  }

}
