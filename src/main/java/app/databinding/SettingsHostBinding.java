/*
 * Binds a coordinator layout that holds a fragment container and an included loading layout, and
 * drives that layout's loading variable from the view model's phonebook failure LiveData. Setting
 * the view model requests a rebind. executeBindings registers the LiveData as local field 0, so
 * its changes return through onFieldChange as bit 0x1, and it then runs the included binding's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * binding, so both bindings refresh, report pending work and observe under the same owner. The
 * click listener and the presenter are only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import x3.SharedMainViewModel;
import app.viewmodel.PageState;
import cc.cans.canscloud.R;

public class SettingsHostBinding extends CoordinatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewIdMap;
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;
    @NonNull
    private final LoadingBinding waitLayout;

    static {
        // The include tagged wait_layout, inside the view at index 0, fills slot 1 with a binding
        // for that layout. The fragment host takes slot 2 by id, which gives 3 slots in all.
        includes.setIncludes(0,
            new String[] {"wait_layout"},
            new int[] {1},
            new int[] {R.layout.wait_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.settings_host_fragment, 2);
    }

    public SettingsHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here too, so a rebind is not
        // skipped while only the child is dirty.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, 0x1 marks a failure LiveData change and 0x2 marks
                // a new view model.
                dirtyFlags = 0x10L;
        }
        // Cascading makes the included layout refresh all of its own bindings as well.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets any LiveData bound in the included layout be observed with the
        // same lifecycle as this one.
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 131, 13 and 155 route to the view model, the click listener and the presenter. Only
        // the view model setter triggers a rebind.
        if (131 == variableId) {
            setViewModel((SharedMainViewModel) variable);
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setPresenter((PageState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharedMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PageState Presenter) {
        this.presenter = Presenter;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFields;
        synchronized(this) {
            dirtyFields = dirtyFlags;
            dirtyFlags = 0;
        }
        SharedMainViewModel viewModel = this.viewModel;
        Boolean viewModelGetPhonebookFailureValue = null;
        // Mask 0x13 covers the failure, view model and full-refresh bits. For example,
        // setViewModel leaves the flags at 0x2, and 0x2 & 0x13 is nonzero, so the LiveData is read
        // and registered again.
        if ((dirtyFields & 0x13L) != 0) {
            LiveData<?> viewModelPhonebookFailure;
            if (viewModel != null) {
                viewModelPhonebookFailure = viewModel.getPhonebookFailure();
            }
            else {
                viewModelPhonebookFailure = null;
            }
            // also unregisters the observer when there is no view model
            updateLiveDataRegistration(0, viewModelPhonebookFailure);
            if (viewModelPhonebookFailure != null) {
                viewModelGetPhonebookFailureValue = (Boolean) viewModelPhonebookFailure.getValue();
            }
        }
        if ((dirtyFields & 0x13L) != 0) {
            // With no view model or no value set, null is passed on as the loading value.
            this.waitLayout.setLoading(viewModelGetPhonebookFailureValue);
        }
        // This runs after setLoading, so the included layout's pass sees the new value within this
        // same pass.
        executeBindingsOn(waitLayout);
    }

    private SettingsHostBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[0]
                , (FragmentContainerView) bindings[2]
                );
        this.coordinator.setTag(null);
        this.waitLayout = (LoadingBinding) bindings[1] ;
        // Registers the included binding as a child of this one.
        setContainedBinding(waitLayout);
        setRootTag(root);
        // runs a pending update, so the data is applied even before first frame
        invalidateAll();
    }
}
