/*
 * Binds a marquee text view to the title LiveData of a ContactHeaderModel and gives the root
 * layout a click listener. setViewModel stores the model and requests a rebind. executeBindings
 * registers the title LiveData as local field 0, so later value changes come back through
 * onFieldChange and onTitleChanged as dirty bit 0x1. The root's listener is a ClickHandler built
 * with this binding as its callback. onClick passes the model's account id to its account actions
 * and does nothing when either is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account.AccountActions;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.viewmodel.ContactHeaderModel;
import cc.cans.canscloud.views.MarqueeTextView;

public class MarqueeTextBinding extends MarqueeBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap =  null;
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the root RelativeLayout, is kept here because the parent constructor takes only the
     * marquee view.
     */
    @NonNull
    private final RelativeLayout root;
    /**
     * This listener is created once in the constructor and attached to the root only on a
     * full-refresh pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public MarqueeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        // Field id 0 means the LiveData's value itself changed, and returning true tells the base
        // class that a rebind is needed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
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
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title LiveData, is observed, matching the count of 1 given to
        // the parent constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ContactHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactHeaderModel ViewModel) {
        this.text = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, 0x1 a title change and 0x4 a full refresh.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // The model is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the calls.
        final ContactHeaderModel viewModel = this.text;
        if (viewModel != null) {
            AccountActions viewModelGetAccountActions = viewModel.getAccountActions();
            if (viewModelGetAccountActions != null) {
                viewModelGetAccountActions.onListValueChanged(viewModel.getAccountId());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFields;
        synchronized(this) {
            dirtyFields = dirtyFlags;
            dirtyFlags = 0;
        }
        ContactHeaderModel viewModel = this.text;
        String viewModelGetTitleLiveDataValue = null;
        // Mask 0x7 covers every bit, so any change reloads the title. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFields & 0x7L) != 0) {
            LiveData<?> viewModelTitleLiveData;
            if (viewModel != null) {
                viewModelTitleLiveData = viewModel.getTitleLiveData();
            }
            else {
                viewModelTitleLiveData = null;
            }
            // also unregisters the observer when there is no view model
            updateLiveDataRegistration(0, viewModelTitleLiveData);
            if (viewModelTitleLiveData != null) {
                viewModelGetTitleLiveDataValue = (String) viewModelTitleLiveData.getValue();
            }
        }
        // Only a full refresh re-attaches the listener. With flags of 0x2, the value 0x2 & 0x4 is
        // zero and this step is skipped.
        if ((dirtyFields & 0x4L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFields & 0x7L) != 0) {
            // When there is no model or no value, null is passed to the adapter.
            TextBindingAdapter.setText(this.marquee, viewModelGetTitleLiveDataValue);
        }
    }

    private MarqueeTextBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MarqueeTextView) bindings[1]
                );
        this.root = (RelativeLayout) bindings[0] ;
        this.root.setTag(null);
        this.marquee.setTag(null);
        setRootTag(root);
        // The listener must exist before the first binding pass, because that pass attaches it to
        // the root.
        clickListener = new ClickHandler(this, 1);
        // runs a pending update, so the data is applied even before first frame
        invalidateAll();
    }
}
