/*
 * Binds a ContactViewModel and a click listener onto a contact row made of an avatar, status and
 * call icons, name and secondary text views, a clickable RelativeLayout and an overlay view. Four
 * LiveData values from the model are observed in slots 0 to 3: status visibility, display name,
 * disabled state and contact. Their changes arrive through onFieldChange and set dirty bits, as do
 * the two setters and invalidateAll, and each set bit schedules a rebind. executeBindings takes
 * and clears the dirty word under the lock, recomputes only the values whose masks match,
 * re-registers the observed LiveData, and then writes those values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.device.BindingAdapters;
import cc.cans.canscloud.contact.ContactAvatarView;
import app.contacts.ContactViewModel;
import org.linphone.core.Friend;
import adapters.TextBindingAdapter;

public class ContactItemBinding12 extends ContactItemBinding11 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final FrameLayout frameRoot;
    private final RelativeLayout mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView7;

    // Bits 0x1..0x8: live data slots 0..3, 0x10: view model, 0x20: click listener, 0x40: invalidate all
    private long dirtyFlags = -1;
    public ContactItemBinding12(DataBindingComponent bindingComponent, View root) {
        // No view is mapped by id alone, so all eight views come from binding tags into indices 0
        // to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ContactItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ContactAvatarView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.mAvatar.setTag(null);
        this.mStatusIcon.setTag(null);
        this.mCallIcon.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets 0x40, which every change mask in executeBindings includes, so the first pass fills
        // all views.
        invalidateAll();
    }
    private boolean onChangeContact(androidx.lifecycle.MutableLiveData<Friend> androidxDatabindingObservableFieldSafeUnboxContactContact, int fieldId) {
        // Only fieldId 0 marks the contact slot (bit 0x8). Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> DisplayName, int fieldId) {
        // Same rule as onChangeContact, for the display-name slot and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeDisplayName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeIsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeContact((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 44 (view model) and 31 (click listener) are accepted. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else if (31 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Only the listener bit is set, so the next pass touches nothing but the row's click
            // listener, through mask 0x60.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in every value mask, so a new model recomputes all row values and
            // re-registers slots 0, 2 and 3 against the new model's LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactViewModel viewModel = mViewModel;
        View.OnClickListener onClickListener = mOnClickListener;
        boolean mIsEnabledGetValue = false;
        java.lang.String name = null;
        int statusIconVisibility = 0;
        int overlayVisibility = 0;
        boolean viewModelAvailable = false;
        int callIconVisibility = 0;
        boolean nameIsNull = false;
        java.lang.String secondaryText = null;

        // 0x5f covers the four LiveData bits, the model bit and invalidate-all. A listener-only
        // change (0x20) therefore skips every value read.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData mIsVisible = null;
                if (viewModel != null) {
                    mIsVisible = viewModel.getStatusVisible();
                }
                // Registering the current LiveData in slot 0 moves observation to the new model's
                // value, or clears the slot when there is none.
                updateLiveDataRegistration(0, mIsVisible);

                // A null LiveData or a null value unboxes to false, which gives INVISIBLE.
                boolean isVisible = ViewDataBinding.safeUnbox(mIsVisible != null ? (Boolean) mIsVisible.getValue() : null);
                if ((dirtyFlags & 0x51L) != 0) {
                    // Bits from 0x80 upward only record, in the local copy, which branch was
                    // taken. Of these, only 0x1000 is read later.
                    dirtyFlags |= isVisible ? 0x4000L : 0x2000L;
                }
                statusIconVisibility = isVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData mIsEnabled = null;
                if (viewModel != null) {
                    // The observed value is the disabled state. True shows the overlay
                    // (mboundView7 VISIBLE) and disables the clickable layout. False hides the
                    // overlay with GONE and enables the layout.
                    mIsEnabled = viewModel.getDisabled();
                }
                updateLiveDataRegistration(2, mIsEnabled);

                boolean disabled = ViewDataBinding.safeUnbox(mIsEnabled != null ? (Boolean) mIsEnabled.getValue() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= disabled ? 0x400L : 0x200L;
                }
                overlayVisibility = disabled ? View.VISIBLE : View.GONE;
                mIsEnabledGetValue = ViewDataBinding.safeUnbox(!disabled);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                boolean callIconVisible = false;
                if (viewModel != null) {
                    // These plain getters are not observed, so they refresh only on a new model or
                    // invalidateAll (mask 0x50).
                    viewModelAvailable = viewModel.isAvailable();
                    callIconVisible = viewModel.isCallIconVisible();
                    secondaryText = viewModel.getSecondaryText();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= callIconVisible ? 0x100L : 0x80L;
                }
                callIconVisibility = callIconVisible ? View.VISIBLE : View.INVISIBLE;
            }
            // Mask 0x5a includes the display-name bit 0x2, so a display-name change also reruns
            // this block to recompute which text to show.
            if ((dirtyFlags & 0x5aL) != 0) {
                LiveData mContact = null;
                if (viewModel != null) {
                    mContact = viewModel.getContact();
                }
                updateLiveDataRegistration(3, mContact);

                Friend contact = null;
                if (mContact != null) {
                    contact = (Friend) mContact.getValue();
                }
                if (contact != null) {
                    name = contact.getName();
                }

                // With no contact, or a contact whose name is null, nameIsNull is true and 0x1000
                // is set, which enables the display-name read below.
                nameIsNull = name == null;
                if ((dirtyFlags & 0x5aL) != 0) {
                    dirtyFlags |= nameIsNull ? 0x1000L : 0x800L;
                }
            }
        }

        // the display name is only needed when the contact has no name
        java.lang.String displayNameMDisplayNameGetValue = null;
        // Example: a contact with a non-null name sets 0x800, so the display name is neither read
        // nor registered here and mboundView3 shows the contact's name. A null contact sets
        // 0x1000, so slot 1 is registered and its value is shown instead.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData mDisplayName = null;
            if (viewModel != null) {
                mDisplayName = viewModel.getDisplayName();
            }
            updateLiveDataRegistration(1, mDisplayName);
            if (mDisplayName != null) {
                displayNameMDisplayNameGetValue = (String) mDisplayName.getValue();
            }
        }
        // Outside mask 0x5a this stays null, but the name text view is not written in that case
        // either.
        java.lang.String displayName = (dirtyFlags & 0x5aL) != 0 ? (nameIsNull ? displayNameMDisplayNameGetValue : name) : null;

        if ((dirtyFlags & 0x50L) != 0) {
            // Availability, avatar data, call icon and secondary text come only from the model, so
            // they are written only when bit 0x10 or 0x40 is set.
            BindingAdapters.setAvailable(this.mAvatar, viewModelAvailable);
            this.mAvatar.setData(viewModel);
            this.mCallIcon.setVisibility(callIconVisibility);
            TextBindingAdapter.setText(this.mboundView4, secondaryText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mStatusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The listener is reapplied on a new listener (0x20) or a full invalidate (0x40).
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView1.setEnabled(mIsEnabledGetValue);
            this.mboundView7.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            TextBindingAdapter.setText(this.mboundView3, displayName);
        }
    }
}
