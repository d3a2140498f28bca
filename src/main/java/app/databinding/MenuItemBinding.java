/*
 * Binds a menu row made of a RelativeLayout root, a title TextView and an icon ImageView.
 * setMenuItem only stores the item in a superclass field and marks nothing dirty. executeBindings
 * pushes no values into the views, so this binding writes nothing to the title or the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.cans.canscloud.R;

import cc.cans.canscloud.models.ItemMenu;

public class MenuItemBinding extends IconRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public MenuItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: 0 is the root, 1 the title and 2 the icon. The super call passes the icon
        // before the title.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RelativeLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rowLayout.setTag((Object)null);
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
            // Bit 2 is the only flag used, and it marks the initial full bind.
            this.mDirtyFlags = 2L;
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
        // Variable id 155 is the only id accepted; any other returns false.
        if (155 == variableId) {
            handled = true;
            this.setMenuItem((ItemMenu)object);
        }

        return handled;
    }

    public void setMenuItem(ItemMenu viewModel) {
        this.menuItem = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is updated here.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_title, 1);
        sViewsWithIds.put(R.id.menu_item_icon, 2);
    }
}
