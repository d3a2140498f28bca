/*
 * Binds a form layout to a RegisterViewModel held in mModel, both ways. Model LiveData values flow
 * into the text fields, the switch, two container visibilities and an enabled state, and user
 * edits flow back into the same LiveData through InverseBindingListener objects. Changes are
 * tracked as bits in mDirtyFlags: each of the thirteen observed LiveData slots, each
 * click-listener setter, the model setter and a full invalidation owns one bit. executeBindings
 * snapshots and clears those bits, re-reads only the affected LiveData and updates only the
 * affected views. Three views get click listeners from outside, a fourth calls model.register()
 * through onClick, and an included wait_layout binding receives the lifecycle owner, invalidations
 * and a loading flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.BindingAdapters;
import callback.ClickHandler;
import cc.cans.canscloud.R;

/**
 * Extends MenuFormBinding, from which it inherits mModel, mOnFirstClick, mOnSecondClick,
 * mOnThirdClick and textView10. It implements ClickHandler.ClickCallback so that it can be passed
 * as the callback of the ClickHandler attached to mboundView12.
 */
public class AccountFormBindingImpl extends MenuFormBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the single included layout. The static block fills it once, and mapBindings uses
     * it for every instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression of their own to their slots in the
     * bindings array, so the constructor can hand them to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the array mapBindings fills: slots 0 to 12 hold tagged views, slot 13
        // holds the include, and slots 14 to 18 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the root view at slot 0. Its binding object is stored at slot 13
        // and comes from R.layout.wait_layout.
        sIncludes.setIncludes(0, 
            new String[] {"wait_layout"},
            new int[] {13},
            new int[] { R.layout.wait_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fragment, 14);
        sViewsWithIds.put(R.id.phone_number_desc, 15);
        sViewsWithIds.put(R.id.select_country_label, 16);
        sViewsWithIds.put(R.id.username_layout, 17);
        sViewsWithIds.put(R.id.domain_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included wait_layout. It is registered with setContainedBinding, so
     * invalidation, pending checks and execution of this class all reach it.
     */
    @Nullable
    private final app.databinding.ProgressBinding mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Switch whose checked state mirrors model.switchChecked in both directions. It also decides
     * which of mboundView1 and mboundView6 is shown.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView11;
    /**
     * Clickable view that calls model.register(). It is enabled only while model.registerEnabled
     * holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Text field two-way bound to model.prefix.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Text field two-way bound to model.phoneNumber. Its error message is two-way bound to
     * model.phoneNumberError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Container shown when the switch value is true and hidden when it is false, the opposite of
     * mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Text field two-way bound to model.username, with its error message bound to
     * model.usernameError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Text field two-way bound to model.password, with its error message bound to
     * model.passwordError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Text field two-way bound to model.domain, with its error message bound to model.domainError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mboundView12android0viewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchchecked = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch is toggled and copies isChecked() into model.switchChecked. The
        // write is skipped when there is no model or the model returns no LiveData, so toggling
        // before setMenuItem leaves the model untouched.
        @Override
        public void onChange() {
            // Inverse of model.switchChecked.getValue()
            boolean modelSwitchCheckedGetValue = mboundView11.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.switchChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGetSwitchChecked = null;
            // model.switchChecked != null
            boolean modelGetSwitchCheckedJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetSwitchChecked = model.getSwitchChecked();

                modelGetSwitchCheckedJavaLangObjectNull = (modelGetSwitchChecked) != (null);
                if (modelGetSwitchCheckedJavaLangObjectNull) {

                    // Setting the LiveData notifies its observers, and this binding observes it
                    // through slot 3. That sets bit 0x8 and schedules a rebind, which sets the
                    // switch to the value it already shows.
                    modelGetSwitchChecked.setValue(((boolean) (modelSwitchCheckedGetValue)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView4. Each edit copies the field's text into model.prefix,
     * using the same null checks on the model and the LiveData as the switch listener.
     */
    private androidx.databinding.InverseBindingListener usernameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.prefix.getValue()
            java.lang.String modelGetPrefixGetValue = TextViewBindingAdapter.getTextString(mboundView4);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.AccountViewModel model = mModel;
            // model.prefix
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetPrefix = null;
            // model.prefix != null
            boolean modelGetPrefixJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetPrefix = model.getPrefix();

                modelGetPrefixJavaLangObjectNull = (modelGetPrefix) != (null);
                if (modelGetPrefixJavaLangObjectNull) {

                    // This write fires the observer on slot 8, which sets bit 0x100. The rebind
                    // then reads model.prefix back into mboundView4.
                    modelGetPrefix.setValue(((java.lang.String) (modelGetPrefixGetValue)));
                }
            }
        }
    };
    /**
     * Registered on mboundView5 through BindingAdapters.setErrorMessageListener. onChange copies
     * the error text that BindingAdapters.getErrorMessage reads from the field into
     * model.phoneNumberError.
     */
    private androidx.databinding.InverseBindingListener accountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumberError.getValue()
            java.lang.String modelGetPhoneNumberErrorGetValue = BindingAdapters.getErrorMessage(mboundView5);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.AccountViewModel model = mModel;
            // model.phoneNumberError
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetPhoneNumberError = null;
            // model.phoneNumberError != null
            boolean modelGetPhoneNumberErrorJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetPhoneNumberError = model.getPhoneNumberError();

                modelGetPhoneNumberErrorJavaLangObjectNull = (modelGetPhoneNumberError) != (null);
                if (modelGetPhoneNumberErrorJavaLangObjectNull) {

                    modelGetPhoneNumberError.setValue(((java.lang.String) (modelGetPhoneNumberErrorGetValue)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView5. It copies the field's text into model.phoneNumber
     * when both the model and that LiveData exist.
     */
    private androidx.databinding.InverseBindingListener phoneNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.getValue()
            java.lang.String modelGetPhoneNumberGetValue = TextViewBindingAdapter.getTextString(mboundView5);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.AccountViewModel model = mModel;
            // model.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetPhoneNumber = null;
            // model.phoneNumber != null
            boolean modelGetPhoneNumberJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetPhoneNumber = model.getPhoneNumber();

                modelGetPhoneNumberJavaLangObjectNull = (modelGetPhoneNumber) != (null);
                if (modelGetPhoneNumberJavaLangObjectNull) {

                    modelGetPhoneNumber.setValue(((java.lang.String) (modelGetPhoneNumberGetValue)));
                }
            }
        }
    };
    /**
     * Registered as the error-message listener of mboundView7. It copies the error text read from
     * that field into model.usernameError.
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.usernameError.getValue()
            java.lang.String modelGetUsernameErrorGetValue = BindingAdapters.getErrorMessage(mboundView7);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.usernameError
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetUsernameError = null;
            // model.usernameError != null
            boolean modelGetUsernameErrorJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetUsernameError = model.getUsernameError();

                modelGetUsernameErrorJavaLangObjectNull = (modelGetUsernameError) != (null);
                if (modelGetUsernameErrorJavaLangObjectNull) {

                    modelGetUsernameError.setValue(((java.lang.String) (modelGetUsernameErrorGetValue)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView7. It copies the field's text into model.username.
     */
    private androidx.databinding.InverseBindingListener emailHintTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.username.getValue()
            java.lang.String modelGetUsernameGetValue = TextViewBindingAdapter.getTextString(mboundView7);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.username
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetUsername = null;
            // model.username != null
            boolean modelGetUsernameJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetUsername = model.getUsername();

                modelGetUsernameJavaLangObjectNull = (modelGetUsername) != (null);
                if (modelGetUsernameJavaLangObjectNull) {

                    modelGetUsername.setValue(((java.lang.String) (modelGetUsernameGetValue)));
                }
            }
        }
    };
    /**
     * Registered as the error-message listener of mboundView8. It copies the error text read from
     * that field into model.passwordError.
     */
    private androidx.databinding.InverseBindingListener passcodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.passwordError.getValue()
            java.lang.String modelGetPasswordErrorGetValue = BindingAdapters.getErrorMessage(mboundView8);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.passwordError
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetPasswordError = null;
            // model.passwordError != null
            boolean modelGetPasswordErrorJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetPasswordError = model.getPasswordError();

                modelGetPasswordErrorJavaLangObjectNull = (modelGetPasswordError) != (null);
                if (modelGetPasswordErrorJavaLangObjectNull) {

                    modelGetPasswordError.setValue(((java.lang.String) (modelGetPasswordErrorGetValue)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView8. It copies the field's text into model.password.
     */
    private androidx.databinding.InverseBindingListener passcodeHintTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            java.lang.String modelGetPasswordGetValue = TextViewBindingAdapter.getTextString(mboundView8);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetPassword = null;
            // model.password != null
            boolean modelGetPasswordJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetPassword = model.getPassword();

                modelGetPasswordJavaLangObjectNull = (modelGetPassword) != (null);
                if (modelGetPasswordJavaLangObjectNull) {

                    modelGetPassword.setValue(((java.lang.String) (modelGetPasswordGetValue)));
                }
            }
        }
    };
    /**
     * Registered as the error-message listener of mboundView9. It copies the error text read from
     * that field into model.domainError.
     */
    private androidx.databinding.InverseBindingListener domainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.domainError.getValue()
            java.lang.String modelGetDomainErrorGetValue = BindingAdapters.getErrorMessage(mboundView9);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.domainError
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetDomainError = null;
            // model.domainError != null
            boolean modelGetDomainErrorJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetDomainError = model.getDomainError();

                modelGetDomainErrorJavaLangObjectNull = (modelGetDomainError) != (null);
                if (modelGetDomainErrorJavaLangObjectNull) {

                    modelGetDomainError.setValue(((java.lang.String) (modelGetDomainErrorGetValue)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView9. It copies the field's text into model.domain.
     */
    private androidx.databinding.InverseBindingListener domainHintTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.domain.getValue()
            java.lang.String modelGetDomainGetValue = TextViewBindingAdapter.getTextString(mboundView9);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            assistant.RegisterViewModel model = mModel;
            // model.domain
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGetDomain = null;
            // model.domain != null
            boolean modelGetDomainJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {

                modelGetDomain = model.getDomain();

                modelGetDomainJavaLangObjectNull = (modelGetDomain) != (null);
                if (modelGetDomainJavaLangObjectNull) {

                    modelGetDomain.setValue(((java.lang.String) (modelGetDomainGetValue)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x20000 before the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 19-slot array of views and include bindings,
     * located through sIncludes and sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public AccountFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccountFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData observer slots this binding uses, numbered 0 to 12 in
        // onFieldChange and executeBindings. The listed views fill the superclass fields.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (cc.cans.canscloud.activities.main.view.MenuTopBarView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag once the view has been located and stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView13 = (app.databinding.ProgressBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // textView10 is a superclass field filled from slot 3. Its tag is cleared like those of
        // the local views.
        this.textView10.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mboundView12android0viewViewOnClickListener = new ClickHandler(this, 1);
        // Only schedules the first full bind. Listeners and model values are applied by the first
        // executeBindings, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x20000 is part of every mask
                // tested in executeBindings, so this one bit redoes every view, including the
                // listener wiring guarded by 0x20000 alone.
                mDirtyFlags = 0x20000L;
        }
        // The include is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        mboundView13.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from a setter, a
            // LiveData change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because this binding runs the include at the
        // end of executeBindings.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter: 58 to onFirstClick, 123 to onThirdClick, 77 to
        // onSecondClick and 155 to the model. A non-null object of another type makes the cast
        // throw ClassCastException.
        if (58 == variableId) {
            setOnFirstClick((android.view.View.OnClickListener) variable);
        }
        else if (123 == variableId) {
            setOnThirdClick((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setOnSecondClick((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setMenuItem((assistant.RegisterViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFirstClick(@Nullable android.view.View.OnClickListener OnFirstClick) {
        this.mOnFirstClick = OnFirstClick;
        synchronized(this) {
            // Bit 0x2000 is tested only by the 0x22000 check, so the next pass reattaches this
            // listener to mboundView10 and updates nothing else.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property callbacks registered on this binding with id 58 before the rebind is
        // requested.
        notifyPropertyChanged(58);
        // Schedules the pass. Several setter calls made before it runs share one executeBindings,
        // because their bits have been ORed together.
        super.requestRebind();
    }
    @Override
    public void setOnSecondClick(@Nullable android.view.View.OnClickListener OnSecondClick) {
        this.mOnSecondClick = OnSecondClick;
        synchronized(this) {
            // Bit 0x8000 is tested only by the 0x28000 check, which attaches this listener to
            // mboundView2.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOnThirdClick(@Nullable android.view.View.OnClickListener OnThirdClick) {
        this.mOnThirdClick = OnThirdClick;
        synchronized(this) {
            // Bit 0x4000 is tested only by the 0x24000 check, which attaches this listener to
            // textView10.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable assistant.RegisterViewModel MenuItem) {
        this.mModel = MenuItem;
        synchronized(this) {
            // Bit 0x10000 is inside every 0x3xxxx mask. A new model therefore makes the next pass
            // fetch all thirteen LiveData again, move each observer slot onto them and refresh
            // every model-driven view. With null, observers are dropped and the views get null
            // text, false and the matching visibilities.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe with one lifecycle.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << slot. For example, slot 12 (model.registerEnabled) sets 0x1000, which the 0x31000
        // check picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShortcutLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAccountHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSwitchChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelDomainHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSwitchSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelPasswordHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelCountryHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelPasscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelSelectedCountry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelPasscodeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelRegisterEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 12 requests no rebind.
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccount, int fieldId) {
        // Slot 0 carries model.phoneNumber, so bit 0x1 refreshes the text of mboundView5. Any
        // field id other than 0 returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShortcutLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelShortcutLabel, int fieldId) {
        // Slot 1 carries model.domainError, so bit 0x2 refreshes the error shown on mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountHint(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccountHint, int fieldId) {
        // Slot 2 carries model.phoneNumberError, so bit 0x4 refreshes the error on mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSwitchChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSwitchChecked, int fieldId) {
        // Slot 3 carries model.switchChecked, so bit 0x8 refreshes the switch and both container
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDomainHint(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDomainHint, int fieldId) {
        // Slot 4 carries model.password, so bit 0x10 refreshes the text of mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSwitchSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSwitchSelected, int fieldId) {
        // Slot 5 carries model.waitVisible, so bit 0x20 passes a new loading value to the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasswordHint(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasswordHint, int fieldId) {
        // Slot 6 carries model.domain, so bit 0x40 refreshes the text of mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountryHint(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCountryHint, int fieldId) {
        // Slot 7 carries model.username, so bit 0x80 refreshes the text of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasscode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasscode, int fieldId) {
        // Slot 8 carries model.prefix, so bit 0x100 refreshes the text of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        // Slot 9 carries model.usernameError, so bit 0x200 refreshes the error on mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedCountry(androidx.lifecycle.LiveData<java.lang.String> ModelSelectedCountry, int fieldId) {
        // Slot 10 carries model.selectedCountry, so bit 0x400 refreshes the text of textView10,
        // including the placeholder choice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasscodeHint(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasscodeHint, int fieldId) {
        // Slot 11 carries model.passwordError, so bit 0x800 refreshes the error on mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRegisterEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelRegisterEnabled, int fieldId) {
        // Slot 12 carries model.registerEnabled, so bit 0x1000 refreshes the enabled state of
        // mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A LiveData change or setter arriving
        // while views update sets fresh bits in mDirtyFlags and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every check in this pass sees the same listeners
        // and model.
        android.view.View.OnClickListener mOnFirstClick = this.mOnFirstClick;
        android.view.View.OnClickListener mOnThirdClick = this.mOnThirdClick;
        android.view.View.OnClickListener mOnSecondClick = this.mOnSecondClick;
        assistant.RegisterViewModel model = mModel;
        // Each local keeps its default when its block is skipped. The view updates below use the
        // same masks, so a default is written to a view only when the model or its LiveData is
        // null.
        MutableLiveData<java.lang.String> modelPhoneNumber = null;
        java.lang.String modelPhoneNumberGetValue = null;
        MutableLiveData<java.lang.String> modelDomainError = null;
        java.lang.String modelDomainErrorGetValue = null;
        MutableLiveData<java.lang.String> modelPhoneNumberError = null;
        java.lang.String modelPhoneNumberErrorGetValue = null;
        MutableLiveData<java.lang.Boolean> modelSwitchChecked = null;
        boolean modelSwitchCheckedGetValue = false;
        int modelSwitchCheckedViewGONEViewVISIBLE = 0;
        int modelSwitchCheckedViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.String> modelPassword = null;
        java.lang.String modelPasswordGetValue = null;
        MutableLiveData<java.lang.Boolean> modelWaitVisible = null;
        java.lang.Boolean modelWaitVisibleGetValue = null;
        MutableLiveData<java.lang.String> modelDomain = null;
        java.lang.String modelDomainGetValue = null;
        MutableLiveData<java.lang.String> modelUsername = null;
        java.lang.String modelUsernameGetValue = null;
        MutableLiveData<java.lang.String> modelPrefix = null;
        java.lang.String modelPrefixGetValue = null;
        MutableLiveData<java.lang.String> modelUsernameError = null;
        java.lang.String modelUsernameErrorGetValue = null;
        LiveData<java.lang.String> modelSelectedCountry = null;
        java.lang.String modelSelectedCountryGetValue = null;
        boolean modelSelectedCountryLengthInt0 = false;
        MutableLiveData<java.lang.String> modelPasswordError = null;
        java.lang.String modelPasswordErrorGetValue = null;
        MediatorLiveData<java.lang.Boolean> modelRegisterEnabled = null;
        boolean modelRegisterEnabledGetValue = false;
        // 0x31fff covers the bits of all thirteen slots plus the model and full-rebind bits. When
        // none of them is set, only listener bits can be dirty and no LiveData is read.
        if ((dirtyFlags & 0x31fffL) != 0) {
            // Each block reads one LiveData when its slot bit, the model bit or the full-rebind
            // bit is set. This one handles slot 0, model.phoneNumber.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (model != null) {
                        // read model.phoneNumber
                        modelPhoneNumber = model.getPhoneNumber();
                    }
                    // Moves observer slot 0 onto the current LiveData, or removes it when the
                    // model or its LiveData is null. Only the current model's values therefore
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, modelPhoneNumber);

                    if (modelPhoneNumber != null) {
                        // read model.phoneNumber.getValue()
                        modelPhoneNumberGetValue = modelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (model != null) {
                        // read model.domainError
                        modelDomainError = model.getDomainError();
                    }
                    updateLiveDataRegistration(1, modelDomainError);

                    if (modelDomainError != null) {
                        // read model.domainError.getValue()
                        modelDomainErrorGetValue = modelDomainError.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (model != null) {
                        // read model.phoneNumberError
                        modelPhoneNumberError = model.getPhoneNumberError();
                    }
                    updateLiveDataRegistration(2, modelPhoneNumberError);

                    if (modelPhoneNumberError != null) {
                        // read model.phoneNumberError.getValue()
                        modelPhoneNumberErrorGetValue = modelPhoneNumberError.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. With no model or no value, the switch
            // shows unchecked, mboundView1 is visible and mboundView6 is gone.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (model != null) {
                        // read model.switchChecked
                        modelSwitchChecked = model.getSwitchChecked();
                    }
                    updateLiveDataRegistration(3, modelSwitchChecked);

                    // read safeUnbox(model.switchChecked.getValue())
                    modelSwitchCheckedGetValue = ViewDataBinding.safeUnbox(modelSwitchChecked != null ? modelSwitchChecked.getValue() : null);

                if((dirtyFlags & 0x30008L) != 0) {
                    if(modelSwitchCheckedGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read model.switchChecked.getValue() ? View.GONE : View.VISIBLE
                    modelSwitchCheckedViewGONEViewVISIBLE = (modelSwitchCheckedGetValue) ? (View.GONE) : (View.VISIBLE);
                    // read model.switchChecked.getValue() ? View.VISIBLE : View.GONE
                    modelSwitchCheckedViewVISIBLEViewGONE = (modelSwitchCheckedGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                    updateLiveDataRegistration(4, modelPassword);

                    if (modelPassword != null) {
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword.getValue();
                    }
            }
            // waitVisible is kept as a nullable Boolean and passed unchanged to the include's
            // setLoading.
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (model != null) {
                        // read model.waitVisible
                        modelWaitVisible = model.getWaitVisible();
                    }
                    updateLiveDataRegistration(5, modelWaitVisible);

                    if (modelWaitVisible != null) {
                        // read model.waitVisible.getValue()
                        modelWaitVisibleGetValue = modelWaitVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (model != null) {
                        // read model.domain
                        modelDomain = model.getDomain();
                    }
                    updateLiveDataRegistration(6, modelDomain);

                    if (modelDomain != null) {
                        // read model.domain.getValue()
                        modelDomainGetValue = modelDomain.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (model != null) {
                        // read model.username
                        modelUsername = model.getUsername();
                    }
                    updateLiveDataRegistration(7, modelUsername);

                    if (modelUsername != null) {
                        // read model.username.getValue()
                        modelUsernameGetValue = modelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (model != null) {
                        // read model.prefix
                        modelPrefix = model.getPrefix();
                    }
                    updateLiveDataRegistration(8, modelPrefix);

                    if (modelPrefix != null) {
                        // read model.prefix.getValue()
                        modelPrefixGetValue = modelPrefix.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (model != null) {
                        // read model.usernameError
                        modelUsernameError = model.getUsernameError();
                    }
                    updateLiveDataRegistration(9, modelUsernameError);

                    if (modelUsernameError != null) {
                        // read model.usernameError.getValue()
                        modelUsernameErrorGetValue = modelUsernameError.getValue();
                    }
            }
            // selectedCountry is a read-only LiveData, and the length test treats null and empty
            // alike. For example, null gives length 0, 0 > 0 is false, and the placeholder text is
            // used below.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (model != null) {
                        // read model.selectedCountry
                        modelSelectedCountry = model.getSelectedCountry();
                    }
                    updateLiveDataRegistration(10, modelSelectedCountry);

                    if (modelSelectedCountry != null) {
                        // read model.selectedCountry.getValue()
                        modelSelectedCountryGetValue = modelSelectedCountry.getValue();
                    }
                    // read model.selectedCountry.getValue().length() > 0
                    modelSelectedCountryLengthInt0 = (modelSelectedCountryGetValue != null ? modelSelectedCountryGetValue.length() : 0) > 0;

                if((dirtyFlags & 0x30400L) != 0) {
                    if(modelSelectedCountryLengthInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (model != null) {
                        // read model.passwordError
                        modelPasswordError = model.getPasswordError();
                    }
                    updateLiveDataRegistration(11, modelPasswordError);

                    if (modelPasswordError != null) {
                        // read model.passwordError.getValue()
                        modelPasswordErrorGetValue = modelPasswordError.getValue();
                    }
            }
            // registerEnabled is a MediatorLiveData. A null value unboxes to false, which disables
            // mboundView12.
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (model != null) {
                        // read model.registerEnabled
                        modelRegisterEnabled = model.getRegisterEnabled();
                    }
                    updateLiveDataRegistration(12, modelRegisterEnabled);

                    // read safeUnbox(model.registerEnabled.getValue())
                    modelRegisterEnabledGetValue = ViewDataBinding.safeUnbox(modelRegisterEnabled != null ? modelRegisterEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30400L) != 0) {
                // Replaces a null or empty country with the select_your_country string, read from
                // textView10's resources.
                if(!modelSelectedCountryLengthInt0) {
                        modelSelectedCountryGetValue = this.textView10.getResources().getString(R.string.select_your_country);
                }
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // Runs before executeBindingsOn at the end, so the include applies the new loading
            // value in this same pass.
            this.mboundView13.setLoading(modelWaitVisibleGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // When switchChecked is true, mboundView1 is GONE, the switch is checked and
            // mboundView6 is VISIBLE. False gives the reverse, so exactly one of the two
            // containers is shown.
            this.mboundView1.setVisibility(modelSwitchCheckedViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, modelSwitchCheckedGetValue);
            this.mboundView6.setVisibility(modelSwitchCheckedViewVISIBLEViewGONE);
        }
        // Applied when the listener changes or on a full rebind. A null listener removes click
        // handling from mboundView10.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.mboundView10.setOnClickListener(mOnFirstClick);
        }
        // Wiring guarded by the full-rebind bit alone attaches the reverse listeners, the register
        // click handler and the validation flags. It runs again after every invalidateAll, not on
        // ordinary value changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Only the inverse path is set on the switch: switchchecked writes isChecked() into
            // model.switchChecked.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, switchchecked);
            this.mboundView12.setOnClickListener(mboundView12android0viewViewOnClickListener);
            BindingAdapters.setPrefixValidation(this.mboundView4, true);
            // No before, on or after callbacks are given. Only the InverseBindingListener reacts
            // to edits, writing mboundView4's text into model.prefix.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, usernameTextAttrChanged);
            BindingAdapters.setPhoneNumberValidation(this.mboundView5, true);
            // mboundView5 gets two reverse paths: the error listener feeds model.phoneNumberError
            // and the text watcher feeds model.phoneNumber. Fields 7, 8 and 9 follow the same
            // pattern.
            BindingAdapters.setErrorMessageListener(this.mboundView5, accountTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, phoneNumberTextAttrChanged);
            BindingAdapters.setErrorMessageListener(this.mboundView7, emailTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, emailHintTextAttrChanged);
            BindingAdapters.setErrorMessageListener(this.mboundView8, passcodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, passcodeHintTextAttrChanged);
            BindingAdapters.setErrorMessageListener(this.mboundView9, domainTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, domainHintTextAttrChanged);
        }
        // Checks bit 0x1000 for slot 12, together with the model and full-rebind bits.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.mboundView12.setEnabled(modelRegisterEnabledGetValue);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.mboundView2.setOnClickListener(mOnSecondClick);
        }
        // The text adapter skips the update when the content is unchanged, so a value that came
        // from this field does not loop through the watcher again.
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelPrefixGetValue);
        }
        // A null model.phoneNumberError value is passed straight to
        // BindingAdapters.setErrorMessage.
        if ((dirtyFlags & 0x30004L) != 0) {
            BindingAdapters.setErrorMessage(this.mboundView5, modelPhoneNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            BindingAdapters.setErrorMessage(this.mboundView7, modelUsernameErrorGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelUsernameGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            BindingAdapters.setErrorMessage(this.mboundView8, modelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            BindingAdapters.setErrorMessage(this.mboundView9, modelDomainErrorGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelDomainGetValue);
        }
        // textView10 carries onThirdClick, and below it shows the country text.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.textView10.setOnClickListener(mOnThirdClick);
        }
        // Shows either the model's non-empty country or the placeholder chosen above.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.textView10, modelSelectedCountryGetValue);
        }
        // consume binding hierarchy
        ViewDataBinding.executeBindingsOn(mboundView13);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        assistant.RegisterViewModel model = mModel;

        // sourceId is not checked. The only listener built with this callback is the one on
        // mboundView12 with id 1, so each such click calls model.register(), and nothing happens
        // while no model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.register();
        }
    }
}
