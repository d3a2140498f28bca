/*
 * Holds two click listeners and attaches them to the icon and action views of a file-name row.
 * Each setter sets its own dirty bit (0x1 primary, 0x2 secondary), and invalidateAll sets 0x4.
 * executeBindings attaches only the listeners whose bit or the all bit is set. The marquee text
 * view and the root layout are handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cc.cans.canscloud.R;
import cc.cans.canscloud.views.MarqueeTextView;

public class FileNameBinding extends MarqueeBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Maps the file_name view to slot 3 so mapBindings finds it by id rather than by tag.
     */
    static
    {
        sViewsWithIds.put(R.id.file_name, 3);
    }
    // views
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageView actionView;

    public FileNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: 0 root layout, 1 icon, 2 action, 3 marquee text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FileNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 0 observed local fields, since both variables are plain listeners with nothing to watch.
        super(bindingComponent, root, 0, (MarqueeTextView) bindings[3], (LinearLayout) bindings[0]);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.actionView = (ImageView) bindings[2];
        this.actionView.setTag(null);
        // rootLayout is the superclass field set from bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x4L;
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
        // Ids 13 and 57 select the primary and secondary listener; any other id is reported as not
        // set.
        if (13 == variableId)
        {
            setOnPrimaryClick((View.OnClickListener) value);
        } else if (57 == variableId)
        {
            setOnSecondaryClick((View.OnClickListener) value);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnPrimaryClick(@Nullable OnClickListener onPrimaryClick)
    {
        this.onPrimaryClick = onPrimaryClick;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(@Nullable OnClickListener onSecondaryClick)
    {
        this.onSecondaryClick = onSecondaryClick;
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        // With no observed fields registered, no change can arrive here.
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
        OnClickListener onPrimaryClick = this.onPrimaryClick;
        OnClickListener onSecondaryClick = this.onSecondaryClick;
        // 0x5 is the primary bit or the all bit. Example: after only setOnSecondaryClick, the
        // flags are 0x2, so this test fails and only actionView gets a listener.
        if ((dirtyFlags & 0x5L) != 0)
        {
            this.iconView.setOnClickListener(onPrimaryClick);
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.actionView.setOnClickListener(onSecondaryClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
