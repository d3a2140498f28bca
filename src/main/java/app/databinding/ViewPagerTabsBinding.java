/*
 * Concrete binding for a root LinearLayout holding a TabLayout and a ViewPager2, with no variables
 * to bind. The public constructor maps the views by id, the private one casts and stores them, and
 * invalidateAll schedules a pass whose executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.cans.canscloud.R;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsBinding extends TabPagerBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // mapBindings stores each view at the index given here, so the casts of bindings[1] and
        // bindings[2] rely on these pairs.
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work from construction
     * until executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 3 holds the root at index 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object bindable, int localFieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
