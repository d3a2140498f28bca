/*
 * Binds a call-log screen made of a relative root, a recycler view handed to the parent binding,
 * and a text view whose visibility follows the adapter model. The model exposes two LiveData
 * values, the log list and a loading flag. executeBindings observes them through registration
 * slots 1 and 0, and onFieldChange turns their changes into dirty bits that cause the next pass.
 * The text view is visible only when the list is present and empty and loading is not true; every
 * other case hides it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.calllog.CallLogHolder;
import app.contacts.ContactAdapterModel;
import cc.cans.canscloud.R;

import java.util.ArrayList;

public class CallLogsBinding2 extends ContactListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, at index 2. The root and the text view come
        // from layout tags at indices 0 and 1.
        sViewsWithIds.put(R.id.callLogsList, 2);
    }

    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    public CallLogsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallLogsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of LiveData observer slots, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // 0x8 lies inside the 0xf mask, so the first pass reads both LiveData values and
            // computes the visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the loading flag and 1 is the log list, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLogsChanged((MutableLiveData<ArrayList<CallLogHolder>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLogsChanged(MutableLiveData<ArrayList<CallLogHolder>> Logs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is handled; any other id returns false.
        if (155 == variableId) {
            setAdapterModel((ContactAdapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterModel(ContactAdapterModel AdapterModel) {
        this.mAdapterModel = AdapterModel;
        synchronized(this) {
            // The 0x4 bit makes the next pass read both LiveData values from the new model and
            // move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoadingGet = null;
        boolean androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoadingGetBoxed = false;
        boolean adapterModelGetLogsGetIsEmpty = false;
        boolean logsEmptyAndNotLoading = false;
        ArrayList<CallLogHolder> adapterModelGetLogsGet = null;
        LiveData<ArrayList<CallLogHolder>> androidxLifecycleMutableLiveDataJavaUtilArrayListAppCalllogCallLogHolderAdapterModelGetLogs = null;
        int androidxDatabindingViewDataBindingSafeUnboxAdapterModelGetLogsGetIsEmptyViewVISIBLEViewGONE = 0;
        LiveData<Boolean> androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoading = null;
        ContactAdapterModel adapterModel = mAdapterModel;

        // Any of the four input bits triggers a full recompute, because the visibility depends on
        // both values.
        if ((dirtyFlags & 0xfL) != 0) {
                if (adapterModel != null) {
                    // read AdapterModel.logs
                    androidxLifecycleMutableLiveDataJavaUtilArrayListAppCalllogCallLogHolderAdapterModelGetLogs = adapterModel.getLogs();
                }
                // This call runs even when the value is null, which removes any observer still
                // attached to the previous model's list.
                updateLiveDataRegistration(1, androidxLifecycleMutableLiveDataJavaUtilArrayListAppCalllogCallLogHolderAdapterModelGetLogs);

                if (androidxLifecycleMutableLiveDataJavaUtilArrayListAppCalllogCallLogHolderAdapterModelGetLogs != null) {
                    // read AdapterModel.logs.get()
                    adapterModelGetLogsGet = androidxLifecycleMutableLiveDataJavaUtilArrayListAppCalllogCallLogHolderAdapterModelGetLogs.getValue();
                }

                // A null list leaves isEmpty false, so a missing list hides the text just as a
                // non-empty one does.
                if (adapterModelGetLogsGet != null) {
                    // read AdapterModel.logs.get().isEmpty()
                    adapterModelGetLogsGetIsEmpty = adapterModelGetLogsGet.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(adapterModelGetLogsGetIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The loading flag is read and observed only when the list is empty. For a non-empty list
        // the result is GONE whatever loading holds, so the read is skipped and its boxed value
        // stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                if (adapterModel != null) {
                    // read AdapterModel.getLoading()
                    androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoading = adapterModel.getLoading();
                }
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoading);

                if (androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoading != null) {
                    // read AdapterModel.getLoading().get()
                    androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoadingGet = androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(AdapterModel.getLoading().get())
                androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoadingGetBoxed = ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoadingGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // the empty-list text shows only while the logs are empty and nothing is loading
                logsEmptyAndNotLoading = adapterModelGetLogsGetIsEmpty && !androidxLifecycleMutableLiveDataJavaLangBooleanAdapterModelGetLoadingGetBoxed;
            if((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= logsEmptyAndNotLoading ? 0x80L : 0x40L;
            }
                // Worked cases: logs = [] with loading false gives VISIBLE. Logs = [] with loading
                // null unboxes to false, so it is also VISIBLE. Logs = [] with loading true gives
                // GONE, and logs = [a] gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxAdapterModelGetLogsGetIsEmptyViewVISIBLEViewGONE = logsEmptyAndNotLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs whenever any input bit was set, so the view is reset even when the
            // computed value is unchanged.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdapterModelGetLogsGetIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdapterModel.getLoading()
        flag 1 (0x2L): AdapterModel.logs
        flag 2 (0x4L): adapterModel
        flag 3 (0x8L): null
        flag 4 (0x10L): AdapterModel.logs.get() not empty
        flag 5 (0x20L): AdapterModel.logs.get() empty
        flag 6 (0x40L): empty-list text hidden
        flag 7 (0x80L): empty-list text shown
    flag mapping end*/
}
