/*
 * Binds a call-status row in which the title marquee shows the display name of the CallItem given
 * as view model. The timer, status text and hold layout are only located by id. Setting the view
 * model, or a change in its display-name LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-registers the current LiveData under local field 0 and pushes its value
 * into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.call.CallItem;
import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;
import cc.cans.canscloud.views.MarqueeTextView;

public class CallStatusBinding extends ChronometerMarqueeBinding {
    private static final ViewDataBinding.IncludedLayouts ENTRY_INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    static {
        // There are no includes; VIEW_IDS places the views without binding expressions into slots
        // 2 to 4, while slots 0 and 1 are the tagged root layout and title whose tags the
        // constructor clears.
        ENTRY_INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        CallStatusBinding.VIEW_IDS.put(R.id.call_timer, 2);
        CallStatusBinding.VIEW_IDS.put(R.id.status_call, 3);
        CallStatusBinding.VIEW_IDS.put(R.id.hold, 4);
    }

    public CallStatusBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, CallStatusBinding.ENTRY_INCLUDES, CallStatusBinding.VIEW_IDS));
    }
    
    private CallStatusBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (Chronometer)array[2], (MarqueeTextView)array[1], (LinearLayout)array[4], (LinearLayout)array[0], (TextView)array[3]);
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.rightLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Field id 0 is a change of the LiveData value itself; any other id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeObservableDisplayName(final MutableLiveData<String> displayName, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation, 0x1 a display-name change and 0x2 a new view
            // model, so the 0x7 mask in executeBindings fires on any of the three.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n == 0) {
            return this.onChangeObservableDisplayName((MutableLiveData<String>)o, n2);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = false;
        // 155 is the variable id used for the view model; any other id is refused by returning
        // false.
        if (155 == n) {
            this.setViewModel((CallItem)o);
            b = true;
        }
        return b;
    }
    
    @Override
    public void setViewModel(final CallItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CallItem viewModel = this.viewModel;
        String value = null;
        // Re-registering field 0 moves the observer from the old LiveData to the current one; with
        // a null view model the registration is cleared and the title gets null. Example: after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the name is read and shown.
        if ((0x7L & dirtyFlags) != 0x0L) {
            LiveData<String> displayName;
            if (viewModel != null) {
                displayName = viewModel.getDisplayName();
            }
            else {
                displayName = null;
            }
            this.updateLiveDataRegistration(0, displayName);
            if (displayName != null) {
                value = displayName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextBindingAdapter.setText(this.title, value);
        }
    }
}
