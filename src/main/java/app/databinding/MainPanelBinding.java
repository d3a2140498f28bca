/*
 * Binds a panel layout whose top bar, sliding pane and call list are found by id and passed to the
 * superclass. It observes nothing and evaluates no expressions. Its two variables are only stored,
 * and each pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CallStateData;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import x3.SharedMainViewModel;

public class MainPanelBinding extends MenuBinding3 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    static {
        VIEWS_WITH_IDS.put(R.id.top_bar, 1);
        VIEWS_WITH_IDS.put(R.id.sliding_pane, 2);
        VIEWS_WITH_IDS.put(R.id.call, 3);
    }

    public MainPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 slots: 0 is the root RelativeLayout, and 1 to 3 are the id-mapped views from
        // VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[3], (NestedScrollView) objArr[2], (MenuTopBarView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (RelativeLayout) objArr[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 129 stores the shared view model and 155 the call-state data; neither sets a dirty bit
        // or requests a rebind, and no view in this class reads them. Other ids return false.
        if (129 == variableId) {
            setCallStateHandler((SharedMainViewModel) variable);
        } else if (155 != variableId) {
            return false;
        } else {
            setToolbarModel((CallStateData) variable);
        }
        return true;
    }

    public void setCallStateHandler(SharedMainViewModel sharedMainViewModel) {
        this.pageModel = sharedMainViewModel;
    }

    @Override
    public void setToolbarModel(CallStateData callStateData) {
        this.toolbarModel = callStateData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
