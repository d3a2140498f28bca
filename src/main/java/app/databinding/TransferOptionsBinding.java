/*
 * Holds a root layout, a name text and two option layouts for a transfer choice sheet, and binds
 * no values itself. The views are passed to the superclass. setVariable accepts any id, and
 * executeBindings only clears the single all bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cc.cans.canscloud.R;

public class TransferOptionsBinding extends BottomSheetSelectTransferBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // The three views are found by id and placed in slots 1 to 3; the root takes slot 0.
        sViewsWithIds.put(R.id.display_name, 1);
        sViewsWithIds.put(R.id.transfer_ask_first, 2);
        sViewsWithIds.put(R.id.transfer_now, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TransferOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransferOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 is the name text; slots 2 and 3 are the two option layouts.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // Returns true for any id without storing the value, so every variable appears handled.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // The flags are cleared only so hasPendingBindings reports false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
