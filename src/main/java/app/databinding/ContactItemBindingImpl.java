/*
 * Binds one contact row, made of an avatar, a clickable container, a name text and a status text,
 * to a ContactViewModel plus click and long-click listeners. Setters and LiveData callbacks set
 * bits in mDirtyFlags, and executeBindings takes those bits and updates only the views they guard.
 * The name comes from the model's Friend when it has one, otherwise from the model's display name.
 * The status text shows the first phone number. LiveData slot 0 observes the Friend and slot 1 the
 * display name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.ContactAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;
import app.contacts.ContactViewModel;

import org.linphone.core.Friend;

/**
 * The unchecked casts in onFieldChange depend on slot 0 holding the Friend LiveData and slot 1 the
 * display name LiveData.
 */
@SuppressWarnings("unchecked")
public class ContactItemBindingImpl extends ContactItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is the only view found by id, at slot 4; slots 0 to 3 are bound by tag.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ContactItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches the Friend and display-name
        // slots.
        super(bindingComponent, root, 2, (ContactAvatarView) bindings[1], (View) bindings[4],
                (LinearLayout) bindings[0], (MarqueeTextView) bindings[2], (TextView) bindings[3]);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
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
                // 0x80 is part of every mask that guards a view update, so this one bit refreshes
                // all views.
                mDirtyFlags = 0x80L;
        }
        
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Friend and slot 1 the display name. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFriend((androidx.lifecycle.MutableLiveData<org.linphone.core.Friend>) object, fieldId);
            case 1 :
                return onChangeDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriend(androidx.lifecycle.MutableLiveData<org.linphone.core.Friend> ViewModelFriend, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known variable id routes to one setter, and an unknown id returns false.
        boolean variableSet = true;
        if (87 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (101 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (125 == variableId) {
            setPresenceModel((x3.SelectionViewModel) variable);
        }
        else if (31 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setContact((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClick(android.view.View.OnClickListener OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(java.lang.Integer BadgeCount) {
        this.badgeCount = BadgeCount;
    }
    @Override
    public void setPresenceModel(x3.SelectionViewModel PresenceModel) {
        this.presenceModel = PresenceModel;
    }
    @Override
    public void setContact(ContactViewModel Contact) {
        this.contact = Contact;
        synchronized(this) {
            // Bit 0x40 re-reads the Friend, name and number and also resets the avatar data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setLongClickListener(android.view.View.OnLongClickListener LongClickListener) {
        this.onItemLongClick = LongClickListener;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x84, so a new long-click listener touches just the
            // container.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive mid-rebind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener handler = onItemLongClick;
        android.view.View.OnClickListener listener = onItemClick;
        ContactViewModel viewModel = contact;
        // Mask 0xc3 covers the Friend, the display name, the contact and a full invalidate.
        long nameFlags = dirtyFlags & 0xc3L;
        boolean nameMissing = false;
        String friendName;
        String phoneNumber;
        if (nameFlags != 0) {
            LiveData<Friend> viewModelFriend;
            if (viewModel != null) {
                viewModelFriend = viewModel.getContact();
            } else {
                viewModelFriend = null;
            }
            updateLiveDataRegistration(0, viewModelFriend);
            Friend friend;
            if (viewModelFriend != null) {
                friend = viewModelFriend.getValue();
            } else {
                friend = null;
            }
            if (friend != null) {
                friendName = friend.getName();
            } else {
                friendName = null;
            }
            // nameMissing alone decides through bit 0x200 whether the display name is read and
            // observed. Example: a Friend named "Ann" sets 0x100, skips the display name and shows
            // "Ann", while a null Friend sets 0x200 and shows the display name.
            nameMissing = friendName == null;
            if (nameFlags != 0) {
                if (nameMissing) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Phone numbers are re-read only for Friend, contact or full changes (0xc1), not for a
            // display-name change.
            if ((dirtyFlags & 0xc1L) != 0) {
                String[] phoneNumbers;
                if (friend != null) {
                    phoneNumbers = friend.getPhoneNumbers();
                } else {
                    phoneNumbers = null;
                }
                if (phoneNumbers != null) {
                    // getFromArray yields null for an empty array instead of throwing, so the
                    // status text is cleared.
                    phoneNumber = ViewDataBinding.getFromArray(phoneNumbers, 0);
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }
        } else {
            phoneNumber = null;
            friendName = null;
        }
        String displayNameValue;
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<String> viewModelDisplayName;
            if (viewModel != null) {
                viewModelDisplayName = viewModel.getDisplayName();
            } else {
                viewModelDisplayName = null;
            }
            // Slot 1 is registered only on the missing-name branch.
            updateLiveDataRegistration(1, viewModelDisplayName);
            if (viewModelDisplayName != null) {
                displayNameValue = viewModelDisplayName.getValue();
            } else {
                displayNameValue = null;
            }
        } else {
            displayNameValue = null;
        }
        long textFlags = dirtyFlags & 0xc3L;
        // the friend's name, or the display name when the friend has none
        String shownName = textFlags != 0 ? nameMissing ? displayNameValue : friendName : null;
        if ((dirtyFlags & 0xc0L) != 0) {
            // The avatar receives the whole model, and only on contact or full changes (0xc0).
            this.avatar.setData(viewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.container.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.container.setOnLongClickListener(handler);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, shownName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null number, from a missing Friend or a missing number array, clears the status
            // text.
            TextViewBindingAdapter.setText(this.statusText, phoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
