/*
 * Binds the login screen's two click listeners and drives the included wait layout from the view
 * model's getInProgress LiveData. Setters mark bits 0x2, 0x4 and 0x8, the LiveData observed in
 * slot 0 marks 0x1, and invalidateAll sets 0x10. executeBindings snapshots and clears these bits,
 * rereads and re-registers the LiveData when it or the model changed, sets only the listeners
 * whose bits are present, and then runs the wait layout's bindings. The wait layout also follows
 * this binding's invalidation, pending check and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import assistant.GenericLoginViewModel;

public class LoginBinding extends ContactActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The wait_layout include under the root gets slot 3, and seven id-only views take slots 4
        // to 10, for 11 slots in all.
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{3}, new int[]{cc.cans.canscloud.R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.cans.canscloud.R.id.background, 4);
        sViewsWithIds.put(cc.cans.canscloud.R.id.background_cloud, 5);
        sViewsWithIds.put(cc.cans.canscloud.R.id.slide, 6);
        sViewsWithIds.put(cc.cans.canscloud.R.id.icon_cans, 7);
        sViewsWithIds.put(cc.cans.canscloud.R.id.img_login, 8);
        sViewsWithIds.put(cc.cans.canscloud.R.id.content, 9);
        sViewsWithIds.put(cc.cans.canscloud.R.id.logout, 10);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    @Nullable
    private final ProgressBinding waitLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single case in onFieldChange. Slots 1 and 2 become actionsLayout and
        // confirmButton, the only parent views given bindings.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (AppCompatButton) bindings[2], (RelativeLayout) bindings[9], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[10], (RelativeLayout) bindings[6]);
        this.actionsLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.waitLayout = (ProgressBinding) bindings[3];
        setContainedBinding(this.waitLayout);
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
        // This stays true while the included wait layout still has work, even after this binding's
        // own flags are clear.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks tested in executeBindings (0x19, 0x12, 0x14), so a full
            // refresh rereads the LiveData and resets both listeners.
            mDirtyFlags = 0x10L;
        }
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        // A change reported with fieldId 0 marks 0x1, which the 0x19 mask picks up to reread the
        // value. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13, 108 and 155 are accepted; any other id returns false.
        if (13 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (108 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setViewModel((GenericLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored as secondaryClickListener, which executeBindings() puts on actionsLayout (mask 0x12).
     */
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.secondaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stored as primaryClickListener, which executeBindings() puts on confirmButton (mask 0x14).
     */
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.primaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GenericLoginViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread getInProgress from the new model and move the slot 0
        // observer to its LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        GenericLoginViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoggedInGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoggedIn = null;

        // 0x19 combines the LiveData bit 0x1, the model bit 0x8 and the refresh bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.loggedIn
                viewModelLoggedIn = viewModel.getInProgress();
            }
            // With no model, null is registered, so slot 0 no longer follows the previous model's
            // LiveData.
            updateLiveDataRegistration(0, viewModelLoggedIn);

            if (viewModelLoggedIn != null) {
                // read the current value of viewModel.loggedIn
                viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionsLayout.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.confirmButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The value stays a Boolean, so a null model or null LiveData gives setLoading(null)
            // rather than false.
            this.waitLayout.setLoading(viewModelLoggedInGetValue);
        }
        // This runs last so the wait layout applies the loading value given just above in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
