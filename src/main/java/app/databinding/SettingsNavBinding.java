/*
 * Binding for a settings screen laid out in a SlidingPaneLayout, which includes two menu_cell
 * layouts as child bindings (leftPane and rightPane) inside a linear container. Pending state,
 * invalidation, lifecycle owner and rebinding are all forwarded to both children, so this binding
 * reports pending work whenever either child has some. The top-bar model is stored but not written
 * to any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.viewmodel.PageState;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public class SettingsNavBinding extends MainSlidingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts for 6 slots: inside the container at index 1, the two menu_cell includes
        // land at indices 2 and 3, and the mapped ids fill 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"menu_cell", "menu_cell"},
            new int[] {2, 3},
            new int[] {R.layout.menu_cell,
                R.layout.menu_cell});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.settings_nav_container, 5);
    }

    private final LinearLayout mSettingsContainer;
    private long dirtyFlags = -1L;


    public SettingsNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Children are checked after this binding's own mask, so a child with pending work still
        // makes this return true.
        if(this.leftPane.hasPendingBindings()) {
            return true;
        }
        if(this.rightPane.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the children as well means their views are refreshed on the next pass,
        // which runs them through executeBindingsOn.
        this.leftPane.invalidateAll();
        this.rightPane.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the first menu cell and slot 1 to the second; fieldId 0 marks bit 0x1 or
        // 0x2.
        switch (localFieldId) {
        case 0 :
            return onMenuCellOneChanged((ListBinding) object, fieldId);
        case 1 :
            return onMenuCellTwoChanged((ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMenuCellOneChanged(ListBinding MenuCellOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMenuCellTwoChanged(ListBinding MenuCellTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same lifecycle owner, so LiveData in their expressions is
        // observed with the same lifetime.
        this.leftPane.setLifecycleOwner(lifecycleOwner);
        this.rightPane.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setTopBarModel((PageState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopBarModel(@Nullable PageState TopBarModel) {
        this.mTopBarModel = TopBarModel;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // The children are bound here even though this binding writes no view of its own;
        // executeBindingsOn runs each child's pending bindings.
        ViewDataBinding.executeBindingsOn(this.leftPane);
        ViewDataBinding.executeBindingsOn(this.rightPane);
    }

    private SettingsNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings watched through onFieldChange.
        super(bindingComponent, root, 2
                , (ListBinding) bindings[2]
                , (ListBinding) bindings[3]
                , (FragmentContainerView) bindings[5]
                , (SlidingPaneLayout) bindings[0]
                , (MenuTopBarView) bindings[4]
        );
        // setContainedBinding links each child to this binding so the child's rebind requests go
        // through this one.
        this.setContainedBinding(this.leftPane);
        this.mSettingsContainer = (LinearLayout) bindings[1];
        this.mSettingsContainer.setTag(null);
        this.setContainedBinding(this.rightPane);
        this.slidingPane.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
