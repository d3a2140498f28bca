/*
 * Concrete binding for a list screen layout. The constructor collects four views, passes the
 * RecyclerView, NestedScrollView and MenuTopBarView up to ListScreenBinding, and keeps the
 * RelativeLayout root itself. Both model setters only store their argument without marking
 * anything dirty, and executeBindings merely clears the flags, so this class never pushes a model
 * value into a view. The dirty flag only lets hasPendingBindings report true between invalidateAll
 * and the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public class MainContentBinding2 extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.sliding_pane, 2);
        sViewsWithIds.put(R.id.call, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MainContentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable value is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (MenuTopBarView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 129 or 155 returns false, telling the caller the variable does not
        // belong to this layout.
        if (129 == variableId) {
            setListModel((x3.SharedMainViewModel) variable);
        }
        else if (155 == variableId) {
            setContactModel((app.viewmodel.ContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable x3.SharedMainViewModel ListModel) {
        // Stores into the inherited field without requesting a rebind, so replacing the model
        // leaves the views unchanged.
        this.mListModel = ListModel;
    }
    @Override
    public void setContactModel(@Nullable app.viewmodel.ContactModel ContactModel) {
        this.mContactModel = ContactModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
