/*
 * Binds a layout whose root container's visibility follows a nullable checked Boolean, with a back
 * text view found by id. setChecked, reached directly or through setVariable, stores the value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and applies the visibility. The constructor calls invalidateAll, which sets a
 * full-refresh bit so that the first pass sets visibility even when no value was given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class BackButtonBinding extends ToggleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;

    static {
        // The view with id back fills slot 1 of the bindings array and the tagged root fills slot
        // 0, which is why mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.back, 1);
    }

    public BackButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private BackButtonBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                );
        this.container.setTag(null);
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
        // Only variable id 157 is handled here, and it routes to setChecked. Any other id returns
        // false so the caller knows it was not taken, and a non-Boolean value fails the cast.
        if (157 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x1 marks a changed checked value, while invalidateAll uses 0x2. The lock keeps
            // this update from racing with the read-and-clear in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags, and the replacement is harmless because
                // bit 0x2 alone is enough to refresh everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFields;
        synchronized(this) {
            dirtyFields = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        int visibility = 0;
        // Mask 0x3 covers both the value bit and the refresh bit. safeUnbox turns null into false,
        // so setChecked(null) followed by a pass leaves the flags at 0x1 and the visibility at
        // INVISIBLE.
        if ((dirtyFields & 0x3L) != 0) {
            boolean checkedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(checked);
            if((dirtyFields & 0x3L) != 0) {
                if(checkedJavaLangBooleanFalse) {
                        dirtyFields |= 0x8L;
                }
                else {
                        dirtyFields |= 0x4L;
                }
            }
            // the container is only shown while checked
            visibility = ((checkedJavaLangBooleanFalse) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFields & 0x3L) != 0) {
            this.container.setVisibility(visibility);
        }
    }
}
