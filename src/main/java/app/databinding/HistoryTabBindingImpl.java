/*
 * Concrete binding for a history tab layout built on AvatarRowBinding2. mapBindings gathers the
 * root constraint layout, a tab text and an unread-count image into a three-slot array that the
 * private constructor hands to the base class. setVariable accepts a single id, which stores a
 * contacts view model in the inherited itemModel field. Dirty flags work as in the other bindings:
 * invalidateAll sets them, hasPendingBindings reads them, and executeBindings clears them without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class HistoryTabBindingImpl extends AvatarRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the tab text and slot 2 the unread count view; the root takes slot 0.
        sViewsWithIds.put(R.id.text_tab, 1);
        sViewsWithIds.put(R.id.history_unread_count, 2);
    }
    private long mDirtyFlags = -1L;

    public HistoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the image at slot 2, the root constraint layout at slot 0 and
        // the text at slot 1, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the inherited row view before setRootTag attaches this binding to the
        // root.
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, so any nonzero value simply means a
                // rebind is pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 155 is accepted; every other id returns false.
        if (155 == variableId) {
            setCountViewModel((contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited itemModel field without setting a dirty bit, so this call alone
     * schedules no rebind.
     */
    public void setCountViewModel(contacts.ContactsViewModel CountViewModel) {
        this.itemModel = CountViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
