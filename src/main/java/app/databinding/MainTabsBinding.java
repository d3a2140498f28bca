/*
 * Binds a sliding pane screen that holds an included tab content binding, a top bar and a fragment
 * container. Every setter here only stores its value in a field; none sets a dirty bit or requests
 * a rebind. executeBindings clears this binding's own flags and runs the pending bindings of the
 * included tab binding. invalidateAll, hasPendingBindings and setLifecycleOwner all reach that
 * child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.TopBarView;
import contacts.ContactsViewModel;
import x3.CallItemHandler;

public class MainTabsBinding extends SlidingTopBarBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Sized to the five binding slots. setIncludes says the view in slot 1 holds an include of
        // tab_content_layout whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"tab_content_layout"}, new int[]{2}, new int[]{R.layout.tab_content_layout});
        sViewsWithIds = new SparseIntArray();
        // top_bar and contacts_nav_container are found by id and placed in slots 3 and 4.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.contacts_nav_container, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MainTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots go to the superclass: 4 is the fragment container, 0 the sliding pane, 2 the tab
        // content binding, and 3 the top bar.
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[4], (SlidingPaneLayout) bindings[0]
                , (TabPagerBinding2) bindings[2], (TopBarView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // slidingPane is the superclass field from slot 0; its tag is cleared like the others.
        this.slidingPane.setTag(null);
        // Registers contactsTabs as a child, so its rebinds run as part of this binding's rebinds.
        setContainedBinding(this.contactsTabs);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x100 is the all bit for this binding; it is replaced rather than ORed.
            mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        contactsTabs.invalidateAll();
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
        // The included binding's own pending work counts as pending for this binding.
        if (contactsTabs.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // Seven ids are accepted. 158 is cast to Boolean and 135 to CallItemHandler, so the value
        // passed must match that type.
        if (8 == variableId)
        {
            setTopBarClickListener((View.OnClickListener) value);
        } else if (51 == variableId)
        {
            setContactsClickListener((View.OnClickListener) value);
        } else if (144 == variableId)
        {
            setTitle((String) value);
        } else if (158 == variableId)
        {
            setRefreshing((Boolean) value);
        } else if (135 == variableId)
        {
            setTabState((CallItemHandler) value);
        } else if (155 == variableId)
        {
            setViewModel((ContactsViewModel) value);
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
    public void setViewModel(@Nullable ContactsViewModel contactsFilter)
    {
        // Only assigns the field; no flag or notification follows, so the value is read only when
        // some other path runs the bindings.
        this.mContactsViewModel = contactsFilter;
    }

    public void setTopBarClickListener(@Nullable OnClickListener topBarClickListener)
    {
        this.mOnBackClick = topBarClickListener;
    }

    public void setContactsClickListener(@Nullable OnClickListener contactsClickListener)
    {
        this.mOnMenuClick = contactsClickListener;
    }

    public void setAddClickListener(@Nullable OnClickListener addClickListener)
    {
        this.mOnCallClick = addClickListener;
    }

    public void setTabState(@Nullable CallItemHandler tabState)
    {
        this.mCallItemHandler = tabState;
    }

    public void setRefreshing(@Nullable Boolean refreshing)
    {
        this.mShowBackButton = refreshing;
    }

    public void setTitle(@Nullable String title)
    {
        this.mTitle = title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Local field 0 is the included tab content binding, hence the cast.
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
                // Bit 0x1 is set, but executeBindings never reads it; it only keeps
                // hasPendingBindings true until the next pass.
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
        // The child gets the same owner so it observes its LiveData over the same lifecycle.
        contactsTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // The flags are cleared without being read, because this binding sets no views of its
            // own.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates as part of this pass.
        ViewDataBinding.executeBindingsOn(contactsTabs);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
