/*
 * A concrete binding for the image-and-text dialog that locates the dialog's views by id and hands
 * them to DialogImageTextBinding. The layout has no binding expressions, so the dirty flags only
 * satisfy ViewDataBinding: invalidateAll sets one bit, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class DialogImageTextBindingImpl extends DialogImageTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Each view id maps to a slot in the array that mapBindings returns. Slot 0 is the root,
        // so these six ids fill slots 1 to 6 of the seven.
        sViewsWithIds.put(R.id.img_title, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.text_button1, 5);
        sViewsWithIds.put(R.id.text_button2, 6);
    }

    public DialogImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (the constructor passes 0 as the count), so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private DialogImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order differs from argument order: slots 5 and 6 become the positive and negative
        // buttons, slot 3 the description and slot 2 the title.
        super(bindingComponent, root, 0, (ImageView) views[1], (LinearLayout) views[4], (AppCompatButton) views[5], (AppCompatButton) views[6], (TextView) views[3], (TextView) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
