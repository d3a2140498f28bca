/*
 * Shows or hides a loading view. The root RelativeLayout becomes VISIBLE when the Boolean loading
 * variable is true and GONE otherwise, and the ProgressBar is handed to the ProgressBinding base.
 * setLoading stores the value, marks a bit and requests a rebind, and executeBindings then applies
 * the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cc.cans.canscloud.R;

public class LoadingBinding extends ProgressBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // The progress view is found by its id and placed at index 1 of the two-element bindings
        // array; the root sits at index 0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress, 1);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    /**
     * Bits: 0x1 means loading changed, 0x2 means a full rebind. The field holds -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because nothing bound here is LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 157 is the loading variable's id. Any other id returns false, and a non-Boolean value
        // fails the cast.
        if (157 == variableId) {
            setLoading((Boolean) variable);
        } else {
            // Return false if nothing matches
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.isLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.isLoading;
        int loadingRootVisibility = 0;

        boolean loadingBoolean = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null loading into false, so an unset value hides the root.
            loadingBoolean = ViewDataBinding.safeUnbox(loading);

            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }



            // Example: true gives VISIBLE; false or null gives GONE, which also removes the view
            // from layout.
            loadingRootVisibility = loadingBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(loadingRootVisibility);
        }
    }
}
