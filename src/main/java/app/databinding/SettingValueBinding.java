/*
 * Binds a dialog input layout with a title, a value field, a unit, a subtitle and a plain view
 * under a linear root, with no variables or observed data. All five child views are looked up by
 * id and handed to the parent binding, and each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingValueBinding extends DialogInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.cans.canscloud.R.id.title, 1);
        sViewsWithIds.put(cc.cans.canscloud.R.id.value, 2);
        sViewsWithIds.put(cc.cans.canscloud.R.id.unit, 3);
        sViewsWithIds.put(cc.cans.canscloud.R.id.subtitle, 4);
        // The root comes from its layout tag at index 0, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(cc.cans.canscloud.R.id.view, 5);
    }

    // views
    private final LinearLayout mboundView0;

    public SettingValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are handed up in this order rather than index order: subtitle (4), title (1),
        // unit (3), value (2), view (5).
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (EditText) bindings[2]
                , (View) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // With nothing to bind, this single bit only makes hasPendingBindings report true
            // until the next pass.
            mDirtyFlags = 0x1L;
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
        // Every variable id returns true, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; there are no values to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
