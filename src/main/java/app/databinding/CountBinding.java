/*
 * Binds three theme colour values to a count text and an icon. Each setter stores its Integer in
 * an inherited field, sets its own dirty bit and requests a rebind. executeBindings then unboxes
 * each value whose own bit or the full-invalidation bit is set and applies it. The primary value
 * goes to both the text and the icon image, the secondary value to the text colour, and the accent
 * value to the icon tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.BindingAdapters;

public class CountBinding extends ThemeColorsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means no views are looked up by id; all three slots are filled from the layout's bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 is primary, 2 accent, 4 secondary, 8 full invalidation. Starting at -1 marks all
     * bits pending until invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    private final ImageView mIconView;

    private final LinearLayout mRootLayout;

    private final TextView mCountText;

    public CountBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root layout, 1 count text, 2 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mCountText = (TextView) bindings[1];
        this.mCountText.setTag((Object) null);
        this.mIconView = (ImageView) bindings[2];
        this.mIconView.setTag((Object) null);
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed, so only the setters and invalidateAll make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 144, 70 and 141 map to primary, accent and secondary; a non-Integer value throws
        // ClassCastException at the cast.
        if (144 == variableId) {
            setColorPrimary((Integer) variable);
        } else if (70 == variableId) {
            setColorAccent((Integer) variable);
        } else if (141 == variableId) {
            setColorSecondary((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setColorAccent(Integer colorAccent) {
        // Every setter follows the same order: store the value, set its bit, notify the property
        // id, then request a rebind, so the next pass sees the new value.
        this.colorAccent = colorAccent;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setColorSecondary(Integer colorSecondary) {
        this.colorSecondary = colorSecondary;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setColorPrimary(Integer colorPrimary) {
        this.colorPrimary = colorPrimary;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer acolorPrimary = this.colorPrimary;
        Integer acolorAccent = this.colorAccent;
        Integer acolorSecondary = this.colorSecondary;

        int acolorPrimaryTextColor=0,acolorAccentTextColor=0,acolorSecondaryTextColor=0;

        // Masks 9, 10 and 12 each pair one colour bit with the full bit 8; a null value unboxes to
        // 0.
        if ((dirtyFlags & 9L) != 0L) {
            acolorPrimaryTextColor = ViewDataBinding.safeUnbox(acolorPrimary);
        }

        if ((dirtyFlags & 10L) != 0L) {
            acolorAccentTextColor = ViewDataBinding.safeUnbox(acolorAccent);
        }
        if ((dirtyFlags & 12L) != 0L) {
            acolorSecondaryTextColor = ViewDataBinding.safeUnbox(acolorSecondary);
        }
        if ((dirtyFlags & 9L) != 0L) {
            // Example: after setColorPrimary alone the bits are 1, so only this block runs and the
            // text colour and icon tint keep their current values.
            this.mCountText.setText(acolorPrimaryTextColor);
            BindingAdapters.setImageRes(this.mIconView, acolorPrimaryTextColor);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.mCountText.setTextColor(acolorSecondaryTextColor);
        }
        if ((dirtyFlags & 10L) != 0L) {
            BindingAdapters.setIconColor(this.mIconView,acolorAccentTextColor);
        }
    }
}
