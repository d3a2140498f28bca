/*
 * Binds a camera capture view and a preview texture view to a menu presenter. Two observed
 * LiveData values set the capture view's visibility and maximum size, a touch listener variable is
 * attached to the capture view, and clicks on the preview view reach the presenter through one
 * ClickHandler. Setters and LiveData callbacks OR bits into dirtyFlags. executeBindings takes and
 * clears the mask under the lock, then updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.call.ActionListener;
import app.call.MenuViewModel;
import callback.ClickHandler;
import app.device.BindingAdapters;

import cc.cans.canscloud.R;

import org.linphone.mediastream.video.capture.CaptureTextureView;

public class VideoPreviewBinding extends CaptureVideoBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * Bits: 0x1 is slot 0 (video paused), 0x2 is slot 1 (pip mode), 0x8 is presenterE, 0x10 is
     * touch and 0x20 is a full rebind.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    /**
     * Carries id 1, but onClick ignores the id, so any click from it goes to onPreviewClicked.
     */
    private final View.OnClickListener pipClickListener;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Three entries: the root layout, the texture view and the capture view, all located by
        // tag because viewIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private VideoPreviewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 is the number of LiveData observer slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (CaptureTextureView) bindings[2],
                (TextureView) bindings[1]
        );
        this.captureView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewView.setTag(null);
        setRootTag(root);
        // listeners
        pipClickListener = new ClickHandler(this, 1);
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
            // 32 is 0x20, a bit included in every mask tested in executeBindings.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoPaused(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangePipMode(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoPaused(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePipMode(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable does not belong
        // to this binding.
        if (36 == variableId) {
            setPresenterD((ActionListener) variable);
        } else if (39 == variableId) {
            setPresenterE((MenuViewModel) variable);
        } else if (102 == variableId) {
            setTouch((View.OnTouchListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenterD(ActionListener presenterD) {
        // Stores the field only. No dirty bit is set and no rebind is requested.
        this.mPresenterD = presenterD;
    }

    @Override
    public void setPresenterE(MenuViewModel presenterE) {
        this.mPresenterE = presenterE;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTouch(View.OnTouchListener Touch) {
        this.mTouch = Touch;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel presenterE = this.mPresenterE;
        View.OnTouchListener touch = this.mTouch;
        // 0 is View.VISIBLE. Only a paused video writes INVISIBLE into it.
        int previewVisibility = 0;
        float previewMaxSize = 0;
        // 0x2b is 0x20 | 0x8 | 0x2 | 0x1, the union of the two LiveData masks.
        if ((dirtyFlags & 0x2bl) != 0) {
            boolean s1 = (dirtyFlags & 0x29l) != 0;
            if (s1) {
                LiveData videoPausedData = null;
                if (presenterE != null) {
                    // read presenterE.isVideoPaused()
                    videoPausedData = presenterE.isVideoPaused();
                }
                updateLiveDataRegistration(0, videoPausedData);

                // read ViewDataBinding.safeUnbox(presenterE.isVideoPaused().getValue())
                boolean presenterEVideoPaused = ViewDataBinding.safeUnbox(
                        videoPausedData != null ? (Boolean) videoPausedData.getValue() : null);
                if (s1) {
                    if (presenterEVideoPaused) {
                        dirtyFlags |= 0x80l;
                    } else {
                        dirtyFlags |= 0x40l;
                    }
                }

                // A paused video hides the capture view with INVISIBLE, which keeps its layout
                // space.
                if (presenterEVideoPaused) {
                    previewVisibility = View.INVISIBLE;
                }
            }
            boolean s2 = (dirtyFlags & 0x2al) != 0;
            if (s2) {
                LiveData pipModeData = null;
                if (presenterE != null) {
                    // read presenterE.isPipMode()
                    pipModeData = presenterE.isPipMode();
                }
                updateLiveDataRegistration(1, pipModeData);

                // read ViewDataBinding.safeUnbox(presenterE.isPipMode().getValue())
                boolean pipMode = ViewDataBinding.safeUnbox(
                        pipModeData != null ? (Boolean) pipModeData.getValue() : null);
                if (s2) {
                    if (pipMode) {
                        dirtyFlags |= 0x200l;
                    } else {
                        dirtyFlags |= 0x100l;
                    }
                }

                // getDimension returns the resource's size in pixels. A null presenterE or pip
                // value reads as false, so the non-pip dimension is used.
                if (pipMode) {
                    previewMaxSize = captureView.getResources().getDimension(R.dimen.video_preview_pip_max_size);
                } else {
                    previewMaxSize = captureView.getResources().getDimension(R.dimen.video_preview_max_size);
                }
            }
        }
        // 0x30 fires on a new touch listener or a full rebind, and passes null through when none
        // is set.
        if ((dirtyFlags & 0x30l) != 0) {
            captureView.setOnTouchListener(touch);
        }
        if ((dirtyFlags & 0x29l) != 0) {
            this.captureView.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x2al) != 0) {
            // This runs only when the 0x2a block above ran, so previewMaxSize always holds one of
            // the two dimensions and never the initial 0.
            BindingAdapters.setMaxSize(this.captureView, previewMaxSize);
        }
        if ((dirtyFlags & 0x20l) != 0) {
            // The click listener is final, so it is attached only on a full rebind.
            this.previewView.setOnClickListener(this.pipClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same
        // presenter.
        MenuViewModel presenterE = mPresenterE;
        // presenterE != null
        boolean presenterENotNull = presenterE != null;
        if (presenterENotNull) {
            presenterE.onPreviewClicked();
        }
    }

    static {
        // Every bound view is located by tag, so no id map is needed.
        viewIds = null;
    }

}
