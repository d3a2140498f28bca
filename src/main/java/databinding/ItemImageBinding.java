/*
 * Places the settings row's root and its views found by id into the ImageCardBinding fields, then
 * keeps only a dirty flag. invalidateAll sets the flag and asks for a rebind, and executeBindings
 * clears it without touching any view. hasPendingBindings is true from construction or
 * invalidateAll until the next pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageCardBinding;
import cc.cans.canscloud.R;

/**
 * A settings row with an image button (item_image): title, subtitle, image and divider found by
 * id. Nothing is bound, so a pass only clears the flag.
 */
public class ItemImageBinding extends ImageCardBinding {
    /**
     * Maps each view id to its index in the bindings array. Index 0 is the root, so the entries
     * start at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.button, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.view, 5);
    }

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemImageBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow viewIdMap: 4 is the image, 1 the button, 0 the root, 2 the title, 3
        // the subtitle and 5 the divider.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[5]
                );
        // Only the root, passed as bottomRow, has its tag cleared.
        this.bottomRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
