/*
 * Binds one CallItem onto the row's root PausedCallView. setViewModel, or setVariable with id 44,
 * stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later hands the item
 * to the view. invalidateAll sets bit 0x2 for a full pass. Both bits are read and cleared under
 * the same lock that hasPendingBindings uses.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.CallItem;
import app.databinding.ViewModelBinding;
import cc.cans.canscloud.activities.call.views.PausedCallView;

/**
 * A row of the call screen's calls list: hands its CallItem (variable 44) to the root
 * PausedCallView, as PausedOutgoingBinding does for the outgoing rows.
 */
public class CallPausedCellBinding extends ViewModelBinding {
    @NonNull
    private final PausedCallView mboundView0;
    /**
     * Starts with every bit set, so a pass is reported as pending until the first executeBindings.
     * The constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CallPausedCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one tagged view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CallPausedCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (PausedCallView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 44 is accepted. Any other id returns false so the caller can try another
        // binding.
        if (44 == variableId) {
            setViewModel((CallItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CallItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 44 changed, in addition to scheduling the
        // pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the hand-off. A null item is skipped, so the view keeps the last
        // item it was given.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView0.setViewModel(viewModel);
        }
    }
}
