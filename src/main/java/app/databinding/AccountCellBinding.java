/*
 * Binds one account row, made of a RelativeLayout container, a name TextView and an icon
 * ImageView, to an AccountItem model. Setting the model, or a change in one of five observed
 * LiveData values, ORs a bit into dirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and redraws only the views whose masks they hit. The text is the display
 * name followed by either the description or the subtitle, chosen by isDescriptionShown. A click
 * on the container hands the current subtitle to the model's AccountActions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.AccountActions;
import callback.ClickHandler;
import app.device.BindingAdapters;
import app.viewmodel.AccountItem;

public class AccountCellBinding extends HolderBinding implements ClickHandler.ClickCallback {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView iconImage;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Holds -1, with every bit set, until the constructor's invalidateAll replaces it with 0x40.
     * Bits 0x1 to 0x10 mark changes in observed slots 0 to 4, 0x20 marks a new model and 0x40 a
     * full rebind.
     */
    private long dirtyFlags = -1L;

    public AccountCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private AccountCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Starts with a full rebind so the first executeBindings pass fills every view.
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
            // Overwrites instead of ORing, because 0x40 lies inside every mask executeBindings
            // tests, so earlier per-field bits would change nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onStateChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onIconResChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers with model.getSubtitle(). Bit 0x1 is inside
     * mask 0x67, so the row text is rebuilt and isDescriptionShown is read again.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<String> subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Handles slot 1, the display-name LiveData, marking 0x2 for the same 0x67 text rebuild.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<String> subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2 holds the description LiveData; 0x4 also rebuilds the text through 0x67.
     */
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<String> description, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 3 is the state LiveData. 0x8 is only in mask 0x68, so only the state image is redrawn.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<Integer> state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 4 is the icon resource LiveData; 0x10 is only in mask 0x70.
     */
    private boolean onIconResChanged(androidx.lifecycle.MutableLiveData<Integer> icon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setAccountModel((AccountItem) variable);
        } else {
            // Return false if nothing matches
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each step stops silently on null: with no model, no AccountActions or no subtitle
        // LiveData the click does nothing. onAccountClicked receives the subtitle's current value,
        // which may itself be null, not the display name.
        boolean viewModelNotNull = dataSource != null ? true : false;
        if (viewModelNotNull) {
            AccountActions accountActions = dataSource.getActions();
            // is account.getActions()!=null
            boolean accountAccountActionsViewModelPrefAccountNameNotNull = accountActions != null ? true : false;
            if (accountAccountActionsViewModelPrefAccountNameNotNull) {


                // read account.getSubtitle()
                androidx.lifecycle.LiveData<String> accountViewModelPrefAccountName = viewModelNotNull ? dataSource.getSubtitle() : null;
                // is account.getSubtitle()!=null
                boolean accountViewModelPrefAccountNameNotNull = accountViewModelPrefAccountName != null ? true : false;
                if (accountViewModelPrefAccountNameNotNull) {


                    // read account.getSubtitle().getValue()
                    String accountViewModelPrefAccountNameJavaLangStringGetValue = accountViewModelPrefAccountName.getValue();
                    accountActions.onAccountClicked(accountViewModelPrefAccountNameJavaLangStringGetValue);
                }
            }
        }
    }

    /**
     * Bit 0x20 is in every mask, so the next pass rereads everything. A null model is accepted:
     * string concatenation then yields the text null null, and state and icon both unbox to 0.
     */
    public void setAccountModel(@Nullable AccountItem accountModel) {
        this.dataSource = accountModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the field in one locked step, so a change that arrives while views are
        // being set marks the field again and gets its own pass. Branch bits 0x80 and 0x100 go
        // only into this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountItem model = this.dataSource;
        androidx.lifecycle.LiveData<String> modelDisplayName = null;
        int modelStateGetResId = 0;
        androidx.lifecycle.LiveData<Integer> modelState = null;
        int modelIcon2GetResId = 0;
        androidx.lifecycle.LiveData<Integer> modelIcon2 = null;
        java.lang.String accountText = null;
        java.lang.String account = null;
        androidx.lifecycle.LiveData<String> subtitle = null;
        androidx.lifecycle.LiveData<String> description = null;
        java.lang.String modelSubtitleGetValue = null;
        java.lang.String modelDescriptionGetValue = null;

        boolean modelBound = false;
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x67L) != 0) {
                if (model != null) {
                    // read model.getDisplayName()
                    modelDisplayName = model.getDisplayName();
                    modelBound = model.isDescriptionShown();
                }

                updateLiveDataRegistration(1, modelDisplayName);

                // Exactly one branch bit is set: 0x100 to read the description, 0x80 to read the
                // subtitle. Only the LiveData that will be shown is read and registered in this
                // pass.
                if ((dirtyFlags & 0x67L) != 0) {
                    if (modelBound) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read (model.getDisplayName().getValue())+(" ")
                account = (modelDisplayName != null ? modelDisplayName.getValue() : null) + " ";
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.getState()
                    modelState = model.getState();
                }

                updateLiveDataRegistration(3, modelState);

                modelStateGetResId = ViewDataBinding.safeUnbox(modelState != null ? modelState.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.getIconRes()
                    modelIcon2 = model.getIconRes();
                }

                updateLiveDataRegistration(4, modelIcon2);

                modelIcon2GetResId = ViewDataBinding.safeUnbox(modelIcon2 != null ? modelIcon2.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (model != null) {
                // read model.getSubtitle()
                subtitle = model.getSubtitle();
            }

            // Slot 0 is refreshed only when the subtitle branch is taken. While the description is
            // shown, the subtitle registration stays as it was last set.
            updateLiveDataRegistration(0, subtitle);

            if (subtitle != null) {
                // read model.getSubtitle().getValue()
                modelSubtitleGetValue = subtitle.getValue();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (model != null) {
                // read model.getDescription()
                description = model.getDescription();
            }

            updateLiveDataRegistration(2, description);

            if (description != null) {
                // read model.getDescription().getValue()
                modelDescriptionGetValue = description.getValue();
            }
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // read (display name + " ") + (model.isDescriptionShown() ? description : subtitle)
            accountText = account + (modelBound ? modelDescriptionGetValue : modelSubtitleGetValue);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x67L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, accountText);

        }

        if ((dirtyFlags & 0x68L) != 0) {
            // Both adapters write iconImage. On a full rebind the state image is applied first and
            // the icon resource second.
            BindingAdapters.setStateImage(this.iconImage, modelStateGetResId);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setImageRes(this.iconImage, modelIcon2GetResId);
        }
    }
}
