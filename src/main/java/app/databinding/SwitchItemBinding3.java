/*
 * Binds a dialog layout from a DialogModel: an icon, title, message, details row, switch row and
 * cancel, delete and confirm buttons. When the model is set or the binding is invalidated,
 * executeBindings re-reads the model's getters and maps each show flag to VISIBLE or GONE. It also
 * substitutes string resources for null cancel and delete labels. The switch is two-way: its state
 * comes from the model's switchChecked LiveData and is written back to it by an inverse listener.
 * Clicks arrive through ClickHandler ids 1, 2 and 3 and are forwarded to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cc.cans.canscloud.R;

import callback.ClickHandler;
import app.device.BindingAdapters;
import x3.DialogModel;

public class SwitchItemBinding3 extends DialogBinding
  implements ClickHandler.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // Two-way binding: writes the switch state back into the model
  private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      // The switch state is read at the moment of the toggle; a null model or null LiveData drops
      // the change.
      boolean checked = mboundView8.isChecked();
      DialogModel dialogModel = SwitchItemBinding3.this.mDialogModel;
      if (dialogModel != null) {
        MutableLiveData<Boolean> switchChecked = dialogModel.getSwitchChecked();
        if (switchChecked != null) {
          // Setting the value makes onCheckedChanged mark bit 1 and schedule a rebind, which calls
          // setChecked with the same value; the adapter leaves a view already in that state alone,
          // so the cycle ends there.
          switchChecked.setValue(checked);
        }
      }
    }
  };
  /**
   * Dirty bits: 1 switch LiveData, 2 new model, 4 full invalidation; higher bits are only set in a
   * local copy during executeBindings.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  private final ImageView mboundView1;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final LinearLayout mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final LinearLayout mboundView7;
  private final SwitchMaterial mboundView8;
  private final TextView mboundView9;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  
  public SwitchItemBinding3(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Twelve slots, one per view, indices 0 through 11; no ids or includes are needed to find
    // them.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private SwitchItemBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // One observed local field: id 0, the switchChecked LiveData registered in executeBindings.
    super(paramDataBindingComponent, paramView, 1);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ImageView)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    this.mboundView10 = ((TextView)paramArrayOfObject[10]);
    this.mboundView10.setTag(null);
    this.mboundView11 = ((TextView)paramArrayOfObject[11]);
    this.mboundView11.setTag(null);
    this.mboundView2 = ((TextView)paramArrayOfObject[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((TextView)paramArrayOfObject[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((LinearLayout)paramArrayOfObject[4]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((TextView)paramArrayOfObject[5]);
    this.mboundView5.setTag(null);
    this.mboundView6 = ((TextView)paramArrayOfObject[6]);
    this.mboundView6.setTag(null);
    this.mboundView7 = ((LinearLayout)paramArrayOfObject[7]);
    this.mboundView7.setTag(null);
    this.mboundView8 = ((SwitchMaterial)paramArrayOfObject[8]);
    this.mboundView8.setTag(null);
    this.mboundView9 = ((TextView)paramArrayOfObject[9]);
    this.mboundView9.setTag(null);
    setRootTag(paramView);
    // Each ClickHandler carries a fixed id that onClick uses to choose the action: 1 cancel, 2
    // delete, 3 confirm.
    this.mCallback2 = new ClickHandler(this, 2);
    this.mCallback3 = new ClickHandler(this, 3);
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  private boolean onCheckedChanged(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    // Only a change reported with id 0 marks bit 1; other ids return false and schedule nothing.
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onCheckedChanged((MutableLiveData<Boolean>)paramObject, paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean handled;
    if (155 == paramInt) {
      setDialogModel((DialogModel)paramObject);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setDialogModel(DialogModel paramDialogModel)
  {
    this.mDialogModel = paramDialogModel;
    synchronized (this)
    {
      // Bit 2 makes the next pass re-read every model getter and re-register the switch LiveData.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView)
  {
    // The model is read at click time, so with none set the click does nothing; ids other than 1
    // to 3 fall through unhandled.
    if (paramInt == 1) {
      DialogModel dialogModel = this.mDialogModel;
      if (dialogModel != null) {
        dialogModel.onCancelClick();
      }
    } else if (paramInt == 2) {
      DialogModel dialogModel = this.mDialogModel;
      if (dialogModel != null) {
        dialogModel.onDeleteClick();
      }
    } else if (paramInt == 3) {
      DialogModel dialogModel = this.mDialogModel;
      if (dialogModel != null) {
        dialogModel.onConfirmClick();
      }
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DialogModel dialogModel = this.mDialogModel;
    boolean cancelLabelIsNull = false;
    String deleteLabel;
    boolean deleteLabelIsNull;
    boolean switchChecked;
    int iconVisibility;
    int confirmVisibility;
    String confirmLabel;
    int titleVisibility;
    String detailsLabel;
    String detailsValue;
    String message;
    int deleteVisibility;
    String cancelLabel;
    int iconResource;
    int cancelVisibility;
    String title;
    int switchVisibility;
    int detailsVisibility;
    // Any of bits 1, 2 or 4 enters here. Example: a toggle alone gives flags 1; 1 & 7 is nonzero
    // but 1 & 6 is 0, so only the LiveData is re-read and the text and visibility updates below
    // are skipped.
    if ((dirtyFlags & 7L) != 0L) {
      long modelDirtyFlags = dirtyFlags & 6L;
      if (modelDirtyFlags != 0L) {
        boolean showCancel;
        boolean showIcon;
        boolean showConfirm;
        boolean showDelete;
        boolean showSwitch;
        boolean showTitle;
        boolean showDetails;
        // With no model, every show flag is false and so becomes GONE, the icon resource is 0 and
        // all texts are null.
        if (dialogModel != null) {
          message = dialogModel.getMessage();
          cancelLabel = dialogModel.getCancelLabel();
          showCancel = dialogModel.getShowCancel();
          showIcon = dialogModel.getShowIcon();
          showConfirm = dialogModel.getShowConfirm();
          confirmLabel = dialogModel.getConfirmLabel();
          iconResource = dialogModel.getIconResource();
          title = dialogModel.getTitle();
          showDelete = dialogModel.getShowDelete();
          showSwitch = dialogModel.getShowSwitch();
          showTitle = dialogModel.getShowTitle();
          showDetails = dialogModel.getShowDetails();
          deleteLabel = dialogModel.getDeleteLabel();
          detailsLabel = dialogModel.getDetailsLabel();
          detailsValue = dialogModel.getDetailsValue();
        } else {
          showCancel = false;
          showIcon = false;
          showConfirm = false;
          iconResource = 0;
          showDelete = false;
          showSwitch = false;
          showTitle = false;
          showDetails = false;
          message = null;
          cancelLabel = null;
          confirmLabel = null;
          title = null;
          deleteLabel = null;
          detailsLabel = null;
          detailsValue = null;
        }
        if (modelDirtyFlags != 0L) {
          // Each condition sets one bit of a pair in the local copy to record which branch was
          // taken; the masks tested later only look at bits 1, 2 and 4.
          dirtyFlags |= showCancel ? 16L : 8L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= showIcon ? 16384L : 8192L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= showConfirm ? 65536L : 32768L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= showDelete ? 4096L : 2048L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= showSwitch ? 1048576L : 524288L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= showTitle ? 1024L : 512L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= showDetails ? 262144L : 131072L;
        }
        // The null checks are kept so the fallback strings below can replace a missing cancel or
        // delete label.
        cancelLabelIsNull = cancelLabel == null;
        cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
        iconVisibility = showIcon ? View.VISIBLE : View.GONE;
        confirmVisibility = showConfirm ? View.VISIBLE : View.GONE;
        deleteVisibility = showDelete ? View.VISIBLE : View.GONE;
        switchVisibility = showSwitch ? View.VISIBLE : View.GONE;
        titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        detailsVisibility = showDetails ? View.VISIBLE : View.GONE;
        deleteLabelIsNull = deleteLabel == null;
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= cancelLabelIsNull ? 64L : 32L;
        }
        if ((dirtyFlags & 6L) != 0L) {
          dirtyFlags |= deleteLabelIsNull ? 256L : 128L;
        }
      } else {
        // Placeholders for the switch-only path; they never reach a view, because the view updates
        // need bit 2 or 4.
        deleteLabelIsNull = false;
        cancelVisibility = 0;
        iconVisibility = 0;
        confirmVisibility = 0;
        iconResource = 0;
        deleteVisibility = 0;
        switchVisibility = 0;
        titleVisibility = 0;
        cancelLabelIsNull = false;
        detailsVisibility = 0;
        message = null;
        cancelLabel = null;
        confirmLabel = null;
        title = null;
        deleteLabel = null;
        detailsLabel = null;
        detailsValue = null;
      }
      LiveData<Boolean> switchCheckedLiveData;
      if (dialogModel != null) {
        switchCheckedLiveData = dialogModel.getSwitchChecked();
      } else {
        switchCheckedLiveData = null;
      }
      // Re-registering id 0 follows the model's current LiveData and stops observing any earlier
      // one; null unregisters.
      updateLiveDataRegistration(0, switchCheckedLiveData);
      // safeUnbox turns a missing or null value into false, so the switch shows unchecked.
      switchChecked = ViewDataBinding.safeUnbox(switchCheckedLiveData != null ? switchCheckedLiveData.getValue() : null);
    } else {
      titleVisibility = 0;
      iconVisibility = 0;
      confirmVisibility = 0;
      deleteLabelIsNull = false;
      deleteVisibility = 0;
      iconResource = 0;
      cancelVisibility = 0;
      switchVisibility = 0;
      detailsVisibility = 0;
      switchChecked = false;
      confirmLabel = null;
      title = null;
      cancelLabel = null;
      message = null;
      deleteLabel = null;
      detailsLabel = null;
      detailsValue = null;
    }
    long dialogModelDirtyFlags = 6L & dirtyFlags;
    String cancelText;
    String deleteText;
    if (dialogModelDirtyFlags != 0L) {
      // A null cancel label falls back to the dialog_cancel string and a null delete label to
      // dialog_delete; otherwise the model's label is shown.
      cancelText = cancelLabelIsNull ? this.mboundView9.getResources().getString(R.string.dialog_cancel) : cancelLabel;
      deleteText = deleteLabelIsNull ? this.mboundView10.getResources().getString(R.string.dialog_delete) : deleteLabel;
    } else {
      cancelText = null;
      deleteText = null;
    }
    if (dialogModelDirtyFlags != 0L) {
      if (getBuildSdkInt() >= 4) {
        // The icon's content description follows the title text.
        this.mboundView1.setContentDescription(title);
      }
      BindingAdapters.setImageRes(this.mboundView1, iconResource);
      this.mboundView1.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.mboundView10, deleteText);
      this.mboundView10.setVisibility(deleteVisibility);
      // The confirm label has no fallback and is passed through unchanged.
      TextViewBindingAdapter.setText(this.mboundView11, confirmLabel);
      this.mboundView11.setVisibility(confirmVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, title);
      this.mboundView2.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.mboundView3, message);
      this.mboundView4.setVisibility(detailsVisibility);
      TextViewBindingAdapter.setText(this.mboundView5, detailsLabel);
      TextViewBindingAdapter.setText(this.mboundView6, detailsValue);
      this.mboundView7.setVisibility(switchVisibility);
      TextViewBindingAdapter.setText(this.mboundView9, cancelText);
      this.mboundView9.setVisibility(cancelVisibility);
    }
    // The listener objects never change, so they are attached only on full invalidation, which the
    // constructor triggers once.
    if ((4L & dirtyFlags) != 0L) {
      this.mboundView10.setOnClickListener(this.mCallback2);
      this.mboundView11.setOnClickListener(this.mCallback3);
      // Only the inverse listener is given; no plain checked-change listener is attached.
      CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, this.mboundView8androidCheckedAttrChanged);
      this.mboundView9.setOnClickListener(this.mCallback1);
    }
    // Runs on any dirty bit, including the LiveData bit alone, so outside writes to switchChecked
    // reach the switch.
    if ((dirtyFlags & 7L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView8, switchChecked);
    }
  }
}
