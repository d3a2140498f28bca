/*
 * Concrete binding for a camera layout that shows or hides a capture ImageView from the
 * presenter's active state and forwards taps on it to the presenter. setPresenter and changes to
 * the presenter's LiveData each set a dirty bit and request a rebind. executeBindings then
 * snapshots the bits, re-reads getActiveState, re-registers the LiveData observer in slot 0 and
 * applies the visibility. The click listener is attached on the pass after invalidateAll, and
 * onClick reads mPresenter at tap time, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.cans.canscloud.R;

public class QrCaptureBinding extends app.databinding.CameraFragmentBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the fragment container and texture view are found by id; slots 0 and 1, the root
        // and the capture ImageView, come from binding tags, which are cleared below.
        sViewsWithIds.put(R.id.top_bar_fragment, 2);
        sViewsWithIds.put(R.id.qr_code_capture_texture, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView qrButton;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public QrCaptureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QrCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used by executeBindings for the active state LiveData.
        super(bindingComponent, root, 1
            , (android.view.TextureView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrButton = (android.widget.ImageView) bindings[1];
        this.qrButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a third bit beyond the two mapped flags, and every mask in
                // executeBindings includes it, so a full invalidate re-runs every step, including
                // attaching the click listener.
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
        if (155 == variableId) {
            setPresenter((assistant.CameraPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable assistant.CameraPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // presenter
        assistant.CameraPresenter presenter2 = mPresenter;
        // presenter != null
        boolean modelNotNull = false;

        // A tap before a presenter is set, or after it is set to null, does nothing; callbackId is
        // not checked because mCallback2 is the only callback.
        modelNotNull = (presenter2) != (null);
        if (modelNotNull) {
            presenter2.onCaptureClick();
        }
    }

    private boolean onPresenterChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Presenter, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class request a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        assistant.CameraPresenter presenter = mPresenter;
        androidx.lifecycle.LiveData presenterActiveState = null;
        int visibilityPresenterActiveStateViewGoneViewVisible = 0;
        boolean presenterActiveStateGet = false;
        java.lang.Boolean presenterActiveStateGet1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    // read presenter.getActiveState()
                    presenterActiveState = presenter.getActiveState();
                }
            androidx.lifecycle.LiveData presenterActiveStateJavaLangObjectNull = presenterActiveState;

            // Re-registering on each pass moves the observer to the current presenter's LiveData,
            // and passing null when there is no presenter or no state removes any earlier
            // observer.
            updateLiveDataRegistration(0, presenterActiveStateJavaLangObjectNull);


            // Worked cases: no presenter or a null value unboxes to false and leaves the button
            // GONE, while a value of true makes it VISIBLE; a later change to false hides it again
            // through onPresenterChanged.
            if (presenterActiveStateJavaLangObjectNull != null) {
                // read presenter.getActiveState().getValue()
                presenterActiveStateGet1 = (java.lang.Boolean) presenterActiveStateJavaLangObjectNull.getValue();
            }

                // read safeUnbox(presenter.getActiveState().getValue())
                presenterActiveStateGet = safeUnbox(presenterActiveStateGet1);
            if((dirtyFlags & 0x7L) != 0) {
                if(presenterActiveStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(presenter.getActiveState().getValue()) ? View.VISIBLE : View.GONE
                visibilityPresenterActiveStateViewGoneViewVisible = ((presenterActiveStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, after invalidateAll, since the listener object is
            // created once and never replaced.
            this.qrButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.qrButton.setVisibility(visibilityPresenterActiveStateViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.activeState
        flag 1 (0x2L): presenter
    flag mapping end*/
}
