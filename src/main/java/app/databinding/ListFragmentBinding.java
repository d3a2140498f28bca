/*
 * Binds a layout that has no variables, so no data is ever written into its views. The root
 * LinearLayout, a RelativeLayout and a RecyclerView are passed to BottomSheetContactBinding. The
 * public constructor maps the inflated tree into three slots, and the private one hands them on
 * and clears the root's tag. It then schedules one pass that only resets the dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class ListFragmentBinding extends BottomSheetContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids layout and lists take slots 1 and 2 because the root always takes slot 0, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.lists, 2);
    }

    public ListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindingMap[0]
            , (android.widget.RelativeLayout) bindingMap[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingMap[2]
        );
        // sheetLayout is slot 0, the root, so clearing its tag removes the marker mapBindings used
        // to find it. setRootTag then attaches this binding to the root for later lookup.
        this.sheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
