/*
 * Shows one image in a PhotoView. The bound FragmentModel's image URL is handed to
 * BindingAdapters.loadImage whenever the model is set (bit 0x1) or everything is refreshed (bit
 * 0x2). executeBindings takes and clears these bits under the lock before reading the model.
 * Nothing is observed, so a later change inside the model is not picked up until the model is set
 * again or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cc.cans.canscloud.R;

import com.github.chrisbanes.photoview.PhotoView;

import app.device.BindingAdapters;
import photoviewer.FragmentModel;

public class PhotoViewBinding extends FragmentContainerBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top bar fragment container is found by id into slot 2 and passed to the parent;
        // slots 0 and 1 are the root and the PhotoView.
        sViewsWithIds.put(R.id.top_bar_fragment, 2);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final PhotoView photoView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.photoView = (PhotoView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full refresh reloads the image even before any
            // model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 155 is the only accepted id; any other returns false.
        if (155 == variableId) {
            setFragmentModel((FragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentModel(@Nullable FragmentModel FragmentModel) {
        // The field is written before the bit is set, so the requested rebind reads the new model.
        this.fragmentModel = FragmentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String fragmentModelImageURL = null;
        FragmentModel fragmentModel = this.fragmentModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (fragmentModel != null) {
                // read fragmentModel.imageURL
                fragmentModelImageURL = fragmentModel.getImageUrl();
            }
        }
        // Example: with no model, dirtyFlags 0x2 still passes the mask and loadImage receives a
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.photoView, fragmentModelImageURL);
        }
    }
}
