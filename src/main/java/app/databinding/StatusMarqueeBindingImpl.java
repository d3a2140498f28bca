/*
 * Shows a view model's display name in a marquee text and routes taps on two icons to the view
 * model's goBack and goForward. Changes arrive through setViewModel or through the observed
 * display-name LiveData. Each change sets a bit in dirtyFlags and requests a rebind, and
 * executeBindings then reads a snapshot of those bits to decide what to refresh. Click listeners
 * are attached only on a full rebind, while the text refreshes on any change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import adapters.TextBindingAdapter;
import app.call.StatusNavigator;
import callback.ClickHandler;
import calls.contact.CallInfoModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.views.MarqueeTextView;

public class StatusMarqueeBindingImpl extends StatusMarqueeBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: display name changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final ImageView statusIcon2;
    private final View.OnClickListener callbackBack;
    private final View.OnClickListener callbackForward;

    static {
        // Only the three unbound views are looked up by id. The bound views in slots 1 to 3 are
        // found through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.status_fragment, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    public StatusMarqueeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets bit 0 and is reported as handled; any other field id is ignored.
     */
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full rebind, because executeBindings tests both 7L and 4L and
            // both masks include that bit.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData) data, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Only variable id 155 is recognized, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false.
        if (155 == variableId) {
            setViewModel((StatusNavigator) data);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StatusNavigator viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the display name and re-register its observer.
            // Without bit 2, the click listeners stay as they are.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Source id 1 is the forward callback and id 2 the back callback, matching the ids given
        // to the two ClickHandlers in the constructor. A null view model turns the tap into a
        // no-op.
        switch (sourceId) {
            case 1:
                if (this.viewModel != null) {
                    this.viewModel.goForward();
                    return;
                }
                return;
            case 2:
                if (this.viewModel != null) {
                    this.viewModel.goBack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        androidx.lifecycle.LiveData displayName;
        String displayNameGet = null;
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallInfoModel viewmodel = this.viewModel;
        if ((7L & dirtyFlags) != 0L) {
            if (viewmodel != null) {
                displayName = viewmodel.getDisplayName();
            } else {
                displayName = null;
            }
            // Registering on each pass moves the observer to the new LiveData, or removes it when
            // the view model is null. In that case the text is set to null.
            updateLiveDataRegistration(0, displayName);
            if (displayName != null) {
                displayNameGet = (String) displayName.getValue();
            }
        }
        if ((4L & dirtyFlags) != 0L) {
            // The callbacks are final and check the view model at click time, so they only need
            // attaching once, on the full rebind.
            this.statusIcon.setOnClickListener(this.callbackBack);
            this.statusIcon2.setOnClickListener(this.callbackForward);
        }
        if ((7L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.marqueeText, displayNameGet);
        }
    }

    private StatusMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes 1 as the local field count for the single observed LiveData. Slot 3 becomes the
        // back icon, and slot 2, kept below as statusIcon2, is the forward icon.
        super(bindingComponent, root, 1, (ImageView) views[3], (MarqueeTextView) views[1], (Guideline) views[5], (Guideline) views[6], (FragmentContainerView) views[4]);
        this.statusIcon.setTag(null);
        this.marqueeText.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.statusIcon2 = (ImageView) views[2];
        this.statusIcon2.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first rebind attaches real
        // listeners rather than null.
        this.callbackBack = new ClickHandler(this, 2);
        this.callbackForward = new ClickHandler(this, 1);
        invalidateAll();
    }
}
