/*
 * Binds a top bar with an included tab content layout beneath it. The setters only store values in
 * fields, without dirty bits or rebind requests. executeBindings clears the flags and runs the
 * included binding's pending updates. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to the included tab binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.TopBarView;
import contacts.ContactsViewModel;
import x3.CallItemHandler;

public class TopTabsBinding extends TopBarBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Three slots. The root in slot 0 holds an include of tab_content_layout whose binding
        // goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"tab_content_layout"}, new int[]{1}, new int[]{R.layout.tab_content_layout});
        sViewsWithIds = new SparseIntArray();
        // top_bar is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.top_bar, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TopTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 1 observed local field, the included binding. Slot 1 is the tab content binding and slot
        // 2 the top bar.
        super(bindingComponent, root, 1, (TabPagerBinding2) bindings[1], (TopBarView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks tabContent as contained, so it counts as part of this binding rather than a
        // separate root.
        setContainedBinding(this.tabContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x80 is the all bit; it replaces any earlier bits.
            mDirtyFlags = 0x80L;
        }
        // Invalidating the child as well means a full refresh reaches the included layout.
        tabContent.invalidateAll();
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
        // Pending work in the child keeps this binding pending.
        if (tabContent.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // Six ids are accepted, the same as MainTabsBinding without 158; any other id returns
        // false.
        if (8 == variableId)
        {
            setTopBarClickListener((View.OnClickListener) value);
        } else if (51 == variableId)
        {
            setContactsClickListener((View.OnClickListener) value);
        } else if (144 == variableId)
        {
            setTitle((String) value);
        } else if (135 == variableId)
        {
            setTabState((CallItemHandler) value);
        } else if (155 == variableId)
        {
            setContactsViewModel((ContactsViewModel) value);
        } else if (90 == variableId)
        {
            setAddClickListener((View.OnClickListener) value);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactsViewModel(@Nullable ContactsViewModel contactsViewModel)
    {
        // Only stores the value; no flag or notification is raised.
        this.mContactsViewModel = contactsViewModel;
    }

    public void setTopBarClickListener(@Nullable OnClickListener topBarClickListener)
    {
        this.topBarClickListener = topBarClickListener;
    }

    public void setContactsClickListener(@Nullable OnClickListener contactsClickListener)
    {
        this.contactsClickListener = contactsClickListener;
    }

    public void setAddClickListener(@Nullable OnClickListener addClickListener)
    {
        this.addClickListener = addClickListener;
    }

    public void setTabState(@Nullable CallItemHandler tabState)
    {
        this.tabState = tabState;
    }

    public void setTitle(@Nullable String title)
    {
        this.title = title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Local field 0 is the included tab content binding.
                return onChangeTabContent((TabPagerBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabContent(TabPagerBinding2 TabContent, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Sets bit 0x1, which executeBindings clears without reading.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child's LiveData observation follows the same lifecycle.
        tabContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
        // This pass sets no views of its own; it only runs the child's pending bindings.
        ViewDataBinding.executeBindingsOn(tabContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
