/*
 * Binds a top bar layout to a TopBarViewModel. Its title LiveData fills a text view, and its
 * loading LiveData is handed to an included wait layout binding. That included binding is a child:
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it. executeBindings
 * finishes by running the child's bindings after the loading value has been pushed in. Bits 0x1
 * and 0x2 mark title and loading changes, 0x4 a new model and 0x8 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import cc.cans.canscloud.R;
import topbar.TopBarViewModel;

@SuppressWarnings("unchecked")
public class TopBarFragmentBindingImpl extends FragmentHostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes wait_layout, whose binding lands in slot 2 of the 4-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"wait_layout"},
            new int[] {2},
            new int[] {R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is the only view found by id, at slot 3.
        sViewsWithIds.put(R.id.top_bar_fragment, 3);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final app.databinding.ProgressBinding mboundView2;
    private final android.widget.TextView mboundView1;

    public TopBarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopBarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FragmentContainerView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBinding) bindings[2];
        // This registers the child as contained in this binding so the two act as parent and
        // child.
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // A child with pending work counts as pending work for this binding too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated together with the parent so both refill on the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes LiveData as well, so it needs the same owner to receive updates.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setModel((topbar.TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(topbar.TopBarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopBarViewModel model = mModel;
        java.lang.String modelTitleGetValue = null;
        LiveData<java.lang.String> modelTitle = null;
        LiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean modelIsLoadingGetValue = null;

        // Mask 0xf covers any observed value, the model or a full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers title, model and full, so a loading change alone skips the
                // title. Example: a new title value sets 0x1, and only the text view is updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read viewModel.title
                            modelTitle = model.title();
                        }
                        updateLiveDataRegistration(0, modelTitle);


                        if (modelTitle != null) {
                            // read viewModel.title.getValue()
                            modelTitleGetValue = modelTitle.getValue();
                        }
                }
                // Mask 0xe covers loading, model and full, so a title change alone leaves the wait
                // layout untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read viewModel.isLoading
                            modelIsLoading = model.isLoading();
                        }
                        updateLiveDataRegistration(1, modelIsLoading);


                        if (modelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            modelIsLoadingGetValue = modelIsLoading.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or an unset value passes null to setLoading.
            this.mboundView2.setLoading(modelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTitleGetValue);
        }
        // This runs after setLoading so the child applies the new value in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
