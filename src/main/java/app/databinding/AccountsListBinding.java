/*
 * Binds a layout of a linear root, a text view and a list view, where only the text view's click
 * listener depends on data. The constructor takes the three views out of the mapped array, hands
 * the list view to the parent binding, then calls invalidateAll so the first pass applies
 * everything. setVariable and setOnClickListener store the listener, set a dirty bit and request a
 * rebind. executeBindings later consumes the bits and passes the listener to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class AccountsListBinding extends ContactSyncAccountPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list view is looked up by resource id, at index 2. Indices 0 and 1 come from
        // the layout's own tags, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.accountsList, 2);
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public AccountsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed fields; nothing in this binding is observed.
        super(bindingComponent, root, 0
                , (ListView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Replaces the all-ones start value with only the 0x2 bit. That bit still passes the
            // 0x3 test in executeBindings, so the listener is applied on the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is accepted. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (86 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener OnClickListenerJavaLangObjectNull = mOnClickListener;

        // A new listener (0x1) or a full invalidate (0x2) reapplies it. A null listener is passed
        // through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(OnClickListenerJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
