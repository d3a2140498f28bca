/*
 * Binds a layout whose root LinearLayout holds a FrameLayout used as a fragment container. Its
 * setters only store click listeners and a contact edit view model in superclass fields. None of
 * them sets a dirty bit or requests a rebind, so executeBindings has nothing to push and just
 * clears the flags. With zero observed local fields, onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.cans.canscloud.R;

import contacts.ContactEditViewModel;

public class FragmentContainerBinding2 extends AddCallBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits: invalidateAll sets 64 and executeBindings clears them.
     */
    private long mDirtyFlags;

    public FragmentContainerBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // Two slots: 0 is the root layout and 1 is the fragment container found through
        // sViewsWithIds.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which matches onFieldChange
        // returning false.
        super(component, root, 0, (FrameLayout)bindings[1], (LinearLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Starts as true and becomes false only when no id matches, so every listed id reports
        // that it was handled.
        boolean handled = true;
        if (22 == variableId) {
            this.setEditClickListener((View.OnClickListener)object);
        } else if (13 == variableId) {
            this.setAddClickListener((View.OnClickListener)object);
        } else if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener)object);
        } else if (115 == variableId) {
            this.setDoneClickListener((View.OnClickListener)object);
        } else if (46 == variableId) {
            this.setMoreClickListener((View.OnClickListener)object);
        }  else if (155 == variableId) {
            this.setViewModel((ContactEditViewModel)object);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // Each setter below only assigns its field; no view is updated and no rebind is scheduled.
        this.backClickListener = listener;
    }

    public void setAddClickListener(View.OnClickListener listener) {
        this.addClickListener = listener;
    }

    public void setEditClickListener(View.OnClickListener listener) {
        this.editClickListener = listener;
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        this.moreClickListener = listener;
    }

    public void setDoneClickListener(View.OnClickListener listener) {
        this.doneClickListener = listener;
    }

    public void setViewModel(ContactEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; it ends the pending state that invalidateAll
            // started.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // There are no included layouts; only the fragment container needs an id lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
}
