/*
 * Forwards a CallItem to a PausedOutgoingView that is itself the root of the layout, so that view
 * does its own rendering from the item. setVariable and setViewModel mark bit 0x1 and request a
 * rebind, and invalidateAll marks bit 0x2. executeBindings passes the current item to the view
 * when either bit is set. No LiveData is observed, so onFieldChange returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.activities.call.views.PausedOutgoingView;

public class PausedOutgoingBinding extends ViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final PausedOutgoingView mboundView0;

    public PausedOutgoingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is bound, so a single slot is enough and no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PausedOutgoingBinding(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (PausedOutgoingView) bindingMap[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((app.call.CallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the flag is set, so the pass scheduled by requestRebind reads the
     * new value. A null item is passed on to the view as is.
     */
    public void setViewModel(@Nullable app.call.CallItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.call.CallItem viewModel = this.viewModel;

        // Mask 0x3 covers both the variable bit and the full-refresh bit. For example, right after
        // construction only 0x2 is set, and the view receives whatever item is stored, possibly
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
