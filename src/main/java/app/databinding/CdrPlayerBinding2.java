/*
 * Binds a CdrData view model onto the player view inside a LinearLayout root, while the recycler
 * view is only exposed and never bound. setViewModel, or setVariable with id 44, stores the model
 * and sets bit 0x1. invalidateAll sets bit 0x2. Both schedule a rebind, and executeBindings later
 * passes the stored model to the player view when either bit is set. The dirty word is read and
 * written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;
import cc.cans.canscloud.history.CdrPlayerView;
import cdr.CdrData;

public class CdrPlayerBinding2 extends CdrPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding tag, so this map places it at index 2 of the
        // three-entry bindings array.
        viewsWithIds.put(R.id.recycleView, 2);
    }
    // views
    private final LinearLayout root;

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true until the first bind pass
     * runs.
     */
    private long dirtyFlags = -1;
    public CdrPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any id other than 44 returns false and leaves the model unchanged.
        if (44 == variableId) {
            setViewModel((CdrData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CdrData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside one lock means a change made during the bind stays
            // recorded for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CdrData viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {
            this.mPlayerView.setData(viewModel);
        }
    }
    private  CdrPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CdrPlayerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mPlayerView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass gives the player view the current model, which is null if
        // none has been set yet.
        invalidateAll();
    }

}
