/*
 * Binds a login screen's views to an AssistantViewModel, a DomainViewModel, several click
 * listeners and an included wait layout. Setters and LiveData callbacks set bits in mDirtyFlags
 * under the object's lock, and executeBindings consumes them to update only the affected views.
 * Text typed into nameEdit flows back through textCallback into the LiveData that
 * AssistantViewModel.getDomain returns. That LiveData also feeds the text shown in the same field,
 * so the two directions form a loop. The DomainViewModel's loading LiveData drives the wait
 * layout. Invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to
 * the included wait binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginFragmentBinding extends ContactEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Binding of the included wait layout; it is nested under this binding so that it rebinds and
     * receives the lifecycle owner together with its parent.
     */
    @NonNull
    private final app.databinding.ProgressBinding waitLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textCallback = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of nameEdit and pushes the text into the view model's LiveData; the
        // edit is dropped when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Writes the edited text back into loginViewModel.loginText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel
            assistant.AssistantViewModel viewModel = mEventModel;
            // viewModel.loginText != null
            boolean viewModelLoginTextJavaLangObjectNull = false;
            // viewModel.loginText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginText = viewModel.getDomain();

                viewModelLoginTextJavaLangObjectNull = (viewModelLoginText) != (null);
                if (viewModelLoginTextJavaLangObjectNull) {




                    // This setValue notifies onChangeLoginText, which marks bit 0x2 and rebinds
                    // the same text into nameEdit; TextViewBindingAdapter.setText skips text that
                    // is unchanged, which stops the loop.
                    viewModelLoginText.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // state field attributes
    private long mDirtyFlags = -1;
    static {
        // Eighteen slots, where the view at slot 0 includes the wait_layout layout, whose binding
        // goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[] {"wait_layout"}
                , new int[] {5}
                , new int[] {cc.cans.canscloud.R.layout.wait_layout});
        // Slots 6 to 17 are found by view id; slots 0 to 4 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.cans.canscloud.R.id.background, 6);
        sViewsWithIds.put(cc.cans.canscloud.R.id.background_cloud, 7);
        sViewsWithIds.put(cc.cans.canscloud.R.id.slide, 8);
        sViewsWithIds.put(cc.cans.canscloud.R.id.icon_cans, 9);
        sViewsWithIds.put(cc.cans.canscloud.R.id.img_login, 10);
        sViewsWithIds.put(cc.cans.canscloud.R.id.content, 11);
        sViewsWithIds.put(cc.cans.canscloud.R.id.text_welcome, 12);
        sViewsWithIds.put(cc.cans.canscloud.R.id.validate, 13);
        sViewsWithIds.put(cc.cans.canscloud.R.id.text_validate, 14);
        sViewsWithIds.put(cc.cans.canscloud.R.id.text_domain, 15);
        sViewsWithIds.put(cc.cans.canscloud.R.id.validate_domain, 16);
        sViewsWithIds.put(cc.cans.canscloud.R.id.text_validate_domain, 17);
    }

    public LoginFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the loading LiveData and 1 for the text
        // LiveData.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                );
        // Clears the lookup tags on the views that were found by tag.
        this.nameLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (app.databinding.ProgressBinding) bindings[5];
        // Registers the child so the base class can track and rebind it along with this binding.
        setContainedBinding(this.waitLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is inside every mask that executeBindings tests, so a full invalidation
                // reruns every step, including attaching the text watcher.
                mDirtyFlags = 0x800L;
        }
        // Cascades to the child so that its views are also fully rebound.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending for the whole screen, even when this binding's
        // own flags are clear.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls: 0 is the loading
                // LiveData and 1 is the text LiveData.
                return onChangeDomainLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDomainLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DomainLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginText(androidx.lifecycle.MutableLiveData<java.lang.String> LoginText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner, so that any LiveData it observes follows this screen's
        // lifecycle.
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each numeric id matches the one the matching setter passes to notifyPropertyChanged;
            // an unknown id returns false.
            if (13 == variableId) {
                setLoginClickListener((android.view.View.OnClickListener) variable);
            }
            else if (43 == variableId) {
                setValidateClickListener((android.view.View.OnClickListener) variable);
            }
            else if (130 == variableId) {
                setLoginViewModel((assistant.AssistantViewModel) variable);
            }
            else if (95 == variableId) {
                setRegisterClickListener((android.view.View.OnClickListener) variable);
            }
            else if (3 == variableId) {
                setDomainClickListener((android.view.View.OnClickListener) variable);
            }
            else if (26 == variableId) {
                setForgotClickListener((android.view.View.OnClickListener) variable);
            }
            else if (109 == variableId) {
                setDomainValidateClickListener((android.view.View.OnClickListener) variable);
            }
            else if (155 == variableId) {
                setDomainViewModel((assistant.DomainViewModel) variable);
            }
            else if (62 == variableId) {
                setFooterClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLoginClickListener(@Nullable android.view.View.OnClickListener LoginClickListener) {
        this.mOnRemoveClickListener = LoginClickListener;
        synchronized(this) {
            // Each of the five setters that request a rebind owns one bit: 0x4 login, 0x10 login
            // model, 0x20 register, 0x80 forgot, 0x200 domain model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setForgotClickListener(@Nullable android.view.View.OnClickListener ForgotClickListener) {
        this.mOnMoreClickListener = ForgotClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setRegisterClickListener(@Nullable android.view.View.OnClickListener RegisterClickListener) {
        this.mOnPhotoClickListener = RegisterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable assistant.AssistantViewModel LoginViewModel) {
        this.mEventModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setDomainViewModel(@Nullable assistant.DomainViewModel DomainViewModel) {
        this.mViewModel = DomainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setDomainClickListener(@Nullable android.view.View.OnClickListener DomainClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mOnSaveClickListener = DomainClickListener;
    }
    public void setValidateClickListener(@Nullable android.view.View.OnClickListener ValidateClickListener) {
        this.mOnValidateClickListener = ValidateClickListener;
    }
    @Override
    public void setFooterClickListener(@Nullable android.view.View.OnClickListener FooterClickListener) {
        this.mOnDeleteClickListener = FooterClickListener;
    }
    public void setDomainValidateClickListener(@Nullable android.view.View.OnClickListener DomainValidateClickListener) {
        this.mOnAddClickListener = DomainValidateClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean domainLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        android.view.View.OnClickListener loginClickListener = mOnRemoveClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginText = null;
        assistant.AssistantViewModel loginViewModel = mEventModel;
        java.lang.String viewModelLoginTextGetValue = null;
        android.view.View.OnClickListener registerClickListener = mOnPhotoClickListener;
        android.view.View.OnClickListener forgotClickListener = mOnMoreClickListener;
        assistant.DomainViewModel viewModel = mViewModel;

        // 0x812 combines full invalidation, a new login model (0x10) and a text change (0x2); for
        // example, a new model gives 0x10 and 0x10 & 0x812 is nonzero.
        if ((dirtyFlags & 0x812L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loginText
                    viewModelLoginText = loginViewModel.getDomain();
                }
                // Registering null when there is no model stops observing any previous text
                // LiveData.
                updateLiveDataRegistration(1, viewModelLoginText);


                // read loginViewModel.loginText.getValue()
                if (viewModelLoginText != null) {
                    viewModelLoginTextGetValue = viewModelLoginText.getValue();
                }
        }
        // 0xa01 combines full invalidation, a new domain model (0x200) and a loading value change
        // (0x1).
        if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                if (viewModelLoading != null) {
                    domainLoading = viewModelLoading.getValue();
                }
        }
        // Each listener is reapplied only when its own bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x804L) != 0) {

            this.nameLayout.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.contentLayout.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.titleText.setOnClickListener(forgotClickListener);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            // Null text from a missing model or an unset value is still passed on to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelLoginTextGetValue);
        }
        // Only a full invalidation attaches the watcher, so it is added once when the view is
        // first bound rather than after every text change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textCallback);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // domainLoading stays null when there is no domain model or no value yet, and that
            // null is forwarded to the wait layout unchanged.
            this.waitLayout.setLoading(domainLoading);
        }
        // Runs the child's pending bindings after the parent has passed it the new loading value,
        // so both update in the same pass.
        executeBindingsOn(waitLayout);
    }
}
