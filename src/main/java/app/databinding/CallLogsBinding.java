/*
 * Binds a call-log screen: a list view handed to the parent class, plus an empty-state text whose
 * visibility follows a CallLogViewModel. setItems stores the model and marks it dirty.
 * executeBindings then reads the model's call-log groups and, only when that list is empty, its
 * loaded flag. Both LiveData objects are registered, so later changes come back through
 * onFieldChange as dirty bits. Every state change ends in requestRebind, and the views are written
 * only inside executeBindings.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

import app.calllog.CallLogHolder;
import app.contacts.CallLogViewModel;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class CallLogsBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list view is found by id, and it lands in slot 2 of the bindings array; the
        // root layout and the empty text fill slots 0 and 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callLogsList, 2);
    }
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mEmptyView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8. Bits: 0x1
     * means the loaded flag changed, 0x2 the list changed, 0x4 the view model was replaced, 0x8 a
     * full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CallLogsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped from the inflated root: 0 is the root layout, 1 the empty
        // text, 2 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallLogsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 2 passed to the parent reserves two observable slots, matching the two
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mEmptyView = (TextView) bindings[1];
        this.mEmptyView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the empty text gets a visibility before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending partial bits fold into one full
                // pass; 0x8 lies inside the 0xf mask that gates every step of executeBindings.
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

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: slot 0 is the loaded LiveData and slot 1 the
        // call-log list. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onListChanged((MutableLiveData<ArrayList<CallLogHolder>>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(MutableLiveData<Boolean> Visible, int fieldId) {
        // Only field id 0 marks the flag; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(MutableLiveData<ArrayList<CallLogHolder>> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is handled; any other id returns false, so the caller knows the
        // value was not consumed.
        if (155 == variableId) {
            setItems((CallLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	public void setItems(@Nullable CallLogViewModel Items) {
		this.mItems = Items;
		synchronized(this) {
			// Bit 0x4 lies in the 0xf mask, so the next pass re-reads both LiveData getters of the
			// new model; a null model clears both registrations.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(155);
		super.requestRebind();
	}

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass marks the binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        CallLogViewModel items = mItems;

                boolean loadedItemsGetValueGetValueIsEmpty;
                int emptyListVisibleItemsGetValueIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadedItemsGetValueLoadedGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<ArrayList<CallLogHolder>> items_;
            if (items != null) {
                items_ = items.getCallLogGroups();
            } else {
                items_ = null;
            }
            // Re-registering on every pass moves the slot 1 observer to the current model's list,
            // or drops it when the model is null.
            updateLiveDataRegistration(1, items_);
            ArrayList<CallLogHolder> items_GetValue;
            if(items_ != null) {
                items_GetValue = items_.getValue();
            } else {
                items_GetValue = null;
            }
            if(items_GetValue != null) {
                loadedItemsGetValueGetValueIsEmpty = items_GetValue.isEmpty();
            } else {
                // A null list counts as not empty, so the empty text ends up hidden.
                loadedItemsGetValueGetValueIsEmpty = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(loadedItemsGetValueGetValueIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            loadedItemsGetValueGetValueIsEmpty = false;
        }
        // the loaded flag is only read while the list is empty
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<Boolean> loaded;
            if (items != null) {
                loaded = items.getLoaded();
            } else {
                loaded = null;
            }
            // When the list is not empty this call is skipped, so slot 0 keeps whatever loaded
            // LiveData it observed before.
            updateLiveDataRegistration(0, loaded);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            androidxDatabindingViewDataBindingSafeUnboxLoadedItemsGetValueLoadedGetValue = ViewDataBinding.safeUnbox(loaded != null ? loaded.getValue() : null);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxLoadedItemsGetValueLoadedGetValue = false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (!loadedItemsGetValueGetValueIsEmpty) {
                // Forcing the flag to false for a non-empty list makes it mean "loaded and empty".
                // Trace: empty list with loaded true stays true, so the visibility stays 0
                // (View.VISIBLE); empty list with loaded false gives GONE; three entries force
                // false and give GONE.
                androidxDatabindingViewDataBindingSafeUnboxLoadedItemsGetValueLoadedGetValue = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadedItemsGetValueLoadedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the empty-list text is shown only once loading finished with no entries
            if (!androidxDatabindingViewDataBindingSafeUnboxLoadedItemsGetValueLoadedGetValue) {
                emptyListVisibleItemsGetValueIsEmptyViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Skipped only when no bit in 0xf was pending; the local bits 0x10 to 0x80 added above
            // never reach this mask.
            this.mEmptyView.setVisibility(emptyListVisibleItemsGetValueIsEmptyViewVISIBLEViewGONE);
        }
    }
}
