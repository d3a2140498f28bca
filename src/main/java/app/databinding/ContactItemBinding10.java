/*
 * Shows one contact entry from a ContactInfo. Its name and SIP URI go to two text views, and the
 * whole object goes to the avatar view. A third label shows the linked Friend's name, or the
 * display name LiveData when the Friend has none. Setting the contact, or a change in either
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits and updates only the views whose inputs are marked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import org.linphone.core.Friend;

public class ContactItemBinding10 extends ContactDetailBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id table means mapBindings finds every bound view by its binding tag alone,
        // filling the five slots used below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cc.cans.canscloud.views.MarqueeTextView mboundView3;
    @NonNull
    private final cc.cans.canscloud.views.MarqueeTextView mboundView4;

    public ContactItemBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // Two observable slots are reserved: slot 0 for the display name LiveData and slot 1 for
        // the Friend LiveData, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (cc.cans.canscloud.contact.ContactAvatarView) bindingMap[1]
            , (android.widget.TextView) bindingMap[2]
        );
        this.contactAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindingMap[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cc.cans.canscloud.views.MarqueeTextView) bindingMap[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cc.cans.canscloud.views.MarqueeTextView) bindingMap[4];
        this.mboundView4.setTag(null);
        this.contactNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full refresh, because every test in executeBindings masks
                // with 0xc or 0xf and both include it.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (44 == variableId) {
            setContact((contact.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable contact.ContactInfo Contact) {
        // The contact is stored before bit 0x4 is set, so the pass scheduled by requestRebind
        // rereads the name, the SIP URI and both LiveData from the new object.
        super.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onDisplayNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onContactChanged((androidx.lifecycle.MutableLiveData<org.linphone.core.Friend>) object, fieldId);
        }
        return false;
    }
    private boolean onDisplayNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DisplayName, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the display name dirty with bit 0x1; any other id leaves the
            // flags unchanged and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContactChanged(androidx.lifecycle.MutableLiveData<org.linphone.core.Friend> Contact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 means the Friend LiveData emitted, so the shown label must be
                    // recomputed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        contact.ContactInfo contact = super.contact;
        java.lang.String contactName = null;
        java.lang.String contactPhoneNumber = null;
        java.lang.String friendName = null;
        java.lang.String displayNameValue = null;
        boolean friendNameNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Name and SIP URI depend only on the contact object, so a pass caused only by a
            // LiveData emission (bit 0x1 or 0x2) skips them.
            if ((dirtyFlags & 0xcL) != 0 && contact != null) {
                contactName = contact.getName();
                contactPhoneNumber = contact.getSipUri();
            }
            androidx.lifecycle.LiveData contactContact = null;
            if (contact != null) {
                contactContact = contact.getContact();
            }
            // This is called even when contactContact is null, so the observer moves to the new
            // contact's LiveData, or is dropped, whenever the contact changes.
            updateLiveDataRegistration(1, contactContact);
            Friend contactContactValueFriend = null;
            if (contactContact != null) {
                contactContactValueFriend = (Friend) contactContact.getValue();
            }
            if (contactContactValueFriend != null) {
                friendName = contactContactValueFriend.getName();
            }
            friendNameNull = friendName == null;
            // the display name is only read when the friend has no name
            if (friendNameNull) {
                // Bits 0x20 and 0x10 are branch markers local to this pass. For example, a Friend
                // named "Ana" sets only 0x10, so the display name LiveData is neither read nor
                // reregistered.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.lifecycle.LiveData contactDisplayName = null;
            if (contact != null) {
                contactDisplayName = contact.getDisplayName();
            }
            // A null contact or LiveData unregisters slot 0 and leaves displayNameValue null, so
            // the fallback label is cleared.
            updateLiveDataRegistration(0, contactDisplayName);
            if (contactDisplayName != null) {
                displayNameValue = (java.lang.String) contactDisplayName.getValue();
            }
        }
        // When dirty bits are set, the Friend's name wins if it is present, and the display name
        // is used otherwise. For example, a null Friend with display name "Bob" gives "Bob".
        java.lang.String shownName = ((dirtyFlags & 0xfL) != 0) ? (friendNameNull ? displayNameValue : friendName) : null;
        if ((dirtyFlags & 0xcL) != 0) {
            this.contactAvatar.setData(contact);
            TextBindingAdapter.setText(this.mboundView4, contactPhoneNumber);
            TextBindingAdapter.setText(this.contactNameText, contactName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextBindingAdapter.setText(this.mboundView3, shownName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
