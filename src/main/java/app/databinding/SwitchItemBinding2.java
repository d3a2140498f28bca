/*
 * Binds a switch row's icon, title text and row click listener to its views. setIcon, setTitle and
 * setRowClickListener store the value, set dirty bit 1, 8 or 16 and request a rebind.
 * executeBindings copies and clears the bits, then updates only the matching views. setChecked,
 * setSecondaryClickListener and setViewModel only store their value, and no LiveData is observed,
 * so onFieldChange returns false for every change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.cans.canscloud.R;
import x3.SharedMainViewModel;

public class SwitchItemBinding2 extends SwitchRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places customSwitch in slot 4 and view in slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 icon, 8 title, 16 row click listener, 64 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    static {
        sIncludes = null;

        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.customSwitch, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    public SwitchItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so the icon, text and row listener all
            // refresh.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any unrecognised id returns false. 68, 88 and 156 are accepted, but their setters
        // request no rebind.
        if (71 == variableId) {
            this.setIcon((Drawable) variable);
        } else if (68 == variableId) {
            this.setChecked((Boolean) variable);
        } else if (88 == variableId) {
            this.setSecondaryClickListener((View.OnClickListener) variable);
        } else if (147 == variableId) {
            this.setTitle((String) variable);
        } else if (96 == variableId) {
            this.setRowClickListener((View.OnClickListener) variable);
        } else {
            if (156 != variableId) {
                return false;
            }

            this.setViewModel((SharedMainViewModel) variable);
        }

        return true;
    }

    public void setChecked(Boolean checked) {
        // Only stored; no dirty bit is set, and executeBindings never reads checked.
        this.checked = checked;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setSecondaryClickListener(View.OnClickListener listener) {
        // Stored into onRowClick, which executeBindings does not apply; the row listener comes
        // from setRowClickListener instead.
        this.onRowClick = listener;
    }

    public void setRowClickListener(View.OnClickListener listener) {
        // Stored as onSwitchClick, which executeBindings attaches to mRoot when bit 16 or 64 is
        // set.
        this.onSwitchClick = listener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    public void setTitle(String title) {
        // The title is kept in subtitleText and shown in the subtitle text view.
        this.subtitleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    public void setViewModel(SharedMainViewModel viewModel) {
        this.item = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable iconDrawable = this.icon;
        String text = this.subtitleText;
        View.OnClickListener rowClickListener = this.onSwitchClick;
        // 72 is 64|8 (title) and 80 is 64|16 (row listener); 65 below is 64|1 (icon), so each view
        // updates on its own change or on a full rebind.
        long textDirty = dirtyFlags & 72L;
        long rowClickDirty = dirtyFlags & 80L;
        if ((dirtyFlags & 65L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, iconDrawable);
        }

        if (rowClickDirty != 0L) {
            this.mRoot.setOnClickListener(rowClickListener);
        }

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, text);
        }

    }

    private SwitchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no LiveData is observed. Slots 4, 2, 0, 3 and 5 become the
        // inherited switch, avatar, row, subtitle and extra view, and slot 1 is kept as mRoot.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3], (View) bindings[5]);
        this.avatar.setTag((Object) null);
        this.row.setTag((Object) null);
        LinearLayout rootLayout = (LinearLayout) bindings[1];
        this.mRoot = rootLayout;
        rootLayout.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
