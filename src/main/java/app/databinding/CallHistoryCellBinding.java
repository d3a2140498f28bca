/*
 * Holds the views of a call history row for the ProfileBinding superclass and accepts a click
 * listener and a CallLogItem, but binds no data itself. The setters only store the values in
 * inherited fields, and executeBindings just clears the pending bits. Any text, icon or listener
 * on these views therefore has to come from code that reads those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calllog.CallLogItem;
import cc.cans.canscloud.R;

public class CallHistoryCellBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10. The superclass constructor receives them in its own
        // parameter order, not slot order, so these slot numbers must stay in step with that call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.image_status, 2);
        sViewsWithIds.put(R.id.status_call, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.dot_time, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.tags_cell, 7);
        sViewsWithIds.put(R.id.image_play, 8);
        sViewsWithIds.put(R.id.image_more, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * No LiveData is observed and the setters set no bits, so after construction only bit 4 from
     * invalidateAll marks this binding dirty.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mRootLayout;

    public CallHistoryCellBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root layout, plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CallHistoryCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1],
                (View) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[7],
                (TextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 takes a View.OnClickListener and id 44 a CallLogItem; a value of the wrong type
        // throws ClassCastException at the cast.
        if (31 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (44 == variableId) {
            setItemModel((CallLogItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClickListener( View.OnClickListener clickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, so this call
        // alone schedules no pass.
        this.clickListener = clickListener;
    }

    public void setItemModel( CallLogItem itemModel) {
        // The item is kept in the inherited state field.
        this.state = itemModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
