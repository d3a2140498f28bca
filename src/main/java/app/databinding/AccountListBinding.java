/*
 * Binds a bottom-sheet account list layout whose only live part is an included header binding. The
 * public constructor maps the inflated view tree into a five-slot array. The private constructor
 * takes typed views from that array by slot and attaches the header as a contained binding. After
 * that, invalidation, pending-binding checks, the lifecycle owner and execution are each forwarded
 * to the header. This class keeps just one dirty bit for header object changes and one for full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

public class AccountListBinding extends BottomSheetAccountBinding {
    private static final ViewDataBinding.IncludedLayouts ENTRY_INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout mboundView0;
    static {
        // Slot 0, the root LinearLayout, holds one include, menu_default_cell, bound into slot 1;
        // that slot is cast to BigAvatarBinding and becomes headerBinding.
        ENTRY_INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        ENTRY_INCLUDES.setIncludes(0, new String[] { "menu_default_cell" }, new int[] { 1 }, new int[] { R.layout.menu_default_cell });
        VIEW_IDS = new SparseIntArray();
        AccountListBinding.VIEW_IDS.put(R.id.list_account, 2);
        AccountListBinding.VIEW_IDS.put(R.id.add_account, 3);
        AccountListBinding.VIEW_IDS.put(R.id.view_padding, 4);
    }

    public AccountListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, AccountListBinding.ENTRY_INCLUDES, AccountListBinding.VIEW_IDS));
    }
    
    private AccountListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 2, 3 and 4 are the list, add-account and padding views placed by VIEW_IDS; the 1
        // is the number of observed local fields, matching the single id 0 handled in
        // onFieldChange.
        super(bindingComponent, view, 1, (LinearLayout)array[3], (BigAvatarBinding)array[1], (RecyclerView)array[2], (View)array[4]);
        // The -1 is replaced by 0x2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.headerBinding);
        (this.mboundView0 = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeObservable(final BigAvatarBinding bigAvatarBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header counts too, so callers waiting on this binding also
        // wait for the header.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The header is invalidated as well so that a full rebind of this layout also refreshes
        // it.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n == 0) {
            return this.onChangeObservable((BigAvatarBinding)o, n2);
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the header has bindings to run here, so the dirty bits are cleared without being
        // examined.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
