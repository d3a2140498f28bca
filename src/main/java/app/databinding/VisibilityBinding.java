/*
 * Shows or hides a RelativeLayout root from a single Boolean. setVisible, or setVariable with id
 * 157, stores the value in the inherited mEnabled field and sets bit 0x1. invalidateAll sets bit
 * 0x2, and both schedule a rebind. executeBindings swaps out the dirty word under the lock and,
 * when either bit is set, makes the root VISIBLE for true and GONE for false or null. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityBinding extends BooleanStateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final RelativeLayout root;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;
    public VisibilityBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is bound: the root, at bindings index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 157 is accepted. Other ids return false and leave the stored value as it is.
        if (157 == variableId) {
            setVisible((java.lang.Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(Boolean Visible) {
        this.mEnabled = Visible;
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
        Boolean Visible = mEnabled;
        int androidxDatabindingViewDataBindingSafeUnboxBooleanVisibilityVISIBLEVisibilityGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read Visible
            androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(Visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        // 0x8 and 0x4 only mark the chosen branch in the local copy and are not
                        // read afterwards.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxBooleanVisibilityVISIBLEVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBooleanVisibilityVISIBLEVisibilityGONE);
        }
    }
    private  VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the stored value, hiding the root if none has been
        // set.
        invalidateAll();
    }

}
