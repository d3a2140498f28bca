/*
 * Binds a call-status row whose views are found only by id, so nothing is ever written into them.
 * The display name, number, dot, status and hang-up views are handed to ContactRowBinding, and the
 * root LinearLayout is kept here. The public constructor maps the inflated tree into six slots and
 * the private one hands them out. It then schedules a first pass that only clears the dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class CallStatusBinding2 extends ContactRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is always the root, and each listed id gets its own slot, so mapBindings fills
        // indexes 1 to 5. The array size of 6 passed below must therefore exceed the largest
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.display_name, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.status_call, 4);
        sViewsWithIds.put(R.id.hang_up, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CallStatusBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CallStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // The slots go to the superclass in its own parameter order (1, 3, 5, 2, 4), not in index
        // order. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (cc.cans.canscloud.views.MarqueeTextView) bindingMap[1]
            , (android.widget.TextView) bindingMap[3]
            , (android.widget.ImageView) bindingMap[5]
            , (cc.cans.canscloud.views.MarqueeTextView) bindingMap[2]
            , (android.widget.TextView) bindingMap[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindingMap[0];
        this.mboundView0.setTag(null);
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
