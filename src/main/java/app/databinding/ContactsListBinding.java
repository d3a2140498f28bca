/*
 * Binds a contacts screen held in a sliding pane to a ContactsViewModel, a SharedMainViewModel and
 * several click listeners. Setters and observed LiveData both feed one dirty-bit field. LiveData
 * changes arrive through onFieldChange, and each slot maps to a bit. executeBindings re-registers
 * the LiveData observers it reads and derives visibility and enabled states from the permission
 * flag. It shows an empty hint only for a granted but empty contact list, and pushes the search
 * text into the input. Edits typed into the search input flow back into the view model's search
 * text through the inverse-binding callback, which closes the two-way loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;
import contacts.ContactsViewModel;
import x3.SharedMainViewModel;
import phonebook.PhonebookEntry;

import java.util.List;

public class ContactsListBinding extends MainContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry no binding expressions, so they are found by id: top_bar goes to slot
        // 13, list_edit_top_bar_fragment to 14 and contacts_nav_container to 15. That is why
        // mapBindings is asked for 16 slots, 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 14);
        sViewsWithIds.put(R.id.contacts_nav_container, 15);
    }

    public ContactsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    // views
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final View leftDivider;
    @NonNull
    private final ImageView clearButton;
    @NonNull
    private final View dividerOne;
    @NonNull
    private final View dividerTwo;
    @NonNull
    private final View dividerThree;
    // Two-way binding: writes the typed search text back to the view model
    private InverseBindingListener textChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            ContactsViewModel conversationModel = ContactsListBinding.this.conversationModel;
            // conversationModel.searchText != null
            boolean conversationModelSearchTextJavaLangObjectNull = false;
            // conversationModel.searchText
            MutableLiveData<java.lang.String> conversationModelSearchText = null;
            // conversationModel != null
            boolean conversationModelJavaLangObjectNull = false;

            conversationModelJavaLangObjectNull = (conversationModel) != (null);
            // If there is no view model, or it returns no search-text LiveData, the typed text is
            // dropped and nothing is written.
            if (conversationModelJavaLangObjectNull) {

                conversationModelSearchText = conversationModel.getSearchText();

                conversationModelSearchTextJavaLangObjectNull = (conversationModelSearchText) != (null);
                if (conversationModelSearchTextJavaLangObjectNull) {

                    // Setting the value on the observed LiveData comes back through onFieldChange
                    // slot 2 as bit 0x4. The following pass then pushes the text into searchInput
                    // through TextBindingAdapter.setText.
                    conversationModelSearchText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 contacts LiveData, 0x2 permission LiveData, 0x4 search-text LiveData, 0x10
     * moreClickHandler, 0x20 listModel, 0x40 backClickHandler, 0x80 searchClickHandler, 0x200
     * conversationModel, and 0x400 for everything.
     */
    private long dirtyFlags = -1;
    private ContactsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 contacts, 1 permission and 2 search
        // text. These match the onFieldChange cases and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (FragmentContainerView) bindings[15]
            , (FragmentContainerView) bindings[14]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (SlidingPaneLayout) bindings[0]
            , (LinearLayout) bindings[13]
            );
        this.avatarImage.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.contactList.setTag(null);
        this.dividerOne = (View) bindings[4];
        this.dividerOne.setTag(null);
        this.dividerThree = (View) bindings[9];
        this.dividerThree.setTag(null);
        this.dividerTwo = (View) bindings[8];
        this.dividerTwo.setTag(null);
        this.emptyText = (TextView) bindings[12];
        this.emptyText.setTag(null);
        this.leftDivider = (View) bindings[2];
        this.leftDivider.setTag(null);
        this.messageList.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.nameInput.setTag(null);
        this.searchInput.setTag(null);
        this.slidingPane.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x400 is included in every mask in executeBindings. It is also the only bit that
                // installs the search-input text watcher.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationModelContacts((MutableLiveData<List<PhonebookEntry>>) object, fieldId);
            case 1 :
                return onChangeConversationModelPermissionGranted((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConversationModelSearchText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationModelContacts(MutableLiveData<List<PhonebookEntry>> ConversationModelContacts1, int fieldId) {
        // Only field id 0 marks the contacts bit; any other id is ignored. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationModelPermissionGranted(MutableLiveData<Boolean> ConversationModelPermissionGranted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationModelSearchText(MutableLiveData<String> ConversationModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unmatched ids return false. A value of the wrong type for a matched id throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setAddClickListener((View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setClearClickListener((View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setSearchClickListener((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setSelectClickListener((android.view.View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setListViewModel((SharedMainViewModel) variable);
        }
        else if (133 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setViewModel((ContactsViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAddClickListener(@Nullable View.OnClickListener addClickListener) {
        // The listener is stored in backClickHandler and attached to backButton through mask
        // 0x440.
        this.backClickHandler = addClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClearClickListener(@Nullable View.OnClickListener clearClickListener) {
        // The listener is stored in searchClickHandler and attached to clearButton through mask
        // 0x480.
        this.searchClickHandler = clearClickListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSearchClickListener(@Nullable View.OnClickListener searchClickListener) {
        this.closeClickHandler = searchClickListener;
    }
    public void setSelectClickListener(@Nullable View.OnClickListener selectClickListener) {
        // The listener is stored in moreClickHandler and attached to avatarImage through mask
        // 0x410.
        this.moreClickHandler = selectClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setListViewModel(@Nullable SharedMainViewModel listViewModel) {
        // Bit 0x20 is part of mask 0x623. Replacing the list model therefore re-evaluates
        // permission and the empty hint, and its contacts are looked up only when permission is
        // granted.
        this.listModel = listViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
        this.addClickHandler = backClickListener;
    }
    public void setViewModel(@Nullable ContactsViewModel viewModel) {
        // Bit 0x200 is in masks 0x623 and 0x604. A new view model re-reads and re-registers both
        // its permission and its search-text LiveData.
        this.conversationModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so changes that arrive during
            // this pass schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener moreClickHandler = this.moreClickHandler;
        SharedMainViewModel listModel = this.listModel;
        android.view.View.OnClickListener backClickHandler = this.backClickHandler;
        android.view.View.OnClickListener searchClickHandler = this.searchClickHandler;
        ContactsViewModel conversationModel = this.conversationModel;
        boolean hasPermission = false;
        // hasPermission ? GONE : VISIBLE
        int grantedGoneVisibility = 0;
        // hasPermission ? VISIBLE : GONE
        int grantedVisibleVisibility = 0;
        boolean clearButtonEnabled = false;
        java.lang.String searchText = null;
        // hasPermission ? INVISIBLE : VISIBLE
        int grantedInvisibleVisibility = 0;
        // hasPermission ? VISIBLE : INVISIBLE
        int grantedShownVisibility = 0;
        int emptyTextVisibility = 0;
        boolean contactsEmpty = false;

        // 0x627 joins every bit that needs the view model's LiveData (0x400, 0x200, 0x20, 0x4,
        // 0x2, 0x1). This lets unrelated changes, such as a listener swap, skip the whole block.
        if ((dirtyFlags & 0x627L) != 0) {

            if ((dirtyFlags & 0x623L) != 0) {
                LiveData<java.lang.Boolean> liveDataPermissionGranted = null;
                if (conversationModel != null) {
                    liveDataPermissionGranted = conversationModel.getPermissionGranted();
                }
                // Slot 1 is re-pointed at whatever permission LiveData the current model returns,
                // or at null when there is no model.
                updateLiveDataRegistration(1, liveDataPermissionGranted);
                // A missing model, missing LiveData or null value all unbox to false, so each of
                // these counts as not granted.
                hasPermission = ViewDataBinding.safeUnbox(liveDataPermissionGranted != null ? liveDataPermissionGranted.getValue() : null);

                // The bits set here only record the chosen branch in the local copy. Of them, only
                // 0x100000 is read later, to allow the contacts lookup.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (hasPermission) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x623L) != 0) {
                    if (hasPermission) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    // Worked example with permission granted: leftDivider and dividerTwo are GONE,
                    // and dividerOne and dividerThree are VISIBLE. contactList and searchInput are
                    // VISIBLE, while avatarImage, messageList and nameInput are INVISIBLE. Without
                    // permission every one of these is reversed.
                    grantedGoneVisibility = hasPermission ? View.GONE : View.VISIBLE;
                    grantedVisibleVisibility = hasPermission ? View.VISIBLE : View.GONE;
                    grantedShownVisibility = hasPermission ? View.VISIBLE : View.INVISIBLE;
                    grantedInvisibleVisibility = hasPermission ? View.INVISIBLE : View.VISIBLE;
                    // The clear button is enabled exactly when permission is missing, which is the
                    // opposite of the back button.
                    clearButtonEnabled = ViewDataBinding.safeUnbox(!hasPermission);
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<java.lang.String> liveDataSearchText = null;
                if (conversationModel != null) {
                    liveDataSearchText = conversationModel.getSearchText();
                }
                updateLiveDataRegistration(2, liveDataSearchText);
                if (liveDataSearchText != null) {
                    searchText = liveDataSearchText.getValue();
                }
            }
        }
        // 0x100000 is set only when permission is granted. Without permission the contacts
        // LiveData is neither read nor re-registered in this pass, and contactsEmpty stays false.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<List<PhonebookEntry>> liveDataContacts = null;
            if (listModel != null) {
                liveDataContacts = listModel.getContactsList();
            }
            updateLiveDataRegistration(0, liveDataContacts);
            List<PhonebookEntry> contacts = null;
            if (liveDataContacts != null) {
                contacts = liveDataContacts.getValue();
            }
            // A null list leaves contactsEmpty false, so the hint stays hidden until a list value
            // exists.
            if (contacts != null) {
                contactsEmpty = contacts.isEmpty();
            }
        }
        if ((dirtyFlags & 0x623L) != 0) {
            // the empty hint only shows once the permission is granted
            if (!hasPermission) {
                contactsEmpty = false;
            }
            if (contactsEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            emptyTextVisibility = contactsEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x410L) != 0) {
            this.avatarImage.setOnClickListener(moreClickHandler);
        }
        // These writes run only when the permission value could have changed (0x602). A change of
        // the list model alone re-evaluates permission but does not re-apply these states.
        if ((dirtyFlags & 0x602L) != 0) {
            this.avatarImage.setVisibility(grantedInvisibleVisibility);
            this.contactList.setVisibility(grantedShownVisibility);
            this.messageList.setVisibility(grantedInvisibleVisibility);
            // The back button is enabled only while permission is granted.
            this.backButton.setEnabled(hasPermission);
            this.leftDivider.setVisibility(grantedGoneVisibility);
            this.clearButton.setEnabled(clearButtonEnabled);
            this.dividerOne.setVisibility(grantedVisibleVisibility);
            this.dividerTwo.setVisibility(grantedGoneVisibility);
            this.dividerThree.setVisibility(grantedVisibleVisibility);
            this.nameInput.setVisibility(grantedInvisibleVisibility);
            this.searchInput.setVisibility(grantedShownVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.backButton.setOnClickListener(backClickHandler);
        }
        if ((dirtyFlags & 0x623L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.clearButton.setOnClickListener(searchClickHandler);
        }
        // The search text is pushed when its LiveData, the view model or everything changed. A
        // null value is passed on to TextBindingAdapter.setText as null.
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindingAdapter.setText(this.searchInput, searchText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only invalidateAll sets 0x400, so the two-way text watcher is installed on the first
            // pass and again only after a later full invalidation.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangeCallback);
        }
    }
}
