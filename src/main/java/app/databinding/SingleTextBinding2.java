/*
 * Shows one string in labelText. setLabel stores the string and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings applies the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

public class SingleTextBinding2 extends TextBaseBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelText;

    public SingleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Two slots, filled by tag: 0 the root layout, 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 0 observed local fields, because the label is a plain String.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 is the all bit; 0x1 belongs to setLabel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // 144 is the only id accepted; its value must be a String or null.
        if (144 == variableId)
        {
            setLabel((String) value);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label)
    {
        this.label = label;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        // No fields are observed, so nothing can change here.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        // 0x3 covers a new label or invalidateAll. A null label is passed on as it is to
        // TextBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0)
        {
            TextBindingAdapter.setText(this.labelText, label);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
