/*
 * Fills a vertical list of call statistics from a view model's LiveData. setViewModel or a
 * LiveData change sets bits in mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits, moves the observer to the current statsData and passes its value to
 * BindingAdapters.setEntries with the call_statistics_cell layout. The constructor ends with
 * invalidateAll, so a first pass runs even before any view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.call.CallStatisticsViewModel;
import app.device.BindingAdapters;

import cc.cans.canscloud.R;

import java.util.ArrayList;

public class CallStatisticsBinding2 extends CallStatisticsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout layoutList;

    public CallStatisticsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, index 0 the scroll root and index 1 the list, which
        // the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CallStatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the statsData LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
        );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.scrollRoot.setTag(null);
        this.layoutList = (android.widget.LinearLayout) bindings[1];
        this.layoutList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which the 0x7 mask in executeBindings covers, so the next
                // rebind runs a full pass.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 155 is the id routed to setViewModel; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (155 == variableId) {
            setViewModel((CallStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallStatisticsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) is set under the lock before requestRebind, so the pass that follows
            // sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the statsData LiveData; any other slot
                // reports no change.
                return onStatusChanged((MutableLiveData<ArrayList<app.calls.CallStatisticsViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(MutableLiveData<ArrayList<app.calls.CallStatisticsViewModel>> viewModelStatsData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true lets the base class
        // rebind, and bit 0 makes that pass refresh the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes that arrive during
            // the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.util.ArrayList<app.calls.CallStatisticsViewModel> viewModelStatsDataGet = null;
        // viewModel
        CallStatisticsViewModel viewModel = this.viewModel;
        // viewModel.statsData
        LiveData<ArrayList<app.calls.CallStatisticsViewModel>> viewModelStatsData = null;

        // 0x7 covers bits 0 to 2, so a value change, a new model or a full invalidate all take
        // this branch. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so
        // statsData is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelStatsData = viewModel.getStatsData();
            }

            // Registering on every pass moves the observer to the current model's LiveData, or
            // drops it when viewModelStatsData is null.
            updateLiveDataRegistration(0, viewModelStatsData);

            // With no model or no value set, viewModelStatsDataGet stays null, and setEntries
            // receives null.
            if (viewModelStatsData != null) {
                // read viewModel.statsData.getValue()
                viewModelStatsDataGet = viewModelStatsData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setEntries(this.layoutList, viewModelStatsDataGet, R.layout.call_statistics_cell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelStatsData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
