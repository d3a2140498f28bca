/*
 * Shows a contact's details from a ContactViewModel: a text line, a list of phone rows and a list
 * of email rows inside a scroll view. setViewModel stores the model and requests a rebind.
 * executeBindings then reads the two LiveData lists, registers them in slots 0 and 1, and rebuilds
 * only the lists whose bits are set. The text line comes from a plain getter, so it refreshes only
 * when the model is set or on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.device.BindingAdapters;
import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;
import app.contacts.ContactViewModel;
import phonebook.ContactItem;

import java.util.ArrayList;

public class PhoneBookDetailBinding extends ScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four slots are filled from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 means phones changed, 2 emails changed, 4 the model was replaced, 8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    private final TextView mDisplayName;
    private final LinearLayout mPhoneList;
    private final LinearLayout mEmailList;

    public PhoneBookDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the NestedScrollView handed to the superclass, 1 the text line, 2 the
        // phone list, 3 the email list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhoneBookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[0]);
        this.mDisplayName = (TextView) bindings[1];
        this.mDisplayName.setTag((Object) null);
        this.mPhoneList = (LinearLayout) bindings[2];
        this.mPhoneList.setTag((Object) null);
        this.mEmailList = (LinearLayout) bindings[3];
        this.mEmailList.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes masks 12, 13 and 14, so a full pass rebuilds both lists and the
            // text line.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getNumbersAndAddresses and slot 1 is getEmailAddresses, matching the
        // updateLiveDataRegistration ids in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangePhones((MutableLiveData<ArrayList<ContactItem>>) object,
                        fieldId);
            case 1:
                return onChangeEmails((MutableLiveData<ArrayList<ContactItem>>) object,
                        fieldId);
        }

        return false;
    }

    private boolean onChangeEmails(MutableLiveData<ArrayList<ContactItem>> AviewModelEmails, int fieldId) {
        // fieldId 0 is the whole-value change; any other id leaves the bits alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangePhones(
            MutableLiveData<ArrayList<ContactItem>> AviewModelPhones, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 155 is accepted, and the value must be a ContactViewModel.
        if (155 == variableId) {
            setViewModel((ContactViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel( ContactViewModel viewModel) {

        // viewModel is a field inherited from ScrollBinding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactViewModel avtm = this.viewModel;

        LiveData<ArrayList<ContactItem>> viewModelEmailsJava = null,viewModelPhonesJava=null;
        String aviewModelOrganisationString=null;
        ArrayList<ContactItem> aviewModelEmailsNative = null,aviewModelPhonesNative=null;

        // 15 covers every bit. Masks 13, 14 and 12 then split the work, so a phone-only change
        // (bit 1) leaves the email rows and the text line untouched.
        if ((dirtyFlags & 15L) != 0L) {
                if ((dirtyFlags & 13L) != 0L) {
                    viewModelPhonesJava = avtm != null ? avtm.getNumbersAndAddresses() : null;

                    /*update livedata registration for viewModelPhonesJava*/

                    updateLiveDataRegistration(0,viewModelPhonesJava);

                    // A null model, LiveData or value passes null on to setEntries.
                    aviewModelPhonesNative = viewModelPhonesJava!=null?viewModelPhonesJava.getValue():null;
            }

            if ((dirtyFlags & 14L) != 0L) {
                viewModelEmailsJava = avtm != null ? avtm.getEmailAddresses() : null;
                /*update livedata registration for viewModelEmailsJava*/
                updateLiveDataRegistration(1, viewModelEmailsJava);

                aviewModelEmailsNative = viewModelEmailsJava!=null?viewModelEmailsJava.getValue():null;
            }

            if((dirtyFlags & 12L) != 0L){
                // The text view named mDisplayName is filled from getOrganization.
                aviewModelOrganisationString = avtm!=null?avtm.getOrganization():null;
            }
        }
        if ((dirtyFlags & 12L) != 0L) {
            TextBindingAdapter.setText(this.mDisplayName, aviewModelOrganisationString);
        }

        if ((dirtyFlags & 13L) != 0L) {

            // Hands the phone list and the item_phone_book_detail layout to setEntries; the email
            // list below uses item_email_detail in the same way.
            BindingAdapters.setEntries(this.mPhoneList, aviewModelPhonesNative, R.layout.item_phone_book_detail);
        }

        if ((dirtyFlags & 14L) != 0L) {

            BindingAdapters.setEntries(this.mEmailList, aviewModelEmailsNative, R.layout.item_email_detail);
        }
    }
}
