/*
 * Binds a row with a text label and a remove icon. setLabel stores the text, sets bit 2 and
 * requests a rebind, and executeBindings then writes the label into labelText. The remove click
 * listener is only stored in mOnIconClick, with no dirty bit or rebind. This class does not attach
 * the listener to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.cans.canscloud.R;

public class RemoveItemBinding extends IconTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public RemoveItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label TextView and 2 the remove icon,
        // found by its id.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private RemoveItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is a full invalidation. Bit 2, set by setLabel, is the only other flag.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        if (110 == variableId) {
            handled = true;
            this.setRemoveClickListener((View.OnClickListener)object);
        } else if (139 == variableId) {
            handled = true;
            this.setLabel((String)object);
        }

        return handled;
    }

    public void setRemoveClickListener(View.OnClickListener removeClickListener) {
        // Only stores the listener; the view is not touched and no rebind is requested.
        this.mOnIconClick = removeClickListener;
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            // Bit 2 makes the next executeBindings write the new label.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String label = null;
        synchronized(this) {
            // Takes the snapshot and resets it under the lock, so a setLabel that runs during this
            // bind sets bit 2 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        label = this.mLabel;
        // 6 is 4 plus 2: a full bind or a new label. A null label is passed to
        // TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 6L) != 0L) {
            TextView labelView = this.labelText;
            TextViewBindingAdapter.setText(labelView, label);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove, 2);
    }
}
