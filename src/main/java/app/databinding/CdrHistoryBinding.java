/*
 * Binds a call-history detail layout: an item click listener goes onto emptyLayout and the
 * selected CdrData record goes to the player view. The listener and record setters raise dirty
 * bits and request a rebind, and executeBindings then applies only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import app.contacts.CallModel;
import cdr.CdrData;
import x3.SharedMainViewModel;
import cc.cans.canscloud.R;

public class CdrHistoryBinding extends CdrListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Views that have ids but no binding expression land in slots 3 to 7 of the eight-slot
        // array and reach the base constructor by index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 3);
        viewsWithIds.put(R.id.displayName, 4);
        viewsWithIds.put(R.id.phoneNumber, 5);
        viewsWithIds.put(R.id.layout_cdr, 6);
        viewsWithIds.put(R.id.list_cdr, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CdrHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        includedLayouts, viewsWithIds));
    }

    private CdrHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange returns false and only setters trigger
        // rebinds.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (cc.cans.canscloud.history.CdrPlayerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );

        // Clears the tags that mapBindings used on the bound views.
        this.emptyLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks tested in executeBindings (0x12 and 0x18), so a full pass sets
            // both the listener and the player data.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids dispatch to a setter, and a value of the wrong type throws ClassCastException;
        // any other id returns false.
        switch (variableId) {
            case 131:
                setCdrListModel(
                        (SharedMainViewModel) variable);
                break;
            case 13:
                setItemClickListener(
                        (android.view.View.OnClickListener) variable);
                break;
            case 155:
                setClickCallback(
                        (CallModel) variable);
                break;
            case 44:
                setCdrItem(
                        (CdrData) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setItemClickListener(android.view.View.OnClickListener variable) {
        this.itemClickListener = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCdrItem(CdrData variable) {
        this.cdrItem = variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setCdrListModel(SharedMainViewModel variable) {
        this.cdrListModel = variable;
    }

    @Override
    public void setClickCallback(CallModel variable) {
        this.clickCallback = variable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass raises a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method value resolution
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        CdrData cdrItem = this.cdrItem;

        // 0x18 means the record changed (0x8) or a full invalidate; 0x12 means the listener
        // changed (0x2) or a full invalidate.
        long dirtyFlagsLocal = dirtyFlags & 0x18L;
        long callbackVariable13 = dirtyFlags & 0x12L;

        if (callbackVariable13 != 0) {
            this.emptyLayout.setOnClickListener(itemClickListener);
        }
        if (dirtyFlagsLocal != 0) {
            // cdrItem is handed to the player view even when it is null.
            this.playerView.setData(cdrItem);
        }
    }
}
