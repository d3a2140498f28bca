/*
 * Binds a layout made of a root RelativeLayout, a top bar fragment container and a VideoView, with
 * a VideoModel variable. The views are passed to the superclass by slot, and the model is only
 * stored. No binding expression reads the model, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cc.cans.canscloud.R;
import video.VideoModel;

public class VideoViewBinding extends VideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id: the top bar fragment goes to slot 1 and the video view to
        // slot 2. With the root in slot 0, mapBindings needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fragment, 1);
        sViewsWithIds.put(R.id.video_view, 2);
    }

    public VideoViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (VideoView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 serves as the everything bit. hasPendingBindings stays true from
                // construction until the first executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 155 is accepted, and any other id returns false. A value that is not a
        // VideoModel throws ClassCastException.
        if (155 == variableId) {
            setVideoModel((VideoModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVideoModel(@Nullable VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    @Override
    protected void executeBindings()  {
        // nothing is bound to views; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
