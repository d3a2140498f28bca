/*
 * Binds a contacts list screen: a list, a fast scroller with its thumb, an included header layout
 * and an empty-state text. setContactsViewModel stores a SharedMainViewModel whose contact-list
 * LiveData is observed in slot 1. executeBindings shows the empty text when that list is empty and
 * then runs the header's own bindings. The header binding is nested inside this one: invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to it, so the two
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import contacts.ContactsViewModel;
import x3.SharedMainViewModel;
import phonebook.PhonebookEntry;

import java.util.List;

@SuppressWarnings("unchecked")
public class ContactsListBinding3 extends FastScrollListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The whole layout uses six slots; the include entry places the generic_list_header
        // binding in slot 2, under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"generic_list_header"},
                new int[] {2},
                new int[] {R.layout.generic_list_header});
        // The list, the fast scroller and the thumb are found by id into slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacts_list, 3);
        sViewsWithIds.put(R.id.fastscroller, 4);
        sViewsWithIds.put(R.id.fastscroller_thumb, 5);
    }
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mEmptyView;

    /**
     * Bits: 0x1 means the header changed, 0x2 the contact list changed, 0x4 the view model was
     * replaced, 0x10 a full invalidation. The value starts at all ones until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactsListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactsListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // Two observable slots: 0 for the header binding and 1 for the contact-list LiveData.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (FastScrollerView) bindings[4],
                (FastScrollerThumbView) bindings[5],
                (TitleTextBinding) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mEmptyView = (TextView) bindings[1];
        this.mEmptyView.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated here too, because executeBindings only calls into the header
        // and never marks it dirty.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending for this binding as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleTextBinding) object, fieldId);
            case 1 :
                return onItemsChanged((MutableLiveData<List<PhonebookEntry>>) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(TitleTextBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(MutableLiveData<List<PhonebookEntry>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observation follows this screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 131 sets the view model that drives the list, and id 155 stores the header model; any
        // other id returns false.
        if (131 == variableId) {
            setContactsViewModel((SharedMainViewModel) variable);
        }
        else if (155 == variableId) {
            setHeaderViewModel((ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	public void setContactsViewModel(@Nullable SharedMainViewModel ContactsViewModel) {
		mContactsViewModel = ContactsViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(131);
		super.requestRebind();
	}
	@Override
	public void setHeaderViewModel(@Nullable ContactsViewModel HeaderViewModel) {
		this.mHeaderViewModel = HeaderViewModel;
	}

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedMainViewModel controllerContactsViewModel = mContactsViewModel;

                int emptyListVisibleContactsViewModelItemsGetValueIsEmptyViewVISIBLEViewGONE = 0;
                LiveData<List<PhonebookEntry>> contactsViewModelItems = null;
                List<PhonebookEntry> contactsViewModelItemsGetValue = null;
                boolean contactsViewModelItemsGetValueIsEmpty = false;

        // 0x16 combines 0x2, 0x4 and 0x10; a header change alone (0x1) skips this block and
        // reaches the header only through executeBindingsOn.
        if ((dirtyFlags & 0x16L) != 0) {
            if (controllerContactsViewModel != null) {
                contactsViewModelItems = controllerContactsViewModel.getContactsList();
            }
            // Moves the slot 1 observer to the current model's list, or drops it when the model is
            // null.
            updateLiveDataRegistration(1, contactsViewModelItems);

            if (contactsViewModelItems != null) {
                contactsViewModelItemsGetValue = contactsViewModelItems.getValue();
            }


                        contactsViewModelItemsGetValueIsEmpty = false;
            if(contactsViewModelItemsGetValue != null) {
                // Example: an empty list gives true and the text becomes VISIBLE; a null list or a
                // list with two entries gives false and the text becomes GONE.
                contactsViewModelItemsGetValueIsEmpty = contactsViewModelItemsGetValue.isEmpty();
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(contactsViewModelItemsGetValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                        // the empty-list text is shown only for a loaded, empty list
                        emptyListVisibleContactsViewModelItemsGetValueIsEmptyViewVISIBLEViewGONE = ((contactsViewModelItemsGetValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mEmptyView.setVisibility(emptyListVisibleContactsViewModelItemsGetValueIsEmptyViewVISIBLEViewGONE);
        }
        // Runs on every pass, after the empty text is set, so the header still refreshes when the
        // block above was skipped.
        executeBindingsOn(header);
    }
}
