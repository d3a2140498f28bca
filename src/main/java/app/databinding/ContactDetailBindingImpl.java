/*
 * Binds a contact edit screen to a ContactEditViewModel. Its name and phone LiveData fill two
 * EditTexts, its title is passed to an image loader, its phone list fills a container with one row
 * per entry, and a plain flag shows or hides the phone section. Edits flow back through two
 * InverseBindingListeners that write the text into the same LiveData, and that change returns
 * through onFieldChange. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings consumes the bits and updates the matching views. A click on one row
 * goes through a ClickHandler to onClick, which asks the view model to add a phone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cc.cans.canscloud.R;
import contacts.ContactEditViewModel;
import phonebook.ValueEditorViewModel;

import java.util.ArrayList;

/**
 * Implements ClickCallback so the ClickHandler built in the constructor can route the add-phone
 * row's clicks into onClick.
 */
public class ContactDetailBindingImpl extends app.databinding.BigContactBinding implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids fill binding slots 10–12 with views found by id. Slots 0–9 come from
        // binding tags, for 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.layout_phone, 12);
    }
    // views
    private final android.widget.EditText mboundView5;
    /**
     * Phone EditText in slot 7; phoneWatcher copies its text into viewModel.phone.
     */
    private final android.widget.EditText mboundView7;
    /**
     * Container in slot 6 whose visibility follows showPhoneList.
     */
    private final android.widget.LinearLayout mboundView6;
    /**
     * Row in slot 9 whose clicks reach onClick through mCallback2, which calls addPhone.
     */
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created in the constructor and attached only on a full invalidation (0x800).
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        // With no view model or no name LiveData the edit is dropped. Otherwise setValue notifies
        // observers, which sets bit 0x1 so the next pass writes the name back into mboundView5.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.name
            java.lang.String callbackArg0 = adapters.TextBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            ContactEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();

                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Follows the same path as nameWatcher for mboundView7 and viewModel.phone; the resulting
     * change returns as bit 0x4.
     */
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.phone
            java.lang.String callbackArg0 = adapters.TextBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactEditViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();

                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Bits 0x1–0x8 are the name, title, phone and phone-list LiveData (fields 0–3). 0x10 is the
     * done listener, 0x100 the avatar listener, 0x200 the add-phone listener, 0x400 the view model
     * and 0x800 invalidateAll; 0x1000 and 0x2000 appear only in a pass's local copy.
     */
    private long mDirtyFlags = -1L;

    public ContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the total number of binding slots, tag-found and id-found together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed LiveData fields, matching ids 0–3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (cc.cans.canscloud.contact.BigContactAvatarView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only tag-found views are cleared here; slots 10–12 were located by id.
        this.mAvatar.setTag(null);
        this.mNameText.setTag(null);
        this.mDetailText.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mRightRow.setTag(null);
        this.mIcon.setTag(null);
        this.mSecondRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 1);
        // Sets the full-invalidation bit, so the first pass attaches the watchers and the click
        // callback and registers all four LiveData sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this single bit forces
                // a full pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id leaves this false so the caller learns the variable is not handled here.
        // Ids 110, 46 and 5 reach setters that only store the listener.
        boolean variableSet = true;
        if (13 == variableId) {
            setDoneClickListener((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setPhoneClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setNoteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setPhoneAddClickListener((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setEditViewModel((contacts.ContactEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarClickListener(android.view.View.OnClickListener AvatarClickListener) {
        // Stored as mOnClickListener2. Bit 0x100 reattaches it to the avatar through mask 0x900.
        this.mOnClickListener2 = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set, no property change is sent and no rebind is
     * requested.
     */
    public void setNoteClickListener(android.view.View.OnClickListener NoteClickListener) {
        this.mOnClickListener4 = NoteClickListener;
    }
    /**
     * sourceId is ignored because mCallback2 is the only callback this binding creates.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ContactEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.addPhone();
        }
    }
    @Override
    public void setPhoneClickListener(android.view.View.OnClickListener PhoneClickListener) {
        // Only stores the listener, with no dirty bit and no rebind.
        this.mOnClickListener3 = PhoneClickListener;
    }
    @Override
    public void setPhoneAddClickListener(android.view.View.OnClickListener PhoneAddClickListener) {
        // Bit 0x200 reattaches this listener to mDetailText through mask 0xa00.
        this.mOnClickListener5 = PhoneAddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setEditViewModel(contacts.ContactEditViewModel EditViewModel) {
        // Bit 0x400 is in masks 0xc00 through 0xc08. A new model therefore re-reads showPhoneList
        // and re-registers all four LiveData sources; the watchers need no change because they
        // read mViewModel at event time.
        this.mViewModel = EditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        // Only stores the listener, with no dirty bit and no rebind.
        this.mOnClickListener1 = CancelClickListener;
    }
    @Override
    public void setDoneClickListener(android.view.View.OnClickListener DoneClickListener) {
        // Bit 0x10 reattaches this listener to mNameText through mask 0x810.
        this.mOnClickListener6 = DoneClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the field id used at registration; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<phonebook.ValueEditorViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-sets the name text of mboundView5 (mask 0xc01).
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reloads the image from the title (mask 0xc02).
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-sets the phone text of mboundView7 (mask 0xc04).
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebuilds the phone-list rows (mask 0xc08).
     */
    private boolean onChangeViewModelPhoneList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<phonebook.ValueEditorViewModel>> ViewModelPhoneList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, reads each changed source from the current view model,
     * and then writes only the views tied to the dirty masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock lets a change that arrives mid-pass set bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener doneClickListener = mOnClickListener6;
        View.OnClickListener avatarClickListener = mOnClickListener2;
        View.OnClickListener phoneAddClickListener = mOnClickListener5;
        // viewModel.name
        MutableLiveData<String> viewModelName = null;
        // viewModel.phoneList.getValue()
        ArrayList<ValueEditorViewModel> viewModelPhoneListGetValue = null;
        // viewModel.name.getValue()
        String viewModelNameGetValue = null;
        // viewModel.title.getValue()
        String viewModelTitleGetValue = null;
        // viewModel.showPhoneList
        boolean viewModelShowPhoneList = false;
        // viewModel.phone.getValue()
        String viewModelPhoneGetValue = null;
        // viewModel
        ContactEditViewModel viewModel = mViewModel;
        // viewModel.phoneList
        MutableLiveData<ArrayList<ValueEditorViewModel>> viewModelPhoneList = null;
        // viewModel.showPhoneList ? View.VISIBLE: View.GONE
        int viewModelShowPhoneListViewVISIBLEViewGONE = 0;
        // viewModel.phone
        MutableLiveData<String> viewModelPhone = null;
        // viewModel.title
        MutableLiveData<String> viewModelTitle = null;

        // showPhoneList is a plain getter, re-read only on a model change or a full invalidation.
        // With no model it stays false and the section is GONE.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPhoneList
                    viewModelShowPhoneList = viewModel.getShowPhoneList();
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelShowPhoneList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.showPhoneList ? View.VISIBLE: View.GONE
                viewModelShowPhoneListViewVISIBLEViewGONE = ((viewModelShowPhoneList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Registers name as field 0, passing null when there is no model.
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers title as field 1.
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Registers phone as field 2.
                updateLiveDataRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneList
                    viewModelPhoneList = viewModel.getPhoneList();
                }
                // Registers the phone list as field 3.
                updateLiveDataRegistration(3, viewModelPhoneList);

                if (viewModelPhoneList != null) {
                    // read viewModel.phoneList.getValue()
                    viewModelPhoneListGetValue = viewModelPhoneList.getValue();
                }
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The avatar's click listener comes from the avatarClickListener variable.
            this.mAvatar.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The avatar view receives the view model itself, null included.
            this.mAvatar.setViewModel(viewModel);
            this.mboundView6.setVisibility(viewModelShowPhoneListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // The done listener is attached to mNameText.
            this.mNameText.setOnClickListener(doneClickListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The add-phone listener is attached to mDetailText.
            this.mDetailText.setOnClickListener(phoneAddClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Writes the name whenever the name LiveData or the model changed, including a change
            // that came from nameWatcher.
            adapters.TextBindingAdapter.setText(this.mboundView5, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Watchers and the add-phone click are attached once, on full invalidation. Because
            // they read mViewModel when an event fires, a later model change needs no
            // reattachment.
            adapters.TextBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, nameWatcher);
            adapters.TextBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, phoneWatcher);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Writes the phone value into mboundView7, null included when there is no model.
            adapters.TextBindingAdapter.setText(this.mboundView7, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The title string, possibly null, is handed to loadImage for mIcon.
            app.device.BindingAdapters.loadImage(this.mIcon, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Fills mSecondRow with one new_contact_cell row per phone entry; a null list is
            // passed as well when there is no model.
            app.device.BindingAdapters.setEntries(this.mSecondRow, viewModelPhoneListGetValue, R.layout.new_contact_cell);
        }
    }
}
