/*
 * Binds one card row to a CallItemHandler: the handler's icon, count and label LiveData, plus two
 * click listeners, become the row's image, subtitle, title and click targets. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose bits are set. The
 * updateLiveDataRegistration ids 0, 1 and 2 (icon, count, label) are the localFieldId values that
 * come back through onFieldChange, so both numberings must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.BindingAdapters;
import x3.CallItemHandler;
import x3.SharedMainViewModel;
import adapters.TextBindingAdapter;

public class CallActionItemBinding extends CardRowBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Pending-change bits: 1 icon, 2 count, 4 label, 8 primary listener, 16 secondary listener, 32
     * card model, 128 full pass. Setters and change callbacks update them inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * View from slot 4 of the mapped array, kept here rather than in the superclass; its
     * visibility follows the count, together with the subtitle.
     */
    private final ImageView mIcon;

    public CallActionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 6-slot array from the inflated tree, and the private constructor's
        // casts pick views from it by slot number.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private CallActionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (ImageView) objArr[1], (ImageView) objArr[2], (RelativeLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        this.mIcon = (ImageView) objArr[4];
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        this.mIcon.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.layoutCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // The first pass binds every view, even before a card model is set; a null model yields
        // null LiveData and zero values.
        invalidateAll();
    }

    /**
     * Local field 0 is the icon LiveData; only fieldId 0 marks bit 1, and any other id returns
     * false without dirtying.
     */
    private boolean onIconChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 2 is the label LiveData and maps to bit 4, while the count at local field 1 owns
     * bit 2.
     */
    private boolean onLabelChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onCountChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask tested in executeBindings, so the next pass rereads
            // all three LiveData and resets both listeners.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIconChanged((MutableLiveData) object, fieldId);
            case 1:
                return onCountChanged((MutableLiveData) object, fieldId);
            case 2:
                return onLabelChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are the generated variable constants; any id other than 88, 107, 155 or 156 returns
        // false to say this layout has no such variable.
        if (88 == variableId) {
            setOnPrimaryClickListener((View.OnClickListener) variable);
        } else if (107 == variableId) {
            setOnSecondaryClickListener((View.OnClickListener) variable);
        } else if (155 == variableId) {
            setCardModel((CallItemHandler) variable);
        } else if (156 != variableId) {
            return false;
        } else {
            setCallStateHandler((SharedMainViewModel) variable);
        }
        return true;
    }

    /**
     * Stored without a dirty bit or rebind; executeBindings never reads rowModel, so no view
     * changes.
     */
    public void setCallStateHandler(SharedMainViewModel sharedMainViewModel) {
        this.rowModel = sharedMainViewModel;
    }

    @Override
    public void setCardModel(CallItemHandler callItemHandler) {
        // Bit 32 is in every LiveData mask, so the next pass swaps the old handler's three
        // registrations for the new handler's.
        this.cardModel = callItemHandler;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setOnPrimaryClickListener(View.OnClickListener onClickListener) {
        this.onPrimaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setOnSecondaryClickListener(View.OnClickListener onClickListener) {
        this.onSecondaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int countVisibility;
        int icon;
        String countText;
        int label;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside the lock keeps changes flagged during this pass for the
            // next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onPrimaryClickListener;
        View.OnClickListener onClickListener2 = this.onSecondaryClickListener;
        CallItemHandler callItemHandler = this.cardModel;
        // 167 = 128|32|4|2|1, meaning any LiveData or card model change. A null handler passes
        // null to updateLiveDataRegistration, which drops the old observer, and safeUnbox turns
        // the missing value into 0.
        if ((dirtyFlags & 167) != 0) {
            if ((dirtyFlags & 161) != 0) {
                LiveData iconData;
                if (callItemHandler != null) {
                    iconData = callItemHandler.getIcon();
                } else {
                    iconData = null;
                }
                updateLiveDataRegistration(0, iconData);
                Integer iconValue;
                if (iconData != null) {
                    iconValue = (Integer) iconData.getValue();
                } else {
                    iconValue = null;
                }
                icon = ViewDataBinding.safeUnbox(iconValue);
            } else {
                icon = 0;
            }
            if ((dirtyFlags & 162) != 0) {
                LiveData countData;
                if (callItemHandler != null) {
                    countData = callItemHandler.getCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(1, countData);
                Integer countValue;
                if (countData != null) {
                    countValue = (Integer) countData.getValue();
                } else {
                    countValue = null;
                }
                // Example: a count of 3 gives the text "3" and visibility 0 (VISIBLE); a count of
                // 0 gives "0" and 8 (GONE); a null value gives null text and GONE.
                int count = ViewDataBinding.safeUnbox(countValue);
                countText = countValue != null ? countValue.toString() : null;
                boolean hasCount = count > 0;
                if ((dirtyFlags & 162) != 0) {
                    if (hasCount) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                countVisibility = hasCount ? 0 : 8;
            } else {
                countText = null;
                countVisibility = 0;
            }
            if ((dirtyFlags & 164) != 0) {
                LiveData labelData;
                if (callItemHandler != null) {
                    labelData = callItemHandler.getLabel();
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(2, labelData);
                Integer labelValue;
                if (labelData != null) {
                    labelValue = (Integer) labelData.getValue();
                } else {
                    labelValue = null;
                }
                label = ViewDataBinding.safeUnbox(labelValue);
            } else {
                label = 0;
            }
        } else {
            countText = null;
            label = 0;
            icon = 0;
            countVisibility = 0;
        }
        // 162 = 128|32|2. The count also sets mIcon's visibility, so that image and the subtitle
        // show or hide together.
        if ((dirtyFlags & 162) != 0) {
            this.mIcon.setVisibility(countVisibility);
            TextBindingAdapter.setText(this.subtitleText, countText);
            this.subtitleText.setVisibility(countVisibility);
        }
        // 136 = 128|8 and 144 = 128|16, so a listener is reattached only when it is replaced or on
        // a full pass.
        if ((dirtyFlags & 136) != 0) {
            this.iconStart.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 164) != 0) {
            // The label is one resource id, used as iconEnd's description and as the title text,
            // so both update together on bit 4, 32 or 128.
            BindingAdapters.setDescriptionRes(this.iconEnd, label);
            this.titleText.setText(label);
        }
        if ((dirtyFlags & 144) != 0) {
            this.iconEnd.setOnClickListener(onClickListener2);
            // The secondary listener serves both iconEnd and the title, so a tap on either runs
            // the same handler.
            this.titleText.setOnClickListener(onClickListener2);
        }
        // 161 = 128|32|1, so iconEnd's image follows only the icon LiveData or a model change.
        if ((dirtyFlags & 161) != 0) {
            BindingAdapters.setImageRes(this.iconEnd, icon);
        }
    }
}
