/*
 * Concrete binding for the bottom sheet content layout. The public constructor has mapBindings
 * collect the root content layout and the fragment container into a two-slot array, which the
 * private constructor passes to the base class. setVariable routes five variable ids to setters
 * that only store listeners or the view model. A single dirty-flag word, guarded by synchronized
 * blocks, makes hasPendingBindings true until executeBindings runs, and executeBindings only
 * clears that word without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class BottomSheetContentBindingImpl extends BottomSheetContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fragment container's view id to slot 1 of the bindings array; the root content
     * layout takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array, one slot each for the content layout and the
        // fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the view tag on the content layout; setRootTag then records this binding on the
        // root so the static bind lookup can find it again.
        this.mContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x20 alone, then requestRebind schedules
                // executeBindings to run.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setOnClickListener2((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setOnClickListener1((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setOnClickListener3((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setOnClickListener4((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setViewModel((contacts.ContactEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only assign a field; they set no dirty bit and request no rebind.
     */
    public void setOnClickListener1(android.view.View.OnClickListener OnClickListener1) {
        this.mOnNextClickListener = OnClickListener1;
    }
    public void setOnClickListener2(android.view.View.OnClickListener OnClickListener2) {
        this.mOnBackClickListener = OnClickListener2;
    }
    public void setOnClickListener3(android.view.View.OnClickListener OnClickListener3) {
        this.mOnSkipClickListener = OnClickListener3;
    }
    public void setOnClickListener4(android.view.View.OnClickListener OnClickListener4) {
        this.mOnDoneClickListener = OnClickListener4;
    }
    public void setViewModel(contacts.ContactEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
