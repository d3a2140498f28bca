/*
 * Maps a bottom sheet layout of six views into its parent binding's fields and binds no data. The
 * constructor gathers the views through mapBindings, clears the root row's tag and sets a
 * full-refresh bit. executeBindings then only resets the dirty bits, so hasPendingBindings becomes
 * false after the first pass and stays false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class BottomSheetBinding extends ImageCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 hold the title, button, value, bottom sheet and plain view, and slot 0 is
        // the root row, which gives the six slots asked of mapBindings.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(cc.cans.canscloud.R.id.button, 2);
        viewIdMap.put(cc.cans.canscloud.R.id.value, 3);
        viewIdMap.put(cc.cans.canscloud.R.id.bottom_sheet, 4);
        viewIdMap.put(cc.cans.canscloud.R.id.view, 5);
    }

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order. The image
        // comes from slot 4 (the bottom_sheet id), the button row from 2, the root row from 0, the
        // title from 1, the value from 3 and the plain view from 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[5]
                );
        this.bottomRow.setTag(null);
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
        // Every variable id is reported as set and nothing is stored, so setVariable never returns
        // false in this class.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is the whole
        // pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
