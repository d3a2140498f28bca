/*
 * Binds a layout with a top bar FragmentContainerView and an anchor RelativeLayout. It accepts a
 * TopBarViewModel through variable ID 155 but sets no view from it, so each bind pass only clears
 * the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import cc.cans.canscloud.R;
import topbar.TopBarViewModel;

public class TopBarFragmentBinding3 extends FragmentHostBinding5 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout3;
    private long mDirtyFlags = -1L;

    public TopBarFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0 by its tag, and top_bar_fragment at 1 and
        // anchor at 2 by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopBarFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fragment, 1);
        sViewsWithIds.put(R.id.anchor, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here, and it only marks the binding as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 155 is accepted; any other ID returns false, and a value of the wrong type fails
        // its cast.
        if (155 == variableId) {
            setFragmentModel((TopBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragmentModel(TopBarViewModel fragmentModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.fragmentModel = fragmentModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing without binding ends the pending state; the stored fragmentModel is not read
        // here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
