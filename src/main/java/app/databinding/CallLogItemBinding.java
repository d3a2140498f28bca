/*
 * Holds the views of a call log row, thirteen slots that include four guidelines, and keeps a
 * click listener and a long click listener handed in through setVariable. Neither setter sets a
 * dirty bit or requests a rebind. executeBindings writes nothing to the views, so this class never
 * attaches the stored listeners. The constructor clears the root's tag and sets a full-refresh
 * bit, which the first pass simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class CallLogItemBinding extends ContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 through 12 and slot 0 is the root layout, hence the 13 slots passed
        // to mapBindings.
        viewIdMap.put(R.id.guideline1, 1);
        viewIdMap.put(R.id.guideline2, 2);
        viewIdMap.put(R.id.guideline3, 3);
        viewIdMap.put(R.id.guideline4, 4);
        viewIdMap.put(R.id.date, 5);
        viewIdMap.put(R.id.time, 6);
        viewIdMap.put(R.id.typeCall, 7);
        viewIdMap.put(R.id.duration, 8);
        viewIdMap.put(R.id.play, 9);
        viewIdMap.put(R.id.buttonPlay, 10);
        viewIdMap.put(R.id.edit, 11);
        viewIdMap.put(R.id.line, 12);
    }

    public CallLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private CallLogItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order. For example, the play button image
        // comes from slot 10 and the duration text from slot 8, so a new view needs its slot and
        // its argument position matched by hand.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[11]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (View) bindings[12]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                );
        this.root.setTag(null);
        setRootTag(root);
        // runs a pending update, so the data is applied even before first frame
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 takes a View.OnClickListener and id 30 takes a View.OnLongClickListener. A value
        // of the wrong type fails its cast with ClassCastException instead of returning false.
        if (32 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets, and the next pass clears it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here, so a pass only resets the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
