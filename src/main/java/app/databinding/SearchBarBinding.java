/*
 * Binds a search bar to a ValueEditorViewModel in both directions: the model's value LiveData
 * fills the text field, and a text watcher writes edits back into that LiveData. The model's busy
 * LiveData hides the whole bar, its allowEmpty flag picks the input type, and the clear button
 * calls showBusy on the model. LiveData changes arrive through onFieldChange as dirty bits, while
 * setController and invalidateAll add their own bits. executeBindings then applies each view
 * update only when a bit it depends on is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import phonebook.ValueEditorViewModel;

@SuppressWarnings("unchecked")
public class SearchBarBinding extends IconBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mClearListener;
    @Nullable
    private final RelativeLayout mRoot;
    @Nullable
    private final EditText mSearchInput;

    /**
     * Bits: 0x1 means the value text changed, 0x2 busy changed, 0x4 the controller was replaced,
     * 0x8 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the text field, 2 the clear button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // Two observable slots: 0 for the value LiveData and 1 for the busy LiveData.
        super(bindingComponent, root, 2,
                (ImageView) bindings[2]
        );
        this.clear.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSearchInput = (EditText) bindings[1];
        this.mSearchInput.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks to onClick. The listener is created once and
        // is attached only on a full invalidation.
        mClearListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xd, 0xe, 0xc and 0x8), so
                // this forces a complete pass, including attaching the listener and the watcher.
                mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to onTextChanged (bit 0x1) and slot 1 to onVisibleChanged (bit 0x2),
        // matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is handled; any other id returns false.
        if (44 == variableId) {
            setController((ValueEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	public void setController(@Nullable ValueEditorViewModel Controller) {
		this.mItemViewModel = Controller;
		synchronized(this) {
			// Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so a new controller refreshes the text,
			// the visibility and the input type.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValueEditorViewModel controller = mItemViewModel;
        String controllerItemViewModelValueLiveDataGetValue;
        int controllerItemViewModelAllowEmptyInt3Int32;
        int controllerItemViewModelBusyLiveDataGetValueViewGONEViewVISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means a text change, a new controller or a full invalidation; a busy change
            // alone does not rewrite the text.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> controllerItemViewModelValueLiveData;
                if (controller != null) {
                    controllerItemViewModelValueLiveData = controller.getValueLiveData();
                } else {
                    controllerItemViewModelValueLiveData = null;
                }
                // The slot 0 observer follows the current controller's value LiveData and is
                // dropped when there is no controller.
                updateLiveDataRegistration(0, controllerItemViewModelValueLiveData);
                if (controllerItemViewModelValueLiveData != null) {
                    controllerItemViewModelValueLiveDataGetValue = controllerItemViewModelValueLiveData.getValue();
                } else {
                    controllerItemViewModelValueLiveDataGetValue = null;
                }
            } else {
                controllerItemViewModelValueLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> controllerItemViewModelBusyLiveData;
                if (controller != null) {
                    controllerItemViewModelBusyLiveData = controller.getBusyLiveData();
                } else {
                    controllerItemViewModelBusyLiveData = null;
                }
                updateLiveDataRegistration(1, controllerItemViewModelBusyLiveData);
                // A null busy value, or no controller, reads as false and keeps the bar visible.
                boolean androidxDatabindingViewDataBindingSafeUnboxControllerItemViewModelBusyLiveDataGetValue = ViewDataBinding.safeUnbox(controllerItemViewModelBusyLiveData != null ? controllerItemViewModelBusyLiveData.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxControllerItemViewModelBusyLiveDataGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the search bar is hidden while busy
                controllerItemViewModelBusyLiveDataGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxControllerItemViewModelBusyLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
            } else {
                // This value is not applied, because the visibility is written only under the same
                // 0xe mask.
                controllerItemViewModelBusyLiveDataGetValueViewGONEViewVISIBLE = 0;
            }
            // The input type depends only on the controller, so the LiveData bits 0x1 and 0x2
            // alone skip it.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean controllerItemViewModelAllowEmptyBoxedInt1;
                if (controller != null) {
                    controllerItemViewModelAllowEmptyBoxedInt1 = controller.getAllowEmpty();
                } else {
                    controllerItemViewModelAllowEmptyBoxedInt1 = false;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (controllerItemViewModelAllowEmptyBoxedInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: allowEmpty true gives 32; false, or no controller, gives 3.
                controllerItemViewModelAllowEmptyInt3Int32 = controllerItemViewModelAllowEmptyBoxedInt1 ? 32 : 3;
            } else {
                controllerItemViewModelAllowEmptyInt3Int32 = 0;
            }
        } else {
            controllerItemViewModelValueLiveDataGetValue = null;
            controllerItemViewModelAllowEmptyInt3Int32 = 0;
            controllerItemViewModelBusyLiveDataGetValueViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.clear.setOnClickListener(mClearListener);
            // Installed once; passing searchInputAndroidTextAttrChanged as the last argument ties
            // edits in the field to the inverse listener below.
            TextBindingAdapter.setTextWatcher(this.mSearchInput, null, null, null, searchInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mRoot.setVisibility(controllerItemViewModelBusyLiveDataGetValueViewGONEViewVISIBLE);
        }
        // Written only when getBuildSdkInt reports a level of at least 3.
        if ((dirtyFlags & 0xcL) != 0 && getBuildSdkInt() >= 3) {

            this.mSearchInput.setInputType(controllerItemViewModelAllowEmptyInt3Int32);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rewrites the field from the model; with no controller or no value, null is passed.
            TextBindingAdapter.setText(this.mSearchInput, controllerItemViewModelValueLiveDataGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId , View view) {
        // sourceId is not checked, because the clear button is the only ClickHandler this binding
        // creates; without a controller, a click does nothing.
        ValueEditorViewModel controller = mItemViewModel;
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.showBusy();
        }
    }
    // writes the edited text back into the controller's value
    private InverseBindingListener searchInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and stores it in the controller's value LiveData;
            // nothing is written when the controller or its LiveData is null.
            String callbackArg0 = TextBindingAdapter.getTextString(mSearchInput);
            MutableLiveData<String> controllerText = null;
            ValueEditorViewModel controller = mItemViewModel;



            if (controller != null) {


                controllerText = controller.getValueLiveData();

                if (controllerText != null) {

                    // setValue notifies the slot 0 observer, which sets bit 0x1 and schedules a
                    // pass that writes the text back to the field.
                    controllerText.setValue(callbackArg0);
                }
            }
        }
    };
}
