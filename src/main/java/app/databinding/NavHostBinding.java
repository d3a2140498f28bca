/*
 * Binds the main host layout: a coordinator layout, a relative layout holding an included
 * wait_layout binding, and a fragment container. The model's loading LiveData is observed through
 * slot 0, and its value is forwarded to the included LoadingBinding through setLoading. Pending
 * checks, invalidation, the lifecycle owner and execution are all passed down to that included
 * binding, so it updates as part of this binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import x3.SharedMainViewModel;
import cc.cans.canscloud.R;

public class NavHostBinding extends MainCoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include goes inside the view at index 1. Its binding lands at index 2 and is
        // inflated from R.layout.wait_layout. The 4 matches the total slot count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{"wait_layout"}
                , new int[]{2}
                , new int[]{R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id at index 3.
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    // views
    private final RelativeLayout mboundView0;
    private final LoadingBinding mboundView1;

    public NavHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coordinator layout handed up is bindings[0]. The relative layout kept here as
        // mboundView0 is bindings[1].
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[0]
                , (FragmentContainerView) bindings[3]
        );
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingBinding) bindings[2];
        // This registers the included binding as a child, so it is tied to this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included one still has dirty
        // state.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both run a full first pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is handled, and it goes to setBottomModel.
        if (155 == variableId) {
            setBottomModel((SharedMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomModel(SharedMainViewModel BottomModel) {
        this.mBottomModel = BottomModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the loading LiveData from the new model and
            // re-register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included binding observes LiveData with the same
        // owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoading = null;
        Boolean androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoadingGet = null;
        SharedMainViewModel bottomModel = mBottomModel;

        // 0x7 covers all three bits, so any change re-reads the loading value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bottomModel != null) {
                    // read BottomModel.Loading
                    androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoading = bottomModel.getLoadingFlag();
                }
                // This moves the slot-0 observer to the current model's LiveData; a null model
                // clears it.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoading);

                if (androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoading != null) {
                    // read BottomModel.Loading.get()
                    androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoadingGet = androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null Boolean is forwarded unchanged when the model or its LiveData is absent; no
            // unboxing happens here.
            this.mboundView1.setLoading(androidxLifecycleMutableLiveDataJavaLangBooleanBottomModelGetLoadingGet);
        }
        // The child's bindings run on every pass, after setLoading, so a new value reaches its
        // views in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BottomModel.Loading
        flag 1 (0x2L): bottomModel
        flag 2 (0x4L): null
    flag mapping end*/
}
