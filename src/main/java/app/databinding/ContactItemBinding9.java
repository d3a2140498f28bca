/*
 * Binds a layout of five views (a title, an editable value, a unit, a subtitle and one plain view)
 * under a LinearLayout root; they are found by id into slots 1 to 5, with the root at slot 0.
 * There are no variables and no observed fields, so a pass only records that binding happened:
 * invalidateAll sets bit 1 and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class ContactItemBinding9 extends SearchBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(cc.cans.canscloud.R.id.value, 2);
        sViewsWithIds.put(cc.cans.canscloud.R.id.unit, 3);
        sViewsWithIds.put(cc.cans.canscloud.R.id.subtitle, 4);
        sViewsWithIds.put(cc.cans.canscloud.R.id.view, 5);
    }

    public ContactItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the framework there are no observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (EditText) bindings[2], (View) bindings[5]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a pass does, which makes hasPendingBindings return false
            // afterward.
            this.mDirtyFlags = 0;
        }
    }
}
