/*
 * Binds one account row: an icon image, a primary text and a secondary marquee text inside a
 * clickable RelativeLayout root, driven by an AccountItem. setItemModel stores the item and sets
 * bit 32. executeBindings then reads the item's icon, color, enabled, title and description
 * LiveData and registers each, so that later updates OR in their own bit; it writes only the views
 * whose masks match. Clicks on the root go through a ClickHandler back into onClick, which
 * forwards the item's current title to its actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AccountItem;

import app.account.AccountActions;

import cc.cans.canscloud.views.MarqueeTextView;

import callback.ClickHandler;

import app.device.BindingAdapters;

public class MarqueeItemBinding3 extends MarqueeItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Created once with source id 1; it calls back into onClick and is attached to the root on
     * full binds only.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits 1 to 16 mark the five registered LiveData slots, 32 a new item and 64 a full bind; 128
     * to 1024 record branch choices made inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MarqueeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarqueeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.iconImage.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Built after the views are captured and before invalidateAll, so the first pass can
        // attach it.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Slot 4 holds the item's color resource LiveData; bit 16 is only in mask 112, so only the
     * icon tint is redone.
     */
    private boolean onChangeSubtitleVisibility(MutableLiveData<Integer> visibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 1, the icon resource; bit 2 is only in mask 98, so only the icon image is redone.
     */
    private boolean onChangeIconId(MutableLiveData<Integer> iconId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 3, the title; bit 8 is in mask 105, which recomputes the secondary text.
     */
    private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 2, the enabled flag; bit 4 is in mask 100, which redoes the primary text visibility.
     */
    private boolean onChangeEnabled(MutableLiveData<Boolean> enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0, the description, also in mask 105. Like the other handlers, it returns false for any
     * fieldId other than 0.
     */
    private boolean onChangeValue(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            // 64 sits in every mask (127, 98, 105, 100, 112) and alone gates the click listener,
            // so this bit redoes every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValue((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIconId((MutableLiveData) object, fieldId);
            case 2:
                return onChangeEnabled((MutableLiveData) object, fieldId);
            case 3:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeSubtitleVisibility((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 44 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (44 != variableId) {
            return false;
        }
        setItemModel((AccountItem) variable);
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Does nothing unless the item, its actions and its title LiveData are all non-null. The
        // title's current value, which may itself be null, is what gets passed on. sourceId is not
        // checked, since this binding creates only one handler.
        AccountItem detailsHandler = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        if (detailsHandler != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            AccountActions actions = detailsHandler.getActions();
            boolean actionsJavaLangObjectNull = false;
            if (actions != null) {
                actionsJavaLangObjectNull = true;
            }
            if (actionsJavaLangObjectNull) {
                LiveData<String> title = detailsHandler.getTitle();
                boolean titleJavaLangObjectNull = false;
                if (title != null) {
                    titleJavaLangObjectNull = true;
                }
                if (titleJavaLangObjectNull) {
                    actions.onAccountClicked(title.getValue());
                }
            }
        }
    }

    public void setItemModel(@Nullable AccountItem presenter2) {
        this.presenter = presenter2;
        synchronized (this) {
            // Bit 32 is in every data mask, so a new item rereads every LiveData and re-registers
            // each slot against the new item's objects.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock, so updates arriving during the pass schedule
            // another one.
            this.mDirtyFlags = 0;
        }
        AccountItem itemModel = this.presenter;
        int iconId;
        boolean valueShown;
        int enabledVisibility;
        int iconTint;
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 98) != 0) {
                // A null item or a null value yields 0 through safeUnbox.
                LiveData<Integer> iconIdA = itemModel != null ? itemModel.getIconRes() : null;
                updateLiveDataRegistration(1, iconIdA);
                iconId = ViewDataBinding.safeUnbox(iconIdA != null ? iconIdA.getValue() : null);
            } else {
                iconId = 0;
            }
            long valueFlags = dirtyFlags & 105;
            if (valueFlags != 0) {
                if (itemModel != null) {
                    // Decides which text feeds the secondary view and records the choice in bit
                    // 256 (description) or bit 128 (title).
                    valueShown = itemModel.isDescriptionShown();
                } else {
                    valueShown = false;
                }
                if (valueFlags != 0) {
                    if (valueShown) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                valueShown = false;
            }
            long enabledFlags = dirtyFlags & 100;
            if (enabledFlags != 0) {
                LiveData<Boolean> enabledA = itemModel != null ? itemModel.getEnabled() : null;
                updateLiveDataRegistration(2, enabledA);
                // A null value unboxes to false. Example: enabled null gives bit 512 and
                // visibility 8 (GONE); true gives bit 1024 and 0 (VISIBLE).
                boolean enabled = ViewDataBinding.safeUnbox(enabledA != null ? enabledA.getValue() : null);
                if (enabledFlags != 0) {
                    if (enabled) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (!enabled) {
                    enabledVisibility = 8;
                } else {
                    enabledVisibility = 0;
                }
            } else {
                enabledVisibility = 0;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<Integer> iconTintA = itemModel != null ? itemModel.getColorRes() : null;
                updateLiveDataRegistration(4, iconTintA);
                iconTint = ViewDataBinding.safeUnbox(iconTintA != null ? iconTintA.getValue() : null);
            } else {
                iconTint = 0;
            }
        } else {
            iconId = 0;
            enabledVisibility = 0;
            iconTint = 0;
            valueShown = false;
        }
        String valueText;
        // Only one of the description or title LiveData is read and registered per pass, depending
        // on the branch bit chosen above.
        if ((dirtyFlags & 256) != 0) {
            LiveData<String> valueM = itemModel != null ? itemModel.getDescription() : null;
            updateLiveDataRegistration(0, valueM);
            if (valueM != null) {
                valueText = valueM.getValue();
            } else {
                valueText = null;
            }
        } else {
            valueText = null;
        }
        String secondaryValue;
        if ((dirtyFlags & 128) != 0) {
            LiveData<String> titleA = itemModel != null ? itemModel.getTitle() : null;
            updateLiveDataRegistration(3, titleA);
            if (titleA != null) {
                secondaryValue = titleA.getValue();
            } else {
                secondaryValue = null;
            }
        } else {
            secondaryValue = null;
        }
        long textFlags = dirtyFlags & 105;
        if (textFlags != 0) {
            // Example: with the description shown and its value "ab", the secondary text shows
            // "ab"; when it is not shown, the title value is used unchanged.
            if (valueShown) {
                secondaryValue = valueText;
            }
        } else {
            secondaryValue = null;
        }
        if ((dirtyFlags & 98) != 0) {
            // Icon image and tint go through the binding adapters with the resolved resource
            // values, or 0 when missing.
            BindingAdapters.setImageRes(this.iconImage, iconId);
        }
        if ((dirtyFlags & 112) != 0) {
            BindingAdapters.setIconColor(this.iconImage, iconTint);
        }
        if ((dirtyFlags & 64) != 0) {
            // The listener is attached only on full binds, because bit 64 is set by invalidateAll
            // alone.
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 100) != 0) {
            // The enabled state drives primaryText visibility, not its enabled state.
            this.primaryText.setVisibility(enabledVisibility);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryValue);
        }
    }
}
