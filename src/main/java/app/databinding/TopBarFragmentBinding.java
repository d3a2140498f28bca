/*
 * Maps a relative layout root and the fragment container inside it, and keeps an ItemCallback
 * given as variable 155. The callback is only stored, with no dirty bit set. executeBindings
 * writes nothing, so a binding pass just clears the full-refresh bit that the constructor's
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import assistant.ItemCallback;
import cc.cans.canscloud.R;

public class TopBarFragmentBinding extends FragmentHostBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;
    /**
     * Slot 0 is kept here because the parent constructor is given only the fragment container.
     */
    @NonNull
    private final RelativeLayout root;

    static {
        // The fragment container is found by id in slot 1, and slot 0 is the root, so 2 slots are
        // mapped.
        viewIdMap.put(R.id.top_bar_fragment, 1);
    }

    public TopBarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private TopBarFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                );
        this.root = (RelativeLayout) bindings[0] ;
        this.root.setTag(null);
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
        // Any other id returns false, and a value that is not an ItemCallback fails the cast.
        if (155 == variableId) {
            setFragment((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ItemCallback Fragment) {
        this.fragment = Fragment;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and the next pass clears it.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
