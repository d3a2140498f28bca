/*
 * Binds a contact detail screen to two view models. The SharedMainViewModel's call-state and
 * loading-flag LiveData decide which of the call icons, call container, detail list and icon image
 * are shown. The ContactViewModel supplies the phone list, the loading state passed to the
 * included wait layout, and the contact name. Five LiveData objects are observed in slots 0 to 4,
 * and a change in one sets its dirty bit; setters set bits 0x20 to 0x200, and 0x400 means a full
 * refresh. executeBindings snapshots the bits, rereads and re-registers only the LiveData whose
 * masks match, updates the views, and runs the wait layout's own bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.device.BindingAdapters;
import app.contacts.ContactViewModel;
import phonebook.ContactItem;
import x3.SharedMainViewModel;

import java.util.ArrayList;

public class ContactDetailBinding5 extends ActionRowBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The wait_layout include sits under the root (index 0) and its binding lands in slot 7.
        // The top bar is found by id into slot 8, which gives the 9 slots requested in the
        // constructor.
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{7}, new int[]{cc.cans.canscloud.R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.cans.canscloud.R.id.top_bar, 8);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    @Nullable
    private final ProgressBinding waitLayout;
    @NonNull
    private final ImageView ivCallOne;
    @NonNull
    private final ImageView ivCallTwo;
    @NonNull
    private final RelativeLayout callContainer;
    @NonNull
    private final TextView tvContactName;
    @NonNull
    private final LinearLayout detailContainer;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ContactDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's iconImage and slot 8 its top bar. The 5 matches the five
        // localFieldId cases that onFieldChange handles.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (LinearLayout) bindings[8]);
        this.iconImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.waitLayout = (ProgressBinding) bindings[7];
        // The included wait layout is driven from this binding: invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.waitLayout);
        this.ivCallOne = (ImageView) bindings[2];
        this.ivCallOne.setTag(null);
        this.ivCallTwo = (ImageView) bindings[3];
        this.ivCallTwo.setTag(null);
        this.callContainer = (RelativeLayout) bindings[4];
        this.callContainer.setTag(null);
        this.tvContactName = (TextView) bindings[5];
        this.tvContactName.setTag(null);
        this.detailContainer = (LinearLayout) bindings[6];
        this.detailContainer.setTag(null);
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
        // The included layout's pending work counts too, so this stays true until both this
        // binding and the wait layout have run.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask tested in executeBindings, so a full refresh forces all
            // five reads, all three listeners and all visibilities to be reapplied.
            mDirtyFlags = 1024L;
        }
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration in executeBindings. Slot
        // 0 is phones and sets 0x1, slot 1 is the ContactViewModel loading value and sets 0x2,
        // slot 2 is call state and sets 0x4, slot 3 is the loading flag and sets 0x8, and slot 4
        // is the name and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContacts((androidx.lifecycle.MutableLiveData<ArrayList<ContactItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBusy, int fieldId) {
        // Only fieldId 0 marks the bit; for any other id the method returns false and the change
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContacts(androidx.lifecycle.MutableLiveData<ArrayList<ContactItem>> ViewModelContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on gives the included wait layout the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Five ids are accepted and any other returns false. Each setter below stores into a
        // parent field with a different name: cancel goes to primary, delete to tertiary and
        // confirm to secondary.
        if (13 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setContactListViewModel((SharedMainViewModel) variable);
        }
        else if (155 == variableId) {
            setCallViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        // Bit 0x20 makes the next pass put this listener on iconImage.
        this.primaryClickListener = CancelClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        // Bit 0x40 routes this listener to ivCallOne.
        this.tertiaryClickListener = DeleteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setConfirmClickListener(@Nullable android.view.View.OnClickListener ConfirmClickListener) {
        // Bit 0x80 routes this listener to ivCallTwo.
        this.secondaryClickListener = ConfirmClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setContactListViewModel(@Nullable SharedMainViewModel ContactListViewModel) {
        // Bit 0x100 makes the next pass reread the call-state and loading-flag LiveData from this
        // model and move both observers to its objects.
        this.clickModel = ContactListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setCallViewModel(@Nullable ContactViewModel CallViewModel) {
        // Bit 0x200 makes the next pass reread phones, loading and name from this model and move
        // those three observers.
        this.actionModel = CallViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        // Fields are copied to locals once, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        android.view.View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        SharedMainViewModel contactListViewModel = this.clickModel;
        ContactViewModel callViewModel = this.actionModel;
        java.lang.String name = null;
        ArrayList<ContactItem> contacts = null;
        java.lang.Boolean callViewModelLoadingValue = null;
        int callIconsVisibility = 0;
        int callContainerVisibility = 0;
        int detailContainerVisibility = 0;
        int iconImageVisibility = 0;
        LiveData<java.lang.Boolean> contactListViewModelVisible = null;
        LiveData<java.lang.Boolean> contactListViewModelLoading = null;
        LiveData<ArrayList<ContactItem>> callViewModelContacts = null;
        LiveData<java.lang.Boolean> callViewModelLoading = null;
        LiveData<java.lang.String> callViewModelName = null;

        // 0x50c joins the two SharedMainViewModel masks: 0x504 for call state and 0x508 for the
        // loading flag. Each is made of its LiveData bit, the model bit 0x100 and the refresh bit
        // 0x400.
        if ((dirtyFlags & 0x50cL) != 0) {
            if ((dirtyFlags & 0x504L) != 0) {
                if (contactListViewModel != null) {
                    // read contactListViewModel.visible
                    contactListViewModelVisible = contactListViewModel.getCallState();
                }
                // Registering on every recompute moves the slot 2 observer to whatever LiveData
                // the current model returns. Null is passed when there is no model.
                updateLiveDataRegistration(2, contactListViewModelVisible);

                // A null model, null LiveData or null value all unbox to false.
                boolean visible = ViewDataBinding.safeUnbox(contactListViewModelVisible != null ? contactListViewModelVisible.getValue() : null);
                if ((dirtyFlags & 0x504L) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read ViewModel.visible ? View.INVISIBLE : View.VISIBLE
                callIconsVisibility = visible ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read ViewModel.visible ? View.VISIBLE : View.GONE
                callContainerVisibility = visible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.visible ? View.GONE : View.VISIBLE
                detailContainerVisibility = visible ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (contactListViewModel != null) {
                    // read contactListViewModel.loading
                    contactListViewModelLoading = contactListViewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(3, contactListViewModelLoading);

                // The same unboxing applies here, so with no value the icon image is set to GONE.
                boolean flag = ViewDataBinding.safeUnbox(contactListViewModelLoading != null ? contactListViewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x508L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewModel.loading ? View.VISIBLE : View.GONE
                iconImageVisibility = flag ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0x613 joins the three ContactViewModel masks 0x601, 0x602 and 0x610. Each is its
        // LiveData bit plus the model bit 0x200 and the refresh bit 0x400.
        if ((dirtyFlags & 0x613L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.contacts
                    callViewModelContacts = callViewModel.getPhones();
                }
                updateLiveDataRegistration(0, callViewModelContacts);

                if (callViewModelContacts != null) {
                    // contacts stays null when the model or its LiveData is null.
                    contacts = callViewModelContacts.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.loading
                    callViewModelLoading = callViewModel.getLoading();
                }
                updateLiveDataRegistration(1, callViewModelLoading);

                if (callViewModelLoading != null) {
                    // The value is kept as a Boolean and reaches setLoading without unboxing, so
                    // it may be null.
                    callViewModelLoadingValue = callViewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.name
                    callViewModelName = callViewModel.getNameField();
                }
                updateLiveDataRegistration(4, callViewModelName);

                if (callViewModelName != null) {
                    name = callViewModelName.getValue();
                }
            }
        }
        // Masks 0x420, 0x440 and 0x480 pair each listener's setter bit with the refresh bit, so a
        // listener is set again only when it or everything changed.
        if ((dirtyFlags & 0x420L) != 0) {
            this.iconImage.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The ContactViewModel loading value goes to the wait layout, not to any view in this
            // layout.
            this.waitLayout.setLoading(callViewModelLoadingValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.ivCallOne.setOnClickListener(tertiaryClickListener);
        }
        // Example: visible true gives the call icons INVISIBLE, the call container VISIBLE and the
        // detail list GONE. False gives VISIBLE, GONE and VISIBLE, so the call container and
        // detail list are never shown together.
        if ((dirtyFlags & 0x504L) != 0) {
            this.ivCallOne.setVisibility(callIconsVisibility);
            this.ivCallTwo.setVisibility(callIconsVisibility);
            this.callContainer.setVisibility(callContainerVisibility);
            this.detailContainer.setVisibility(detailContainerVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.ivCallTwo.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextBindingAdapter.setText(this.tvContactName, name);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // contacts and the contact_detail_cell layout go to setEntries for detailContainer
            // only when the phone list, the call model or everything changed.
            BindingAdapters.setEntries(this.detailContainer, contacts, cc.cans.canscloud.R.layout.contact_detail_cell);
        }
        // This runs last so the wait layout applies the loading value set above in the same pass.
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
