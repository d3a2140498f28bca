/*
 * Binds one contact row to two view models: a chat-message model supplies the avatar, a count
 * badge, three texts and an icon's visibility, while a selection model drives a checkbox's
 * visibility and checked state. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. During each pass it re-registers the
 * LiveData sources under local field ids 0–8, so later value changes come back through
 * onFieldChange. A checkbox click goes through a ClickHandler to onClick, which passes the row's
 * position to the selection model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import x3.SelectionViewModel;
import chat.ChatMessageViewModel;

import java.util.ArrayList;

import org.linphone.core.Friend;

/**
 * Implements ClickCallback so the ClickHandler built in the constructor can call back into onClick
 * with its source id.
 */
public class ContactCellBindingImpl extends app.databinding.ContactDetailBinding6 implements callback.ClickHandler.ClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no views located only by
     * id, so mapBindings finds all nine views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view in binding slot 4. It shows the count LiveData as text and is hidden while that
     * count is zero.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Selection checkbox. It is visible only while selection mode is true and checked when the
     * selection list contains this row's position, and its clicks reach onClick through
     * mCallback1.
     */
    private final android.widget.CheckBox mboundView5;
    /**
     * Created once in the constructor and attached to the checkbox only on a full invalidation
     * (bit 0x8000), because the field never changes afterwards.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Image view in slot 8 whose visibility follows the iconVisible variable.
     */
    private final android.widget.ImageView mboundView8;
    /**
     * Bits 0x1–0x100 are the nine LiveData fields in onFieldChange order, 0x200–0x4000 are the six
     * variables, and 0x8000 is invalidateAll. The field starts with every bit set, but the
     * constructor's invalidateAll narrows it to 0x8000 at once.
     */
    private long mDirtyFlags = -1L;

    public ContactCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the number of binding slots; mapBindings fills bindings[0..8] from the inflated
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed local fields, matching the ids 0–8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (cc.cans.canscloud.contact.ContactAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.mAvatar.setTag(null);
        this.mNameText.setTag(null);
        this.mIcon.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mTimeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and registers
        // every LiveData source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x8000 is part of every input mask tested in
                // executeBindings, so this one bit forces every branch to run.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the all-ones value
            // that exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id leaves this false, so the caller learns the variable is not handled here.
        boolean variableSet = true;
        // Each id matched here is the same one its setter later passes to notifyPropertyChanged.
        if (125 == variableId) {
            setSelectionViewModel((x3.SelectionViewModel) variable);
        }
        else if (31 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setIconVisible((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (101 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setContactViewModel((chat.ChatMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x400 makes the next pass reattach this listener to the root row (mask 0x8400).
        this.mOnClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIconVisible(java.lang.Boolean IconVisible) {
        // Stored as mSelected. Bit 0x800 reruns the icon branch (mask 0x8800), where a null value
        // unboxes to false and hides the image.
        this.mSelected = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * sourceId is ignored because the checkbox's ClickHandler is the only callback this binding
     * creates.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer count = mPosition;
        x3.SelectionViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With no selection model the click does nothing. Otherwise the current position, which
        // may be null, is handed to selectPosition.
        if (modelJavaLangObjectNull) {
            model.selectPosition(count);
        }
    }
    @Override
    public void setLongClickListener(android.view.View.OnLongClickListener LongClickListener) {
        // Bit 0x1000 makes the next pass reattach this listener to the root row (mask 0x9000).
        this.mOnLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        // Stored as mPosition. Bit 0x2000 affects only the checked state (mask 0xa208), because
        // this position is the value looked up in the selection list.
        this.mPosition = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setSelectionViewModel(x3.SelectionViewModel SelectionViewModel) {
        // Bit 0x200 is in both selection masks, 0xa208 and 0x8220. A new model therefore re-reads
        // and re-registers its selection and selection-mode LiveData.
        this.mModel = SelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setContactViewModel(chat.ChatMessageViewModel ContactViewModel) {
        // Bit 0x4000 is in every contact-model mask (0xc000 and the masks built on it). Replacing
        // the model therefore re-reads and re-registers all of its LiveData.
        this.mContact = ContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the local field id used when the source was registered in
     * executeBindings. Unknown ids return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((androidx.lifecycle.MutableLiveData<org.linphone.core.Friend>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSelectedIds((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole value changing, sets bit 0x1. Returning true tells the base class
     * that a rebind is needed.
     */
    private boolean onChangeContact(androidx.lifecycle.MutableLiveData<org.linphone.core.Friend> ContactViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the count text and the badge visibility (mask 0xc002).
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> contactViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the visibility of mIcon (mask 0xc004).
     */
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> contactViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes whether the checkbox is checked (mask 0xa208).
     */
    private boolean onChangeSelectedIds(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> modelSelectedIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the name mask 0xc051, so a subtitle change recomputes the text shown in
     * mTimeText.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the checkbox visibility (mask 0x8220).
     */
    private boolean onChangeEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> contactViewModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also in 0xc051. The display name is read only when a contact has no name, so
     * this change shows only in that case.
     */
    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-sets mSubtitleText from the phone value (mask 0xc080).
     */
    private boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-sets mNameText from the sip value (mask 0xc100).
     */
    private boolean onChangeSip(androidx.lifecycle.MutableLiveData<java.lang.String> contactViewModelSip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * A pass snapshots and clears the dirty bits, computes values for each dirty mask, and then
     * writes only the views tied to those masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SelectionViewModel model = mModel;
        View.OnClickListener clickListener = mOnClickListener;
        Boolean iconVisible = mSelected;
        View.OnLongClickListener longClickListener = mOnLongClickListener;
        Integer count = mPosition;
        ChatMessageViewModel contactViewModel = mContact;
        // model.selectedIds.getValue()
        ArrayList<Integer> modelSelectedIdsValue = null;
        // model.editable.getValue() ? View.VISIBLE : View.GONE
        int modelEditableGetValueViewVISIBLEViewGONE = 0;
        // icon_visible ? View.VISIBLE : View.GONE
        int iconVisibleInt = 0;

        // 0xa208 combines invalidate, position, selection model and selection LiveData; any one of
        // them means the checked state must be recomputed.
        if ((dirtyFlags & 0xa208L) != 0) {
            LiveData<ArrayList<Integer>> modelSelectedIds = null;
            if (model != null) {
                modelSelectedIds = model.getSelection();
            }
            // Registering under field 3 routes later selection changes to onChangeSelectedIds. A
            // null source is passed here as well when there is no model.
            updateLiveDataRegistration(3, modelSelectedIds);
            if (modelSelectedIds != null) {
                modelSelectedIdsValue = modelSelectedIds.getValue();
            }
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            LiveData<Boolean> modelEditable = null;
            if (model != null) {
                modelEditable = model.getSelectionMode();
            }
            updateLiveDataRegistration(5, modelEditable);
            // safeUnbox turns a missing LiveData or a null value into false. The checkbox
            // therefore stays GONE until selection mode is explicitly true.
            boolean modelEditableGetValue = safeUnbox(modelEditable != null ? modelEditable.getValue() : null);
            if ((dirtyFlags & 0x8220L) != 0) {
                if (modelEditableGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            modelEditableGetValueViewVISIBLEViewGONE = ((modelEditableGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // A null iconVisible unboxes to false, which gives GONE for mboundView8.
            boolean iconVisibleValue = safeUnbox(iconVisible);
            if ((dirtyFlags & 0x8800L) != 0) {
                if (iconVisibleValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            iconVisibleInt = ((iconVisibleValue) ? (View.VISIBLE) : (View.GONE));
        }
        // modelSelectedIds.getValue().contains(count)
        boolean modelSelectedIdsValueContainsCount = false;
        // Without a selection list the box stays unchecked. contains compares with equals: a
        // position of 3 checks the box when the list holds 3, and a null position matches only a
        // null entry.
        if ((dirtyFlags & 0xa208L) != 0 && modelSelectedIdsValue != null) {
            modelSelectedIdsValueContainsCount = modelSelectedIdsValue.contains(count);
        }

        boolean contactViewModelShowCount = false;
        String contactViewModelCountText = null;
        int contactViewModelCountVisibility = 0;
        int contactViewModelVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean contactViewModelIsContact = false;
        String contactViewModelPhoneGetValue = null;
        String contactViewModelSipGetValue = null;

        // showCount is a plain getter, not LiveData. It is re-read only when the contact model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0xc000L) != 0 && contactViewModel != null) {
            contactViewModelShowCount = contactViewModel.getShowCount();
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            LiveData<Integer> contactViewModelCount = null;
            if (contactViewModel != null) {
                contactViewModelCount = contactViewModel.getCount();
            }
            updateLiveDataRegistration(1, contactViewModelCount);
            // A missing source or a null value unboxes to 0. For example, a value of 3 gives the
            // text "3" and VISIBLE, while null gives "0" and GONE.
            int contactViewModelCountValue = safeUnbox(contactViewModelCount != null ? contactViewModelCount.getValue() : null);
            contactViewModelCountText = String.valueOf(contactViewModelCountValue);
            boolean contactViewModelCountIsZero = contactViewModelCountValue == 0;
            if ((dirtyFlags & 0xc002L) != 0) {
                if (contactViewModelCountIsZero) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // the count is hidden while it is zero
            contactViewModelCountVisibility = ((contactViewModelCountIsZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            LiveData<Boolean> contactViewModelVisible = null;
            if (contactViewModel != null) {
                contactViewModelVisible = contactViewModel.getVisible();
            }
            // Registers the visible LiveData as field 2; a null value unboxes to false and hides
            // mIcon.
            updateLiveDataRegistration(2, contactViewModelVisible);
            boolean contactViewModelVisibleGetValue = safeUnbox(contactViewModelVisible != null ? contactViewModelVisible.getValue() : null);
            if ((dirtyFlags & 0xc004L) != 0) {
                if (contactViewModelVisibleGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            contactViewModelVisibleGetValueViewVISIBLEViewGONE = ((contactViewModelVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc051 covers invalidate, the contact model, contact (0x1), subtitle (0x10) and display
        // name (0x40), which are every input to the text in mTimeText. isContact then sets
        // 0x8000000 or 0x4000000 in the local copy to choose which sources are read below.
        if ((dirtyFlags & 0xc051L) != 0) {
            if (contactViewModel != null) {
                // isContact is a plain call. With no model it stays false, so the subtitle path is
                // taken and yields null.
                contactViewModelIsContact = contactViewModel.isContact();
            }
            if ((dirtyFlags & 0xc051L) != 0) {
                if (contactViewModelIsContact) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Registers phone as field 7; its value goes to mSubtitleText.
        if ((dirtyFlags & 0xc080L) != 0) {
            LiveData<String> contactViewModelPhone = null;
            if (contactViewModel != null) {
                contactViewModelPhone = contactViewModel.getPhone();
            }
            updateLiveDataRegistration(7, contactViewModelPhone);
            if (contactViewModelPhone != null) {
                contactViewModelPhoneGetValue = contactViewModelPhone.getValue();
            }
        }
        // Registers sip as field 8; its value goes to mNameText.
        if ((dirtyFlags & 0xc100L) != 0) {
            LiveData<String> contactViewModelSip = null;
            if (contactViewModel != null) {
                contactViewModelSip = contactViewModel.getSip();
            }
            updateLiveDataRegistration(8, contactViewModelSip);
            if (contactViewModelSip != null) {
                contactViewModelSipGetValue = contactViewModelSip.getValue();
            }
        }

        // contactViewModel.contact.name == null
        boolean contactViewModelContactNameJavaLangObjectNull = false;
        String contactViewModelContactName = null;
        String contactViewModelSubtitleGetValue = null;
        // On the contact path, field 0 is registered and the Friend's name is read. A null Friend
        // and a Friend without a name both count as a missing name.
        if ((dirtyFlags & 0x8000000L) != 0) {
            LiveData<Friend> contactViewModelContact = null;
            if (contactViewModel != null) {
                contactViewModelContact = contactViewModel.getContact();
            }
            updateLiveDataRegistration(0, contactViewModelContact);
            Friend contactViewModelContactValue = null;
            if (contactViewModelContact != null) {
                contactViewModelContactValue = contactViewModelContact.getValue();
            }
            if (contactViewModelContactValue != null) {
                contactViewModelContactName = contactViewModelContactValue.getName();
            }
            // A missing name sets 0x20000, and that bit is the only route by which the
            // display-name LiveData below is read and registered.
            contactViewModelContactNameJavaLangObjectNull = contactViewModelContactName == null;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (contactViewModelContactNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // On the non-contact path, the subtitle is registered as field 4 and read.
        if ((dirtyFlags & 0x4000000L) != 0) {
            LiveData<String> contactViewModelSubtitle = null;
            if (contactViewModel != null) {
                contactViewModelSubtitle = contactViewModel.getSubtitle();
            }
            updateLiveDataRegistration(4, contactViewModelSubtitle);
            if (contactViewModelSubtitle != null) {
                contactViewModelSubtitleGetValue = contactViewModelSubtitle.getValue();
            }
        }
        String contactViewModelDisplayNameGetValue = null;
        // Reached only from the missing-name case. This read is registered as field 6, so later
        // display-name edits keep updating the fallback.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<String> contactViewModelDisplayName = null;
            if (contactViewModel != null) {
                contactViewModelDisplayName = contactViewModel.getDisplayName();
            }
            updateLiveDataRegistration(6, contactViewModelDisplayName);
            if (contactViewModelDisplayName != null) {
                contactViewModelDisplayNameGetValue = contactViewModelDisplayName.getValue();
            }
        }

        // a contact shows its name (or the display name when it has none), anything else its subtitle
        long nameDirtyFlags = dirtyFlags & 0xc051L;
        String nameText = null;
        // For example, a contact named "Ann" shows "Ann", a contact with no name shows the
        // display-name value, and a non-contact shows its subtitle, or null if it has none.
        if (nameDirtyFlags != 0) {
            if (contactViewModelIsContact) {
                if ((dirtyFlags & 0x8000000L) != 0) {
                    nameText = contactViewModelContactNameJavaLangObjectNull ? contactViewModelDisplayNameGetValue : contactViewModelContactName;
                }
            }
            else {
                nameText = contactViewModelSubtitleGetValue;
            }
        }

        // The avatar receives the count-badge flag and then the whole contact model, which may be
        // null.
        if ((dirtyFlags & 0xc000L) != 0) {
            app.device.BindingAdapters.setShowCount(this.mAvatar, contactViewModelShowCount);
            this.mAvatar.setData(contactViewModel);
        }
        // mNameText shows the sip value; the name or subtitle goes to mTimeText at the end of the
        // pass.
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, contactViewModelSipGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // mIcon follows the visible LiveData (field 2): VISIBLE when its value is true,
            // otherwise GONE.
            this.mIcon.setVisibility(contactViewModelVisibleGetValueViewVISIBLEViewGONE);
        }
        // mSubtitleText shows the phone value.
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, contactViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // The root row's click listener follows the clickListener variable and is reattached
            // only when bit 0x400 or a full invalidation is set.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // The root row's long-click listener follows the longClickListener variable through
            // bit 0x1000.
            this.mboundView0.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Text and visibility are set together, so the badge text is never updated without its
            // zero check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactViewModelCountText);
            this.mboundView4.setVisibility(contactViewModelCountVisibility);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Attached only on a full invalidation, since mCallback1 is final and built once.
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            // Checkbox visibility follows selection mode, as computed under mask 0x8220.
            this.mboundView5.setVisibility(modelEditableGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa208L) != 0) {
            // Checked state comes from the contains test above and stays false when the list or
            // model is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelSelectedIdsValueContainsCount);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // mboundView8 visibility follows iconVisible.
            this.mboundView8.setVisibility(iconVisibleInt);
        }
        if (nameDirtyFlags != 0) {
            // Written only when some input of the name mask changed, so an unrelated pass leaves
            // mTimeText untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, nameText);
        }
    }
}
