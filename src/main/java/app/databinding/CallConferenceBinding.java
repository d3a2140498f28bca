/*
 * Binds one layout's root visibility and icon tap to an ActionListener view model. setViewModel
 * stores the model and requests a rebind. executeBindings then reads the model's in-conference and
 * paused LiveData, registers to observe both, and hides the root unless both are true. Observed
 * changes reach onFieldChange, which only sets dirty bits, so every view update happens inside
 * executeBindings. A tap on the icon reaches onClick as the ClickHandler callback and is passed to
 * the model's onIconClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.call.ActionListener;
import callback.ClickHandler;
import cc.cans.canscloud.R;

public class CallConferenceBinding extends TitleBinding  implements ClickHandler.ClickCallback{

    /**
     * With no included layouts, mapBindings fills slots only from the layout's own views and the
     * ids listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the call_conference view in slot 2 of the bindings array, which is the TextView
        // handed to the superclass.
        sViewsWithIds.put(R.id.call_conference, 2);
    }

    /**
     * Dirty bits: 1 means the in-conference LiveData changed, 2 the paused LiveData changed, 4 the
     * view model was replaced, and 8 a full invalidation; bits 16 to 128 are set only on the local
     * copy in executeBindings. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    private final ImageView mCallIcon;

    private final View.OnClickListener mCallback;

    private final LinearLayout mRootLayout;

    public CallConferenceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the icon, 2 the call_conference view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CallConferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mCallIcon = (ImageView) bindings[1];
        this.mCallIcon.setTag((Object) null);
        setRootTag(root);
        // The click source id is 1, but onClick ignores the id.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping earlier bits. Bit 8 alone still passes every
            // 15 mask in executeBindings and also reattaches the click listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration ids in executeBindings: 0 for
        // getInConference, 1 for getPaused.
        switch (localFieldId) {
            case 0:
                return onChangeIsVisible((MutableLiveData<Boolean>) object,
                        fieldId);
            case 1:
                return onChangeIsActive((MutableLiveData<Boolean>) object,
                        fieldId);
        }

        return false;
    }

    private boolean onChangeIsActive(MutableLiveData<Boolean> AviewModelIsActive, int fieldId) {
        // fieldId 0 is the whole-value change from the observed LiveData; any other id is reported
        // as unhandled and leaves the bits alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeIsVisible(MutableLiveData<Boolean> AviewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (36 == variableId) {
            setViewModel((ActionListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel( ActionListener viewModel) {

        // viewModel is a field inherited from TitleBinding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId,  View mid) {
        ActionListener vwm = this.viewModel;
        // Despite the name, true means a model is present; with no model the tap is dropped.
        boolean viewModelFalse = vwm != null;
        if (viewModelFalse) {
            vwm.onIconClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means changes arriving during the rest of
        // this pass set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionListener avtm = this.viewModel;

        LiveData<Boolean> aviewModelIsActiveJava=null,aviewModelIsVisibleJava = null;
        Boolean aviewModelIsActiveNative = null,aviewModelIsVisibleNative = null;

        boolean aviewModelIsActive = false,aviewModelIsVisible = false;

        int aviewModelIsVisibility=0;

        // Any pending bit re-reads in-conference, so a change to paused alone still recomputes
        // visibility from both values.
        if ((dirtyFlags & 15L) != 0L) {
            aviewModelIsVisibleJava = avtm != null ? avtm.getInConference() : null;

            /*update livedata registration for aviewModelIsVisibleJava*/

            updateLiveDataRegistration(0, aviewModelIsVisibleJava);

            aviewModelIsVisibleNative = aviewModelIsVisibleJava!=null?aviewModelIsVisibleJava.getValue():null;
            // safeUnbox turns a null model, null LiveData or null value into false.
            aviewModelIsVisible = safeUnbox(aviewModelIsVisibleNative);

            if ((dirtyFlags & 15L) != 0) {
                if (aviewModelIsVisible) {
                    // Bit 32 marks the true branch, so the paused LiveData below is read and
                    // registered only while in conference; otherwise slot 1 keeps whatever
                    // registration it already had.
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        if ((dirtyFlags & 32L) != 0L) {
            aviewModelIsActiveJava = avtm != null ? avtm.getPaused() : null;

            /*update livedata registration for aviewModelIsActiveJava*/
            updateLiveDataRegistration(1, aviewModelIsActiveJava);

            aviewModelIsActiveNative = aviewModelIsActiveJava!=null?aviewModelIsActiveJava.getValue():null;
            aviewModelIsActive = safeUnbox(aviewModelIsActiveNative);
        }

        if ((dirtyFlags & 15L) != 0L) {
            // the layout is shown only when both visible and active
            if (!aviewModelIsVisible) aviewModelIsActive = false;

            if ((dirtyFlags & 15L) != 0) {
                if (aviewModelIsActive) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // Visibility stays 0 (View.VISIBLE) only when both values are true; otherwise it is 8
            // (View.GONE). Example: in-conference true and paused false gives active false, so the
            // root becomes GONE.
            if (!aviewModelIsActive) aviewModelIsVisibility = 8;
        }

        if ((dirtyFlags & 15L) != 0L) {
            this.mRootLayout.setVisibility(aviewModelIsVisibility);
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached after construction or a
        // full invalidation, not on each data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.mCallIcon.setOnClickListener(this.mCallback);
        }
    }
}
