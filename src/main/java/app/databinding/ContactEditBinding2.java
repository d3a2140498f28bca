/*
 * Binds a single-value editor row to a ValueEditorViewModel. The edit field shows the model's
 * value LiveData and writes typed text back to it, the footer text shows the name of the model's
 * PhonebookType, the busy LiveData hides the footer layout, and the model's allow-empty flag picks
 * the field's input type. Setters and LiveData observers only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later snapshots those bits and touches only the views whose inputs
 * changed. Taps on the two containers reach onClick through two ClickHandler instances and call
 * the model's showBusy or save.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import cc.cans.canscloud.R;
import phonebook.PhonebookType;
import phonebook.ValueEditorViewModel;

/**
 * Dirty bits used throughout: 1 value LiveData, 2 type LiveData, 4 busy LiveData (indexes 0, 1 and
 * 2 given to updateLiveDataRegistration), 8 view model replaced, 16 full rebind requested by
 * invalidateAll.
 */
public class ContactEditBinding2 extends ContactBaseBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views located by id rather than by binding
     * tag; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout firstContainer;
    private final View.OnClickListener mCallbackSecond;
    private final View.OnClickListener mCallbackFirst;
    private final LinearLayout secondContainer;
    private final EditText editText;
    // Writes the text typed into the edit field back to the view model.
    private InverseBindingListener editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextBindingAdapter.getTextString(ContactEditBinding2.getEditText(ContactEditBinding2.this));
            ValueEditorViewModel viewModel = ContactEditBinding2.this.footerModel;
            // Both null checks make the watcher do nothing when no view model is bound or it
            // exposes no value LiveData. Setting the value fires the observer at index 0 (bit 1),
            // so the next bind writes the same text back into the field.
            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.getValueLiveData();
                if (value != null) {
                    value.setValue(textString);
                }
            }

        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind; the
     * constructor's invalidateAll then narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Each mask in executeBindings (31, 25, 26, 28, 24, 16)
            // contains 16, so this bit alone refreshes every view and reattaches the listeners and
            // the watcher.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 value, 1 type, 2 busy.
        // Returning true makes the base class schedule a rebind; false leaves things as they are.
        switch (localFieldId) {
            case 0:
                return this.onChangeNameField((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeUserField((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeEnabledField((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNameField(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData itself, sets a bit. Any other id returns false
        // and requests no rebind, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeUserField(MutableLiveData<PhonebookType> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEnabledField(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object source) {
        boolean variableSet = false;
        // Only variable id 44 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (44 == variableId) {
            variableSet = true;
            this.setViewModel((ValueEditorViewModel) source);
        }

        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View v) {
        // callbackId is the id each ClickHandler was built with in the constructor: 1 for the
        // first container, 2 for the second. With no view model bound, a tap does nothing.
        switch (callbackId) {
            case 1:
                ValueEditorViewModel firstModel = this.footerModel;
                if (firstModel != null) {
                    firstModel.showBusy();
                }
                break;
            case 2:
                ValueEditorViewModel secondModel = this.footerModel;
                if (secondModel != null) {
                    secondModel.save();
                }
        }

    }

    /**
     * Bit 8 makes every block in executeBindings run again, so updateLiveDataRegistration moves
     * the observers from the old model's LiveData to the new model's.
     */
    public void setViewModel(ValueEditorViewModel viewModel) {
        this.footerModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change arriving while binding runs sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int databinding_viewGone = 0;
        String databinding_userText = null;
        int databinding_typeTextView = 0;
        String databinding_editText = null;
        ValueEditorViewModel viewModel = this.footerModel;
        // Mask 31 covers every input bit. Example: typing a new value sets only bit 1, so 1 & 25
        // matches while 26, 28 and 24 do not, and only the edit field's text is rewritten.
        if ((dirtyFlags & 31L) != 0L) {
            LiveData liveData;
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.getValueLiveData();
                } else {
                    liveData = null;
                }

                // Registering null when no model is bound drops any observer still attached to a
                // previous model's LiveData.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    databinding_editText = (String) liveData.getValue();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.getTypeLiveData();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(1, liveData);
                PhonebookType type;
                if (liveData != null) {
                    type = (PhonebookType) liveData.getValue();
                } else {
                    type = null;
                }

                if (type != null) {
                    databinding_userText = type.getName();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.getBusyLiveData();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing model or a null value into false, so the footer stays
                // shown.
                boolean busy = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 28L) != 0L) {
                    if (busy) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE for setVisibility, so the footer layout
                // disappears while busy.
                if (busy) {
                    databinding_viewGone = 8;
                } else {
                    databinding_viewGone = 0;
                }
            }

            if ((dirtyFlags & 24L) != 0L) {
                boolean allowEmpty;
                if (viewModel != null) {
                    // Read directly rather than observed. A later change takes effect only when
                    // bit 8 or 16 makes this block run again.
                    allowEmpty = viewModel.getAllowEmpty();
                } else {
                    allowEmpty = false;
                }

                if ((dirtyFlags & 24L) != 0L) {
                    if (allowEmpty) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // The chosen value is passed to setInputType further down.
                if (allowEmpty) {
                    databinding_typeTextView = 32;
                } else {
                    databinding_typeTextView = 3;
                }
            }
        }

        if ((dirtyFlags & 28L) != 0L) {
            this.footerLayout.setVisibility(databinding_viewGone);
        }

        // Bit 16 only: click listeners and the text watcher are attached on a full rebind, not on
        // every value change.
        if ((dirtyFlags & 16L) != 0L) {
            this.firstContainer.setOnClickListener(this.mCallbackFirst);
            this.secondContainer.setOnClickListener(this.mCallbackSecond);
            TextBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextWatcher);
        }

        // Input type is applied only when the allow-empty block ran (mask 24) and the SDK check
        // passes.
        if ((dirtyFlags & 24L) != 0L && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.editText.setInputType(databinding_typeTextView);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextBindingAdapter.setText(this.editText, databinding_editText);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapter.setText(this.footerText, databinding_userText);
        }

    }


    /**
     * Static accessor that the anonymous watcher uses to reach the private editText field.
     */
    static EditText getEditText(ContactEditBinding2 binding) {
        return binding.editText;
    }

    /**
     * bindings has 6 slots. Slot 5, the divider, is located by id through sViewsWithIds and its
     * tag is not cleared. The superclass takes slots 5, 0 and 3, and this class keeps 1, 2 and 4.
     */
    private ContactEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (View) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.footerLayout.setTag(null);
        this.firstContainer = (LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        this.editText = (EditText) bindings[4];
        this.editText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        // Ids 2 and 1 here are the callbackId values that onClick switches on.
        this.mCallbackSecond = new ClickHandler(this, 2);
        this.mCallbackFirst = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ContactEditBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots mapBindings collects from root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
}
