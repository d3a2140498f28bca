/*
 * Binds an avatar header to an ActiveCallViewModel. The model's name LiveData fills nameText, and
 * its count LiveData is passed as an image resource to statusIcon. Setting the model or a LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots the bits
 * and updates only the affected view. Dirty bits are 1 count, 2 name, 4 model replaced and 8 full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.device.BindingAdapters;
import call.ActiveCallViewModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.BigContactAvatarView;

public class ProfileAvatarBinding extends BigAvatarBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 8 is in every mask used by executeBindings (15, 13, 14), so it alone refreshes both
        // views.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateLiveDataRegistration index: 0 count, 1 name. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeCountField((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeNameField((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCountField(MutableLiveData<Integer> field, int fieldId) {
        // Only fieldId 0, a change of the LiveData itself, sets a bit; the name handler follows
        // the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeNameField(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object source) {
        boolean variableSet = false;
        // Only variable id 155 is accepted; any other id returns false.
        if (155 == variableId) {
            variableSet = true;
            this.setProfileModel((ActiveCallViewModel) source);
        }

        return variableSet;
    }

    /**
     * Stores the model in the superclass field mAvatarModel. Bit 4 makes both LiveData blocks run
     * again, so the observers move to the new model's LiveData.
     */
    public void setProfileModel(ActiveCallViewModel profileModel) {
        this.mAvatarModel = profileModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind schedules another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int databinding_countStateDrawable = 0;
        String databinding_nameText = null;
        ActiveCallViewModel contact = this.mAvatarModel;
        Integer countValue;
        LiveData countLiveData;
        if ((dirtyFlags & 15L) != 0L) {
            // Example: the count LiveData changes and sets bit 1; 1 & 13 matches but 1 & 14 does
            // not, so only statusIcon is updated.
            if ((dirtyFlags & 13L) != 0L) {
                if (contact != null) {
                    countLiveData = contact.getCountLive();
                } else {
                    countLiveData = null;
                }

                // Registering null when no model is bound removes the observer left on a previous
                // model's count LiveData.
                this.updateLiveDataRegistration(0, countLiveData);
                if (countLiveData != null) {
                    countValue = (Integer) countLiveData.getValue();
                } else {
                    countValue = null;
                }

                // A missing model or a null count becomes 0 before it is handed to setImageRes.
                databinding_countStateDrawable = ViewDataBinding.safeUnbox(countValue);
            }

            if ((dirtyFlags & 14L) != 0L) {
                LiveData nameLiveData;
                String nameValue;
                if (contact != null) {
                    nameLiveData = contact.getNameLive();
                } else {
                    nameLiveData = null;
                }

                this.updateLiveDataRegistration(1, nameLiveData);
                if (nameLiveData != null) {
                    nameValue = (String) nameLiveData.getValue();
                } else {
                    nameValue = null;
                }

                if (nameValue != null) {
                    databinding_nameText = nameValue;
                }
            }
        }

        // With no model or a null name, setText receives null.
        if ((dirtyFlags & 14L) != 0L) {
            TextBindingAdapter.setText(this.nameText, databinding_nameText);
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingAdapters.setImageRes(this.statusIcon, databinding_countStateDrawable);
        }

    }

    /**
     * bindings has 4 slots. Slot 3, the profile view, is located by id through sViewsWithIds and
     * its tag is not cleared. Slots 0 to 2 are found by tag and cleared here.
     */
    private ProfileAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[2], (BigContactAvatarView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        this.avatarLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 3);
    }

    public ProfileAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count passed to mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
}
