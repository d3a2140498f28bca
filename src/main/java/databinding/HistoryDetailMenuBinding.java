/*
 * Sets the two rows' click listeners. Each setter sets its own dirty bit and asks for a rebind.
 * executeBindings applies only the listeners whose bit is set, or both when the full-rebind bit
 * 0x4 from invalidateAll is set. The row and label views are handed to the base class from the
 * mapped bindings array.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionListBinding2;

/**
 * The mapper's binding of history_detail_menu (included by contact_view_pager_fragment): two rows,
 * each with its label, value and icon; the first listener goes on row A, the second on row B.
 * Written for ContactDetailBinding3, which only includes it; no variable of it is bound yet.
 */
public class HistoryDetailMenuBinding extends ActionListBinding2 {
    /**
     * -1 sets every bit, so a pass is pending until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HistoryDetailMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped, at indices 0 to 8. Index 0, the root, is not passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private HistoryDetailMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2],
            (LinearLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5],
            (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8]);
        // Clears the tag on every mapped view and skips slots that mapBindings left null.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted. Listeners arrive only through the two setters.
        return false;
    }

    @Override
    public void setOnClickListener1(@Nullable View.OnClickListener OnClickListener1) {
        this.mOnClickListener1 = OnClickListener1;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener2(@Nullable View.OnClickListener OnClickListener2) {
        this.mOnClickListener2 = OnClickListener2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is listener 1's bit 0x1 combined with the full-rebind bit 0x4. For example, after
        // only setOnClickListener2 the flags are 0x2, so row A is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mRowA.setOnClickListener(mOnClickListener1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes row B's click handler.
            this.mRowB.setOnClickListener(mOnClickListener2);
        }
    }
}
