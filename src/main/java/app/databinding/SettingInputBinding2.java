/*
 * Binding for a single settings input row: a TextInputLayout wrapping a SettingTextInputEditText
 * and an action icon, driven by six variables that each set a dirty bit and request a rebind. The
 * class is also the callback target of two handlers made in the constructor, a ClickHandler for
 * the icon and a TextChangeHandler for the edit text, and both forward events to the current
 * AccountActions model. executeBindings attaches those handlers only on the invalidate-all pass
 * and otherwise copies changed values to the edit text and layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.TextChangeHandler;
import callback.ClickHandler;
import app.device.BindingAdapters;
import app.account.AccountActions;
import cc.cans.canscloud.views.SettingTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SettingInputBinding2 extends SettingInputBinding implements TextChangeHandler.Callback, ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views by their layout tags, filling slots 0
        // to 3.
        sViewsWithIds = null;
    }

    private final RelativeLayout mRootLayout;
    /**
     * The handlers are kept as fields so the same instances stay attached across rebinds; both
     * call back into this binding with their source id.
     */
    private final View.OnClickListener mCallback1;
    private final Function0 mCallback2;
    /**
     * Bits: 0x1 input type, 0x2 value text, 0x4 setting model, 0x8 hint text, 0x10 title text,
     * 0x20 required, 0x40 invalidate all.
     */
    private long dirtyFlags = -1L;


    public SettingInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 79, 144, 85, 136, 45 and 53 map to the six setters; any other id returns false.
        if (79 == variableId) {
            setInputType((Integer) variable);
        }

        else if (144 == variableId) {
            setValueText((String) variable);
        }

        else if (85 == variableId) {
            setSettingModel((AccountActions) variable);
        }

        else if (136 == variableId) {
            setHintText((String) variable);
        }

        else if (45 == variableId) {
            setTitleText((String) variable);
        }

        else if (53 == variableId) {
            setRequired((Boolean) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSettingModel(@Nullable AccountActions SettingModel) {
        this.mSettingModel = SettingModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setValueText(@Nullable String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable Boolean Required) {
        this.mRequired = Required;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // Invoked by the text-change callback: passes the current text to the setting model.
    @Override
    public final Unit onTextChanged(int sourceId) {
        // The model is read at event time, so an event that arrives while no model is set is
        // dropped; the edit text's current content is passed as a string.
        AccountActions settingModel = mSettingModel;
        boolean settingModelNotNull = settingModel != null;
        if (settingModelNotNull) {
            AppCompatEditText inputEditText = this.editText;
            if (inputEditText != null) {
                inputEditText.getText();
                if (this.editText.getText() != null) {
                    this.editText.getText().toString();
                    settingModel.onTextValueChanged(this.editText.getText().toString());
                }
            }
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The click is handed to the edit text together with the current model, which may be null.
        AccountActions settingModel = mSettingModel;
        SettingTextInputEditText inputEditText = this.editText;
        if (inputEditText != null) {
            inputEditText.handleAction(settingModel);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is read and cleared under the lock; the local copy shadows the field, so
            // later bit operations affect only this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer inputTypeNumber = mInputType;
        String valueText = mValueText;
        String hintText = mHintText;
        String titleText = mTitleText;
        Boolean required = mRequired;

        boolean requiredBoolean = true;
        int inputTypeInteger = 0;
        boolean inputTypeNumberNull = false;
        int hintTextJavaLangStringLength = 0;
        boolean helperTextTrue = false;
        boolean requiredNull = false;


        long dirtyFlagsAndInputTypeNumberAndAndroidDatabindingCollectionsNullInputTypeNumber1L = (dirtyFlags & 0x41L);


        if ((dirtyFlagsAndInputTypeNumberAndAndroidDatabindingCollectionsNullInputTypeNumber1L) != 0) {
            // A null input type is flagged here and replaced below by 524288 instead of being
            // unboxed, which would throw.
            inputTypeNumberNull = (inputTypeNumber) == (null);
            if((dirtyFlagsAndInputTypeNumberAndAndroidDatabindingCollectionsNullInputTypeNumber1L) != 0) {
                if(inputTypeNumberNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        long dirtyFlagsAndHintText8L = (dirtyFlags & 0x48L);
        if ((dirtyFlagsAndHintText8L) != 0) {

                if (hintText != null) {
                    hintTextJavaLangStringLength = hintText.length();
                }

                // Helper text is enabled only for a non-empty hint; a null hint keeps length 0 and
                // gives false.
                helperTextTrue = (hintTextJavaLangStringLength) > (0);
        }
        long dirtyFlagsAndRequired32L = (dirtyFlags & 0x60L);
        if ((dirtyFlagsAndRequired32L) != 0) {
            requiredNull = (required) == (null);
            if((dirtyFlagsAndRequired32L) != 0) {
                if(requiredNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // A missing "required" value leaves the input layout enabled.
        long dirtyFlagsAndRequiredEnabled32L = (dirtyFlags & 0x60L);
        // Example: required = false gives a disabled layout, while null or true gives an enabled
        // one. When bits 0x60 are clear the value becomes false, but the layout is not touched,
        // since the same mask guards the write.
        if ((dirtyFlagsAndRequiredEnabled32L) != 0) {
            if (!requiredNull) {
                requiredBoolean = required;
            }
        }
        else {
            requiredBoolean = false;
        }
        long dirtyFlagsAndInputType1L = (dirtyFlags & 0x41L);
        if((dirtyFlagsAndInputType1L) != 0) {
                // Example: a null input type gives 524288, and an input type of 1 gives 1.
                inputTypeInteger = inputTypeNumberNull ? 524288 : inputTypeNumber.intValue();
        }


        // Bit 0x40 is set only by invalidateAll, which the constructor calls after creating the
        // handlers, so the listeners are attached on the first pass with non-null handlers.
        if ((dirtyFlags & 0x40L) != 0) {
                this.actionIcon.setOnClickListener(mCallback1);
                BindingAdapters.bindActionIcon(this.editText, this.actionIcon);
                BindingAdapters.setOnValueChanged(this.editText, mCallback2);
        }
        // Bits 0x10 or 0x40 cover a title change, and the title is written as the edit text's
        // content.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.editText, titleText);
        }
        // getBuildSdkInt() >= 3 limits setInputType to API level 3 and later.
        if (((dirtyFlagsAndInputType1L) != 0) && (getBuildSdkInt() >= 3)) {
            this.editText.setInputType(inputTypeInteger);
        }
        if ((dirtyFlagsAndRequiredEnabled32L) != 0) {
            this.inputLayout.setEnabled(requiredBoolean);
        }
        // The value text becomes the layout's floating hint, and the hint text becomes its helper
        // text below.
        if ((dirtyFlags & 0x42L) != 0) {
            this.inputLayout.setHint(valueText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.inputLayout.setHelperText(hintText);
            this.inputLayout.setHelperTextEnabled(helperTextTrue);
        }
    }

    private SettingInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SettingTextInputEditText) bindings[3]
                , (TextInputLayout) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here come back as sourceId in onTextChanged and onClick.
        mCallback2 = new TextChangeHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }


}
