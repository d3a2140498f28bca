/*
 * Binds a settings row with a switch, two text views and a text input that is shown only while the
 * switch is on. Each setter stores its value in a superclass field, sets its own dirty bit,
 * notifies the property and requests a rebind. executeBindings then takes a snapshot of the fields
 * and updates only the view groups whose bits are set. User input flows back the other way. The
 * checked listener forwards switch changes to the AccountActions listener, and the inverse
 * listener copies the switch state into the checked variable. The text watcher forwards typed text
 * to the same AccountActions listener. These listeners are wired only during a full invalidation.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.cans.canscloud.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.AccountActions;

import app.device.BindingAdapters;

public class SettingSwitchBinding extends SettingsInputBinding implements callback.TextChangeHandler.Callback, listeners.CheckedListener.CheckedHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final kotlin.jvm.functions.Function0 textWatcher;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private InverseBindingListener inverseListener;
    /**
     * Bits: 1 helper text, 2 listener, 4 hint, 8 error text, 16 checked, 32 summary, 64 input
     * text, 128 enabled and 256 full invalidation.
     */
    private long mDirtyFlags;

    public SettingSwitchBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Six slots: 0 is the root, 1 the switch, 2 and 3 the two TextViews, 4 the input layout
        // and 5 the edit text.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingSwitchBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (SwitchMaterial)bindings[1],
                (TextInputEditText) bindings[5],
                (TextInputLayout)bindings[4], (TextView)bindings[3],
                (TextView)bindings[2]);

        // writes the switch state back into the checked variable
        this.inverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = switchView.isChecked();
                Boolean previous = SettingSwitchBinding.this.checked;
                if (SettingSwitchBinding.this != null) {
                    SettingSwitchBinding.this.setChecked(isChecked);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.switchView.setTag((Object)null);
        this.inputEdit.setTag((Object)null);
        this.inputLayout.setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        this.setRootTag(root);
        // Both handlers are built with this binding as their callback; 2 and 1 are the source ids
        // they receive.
        this.textWatcher = new callback.TextChangeHandler(this,2);
        this.checkedChangeListener = new listeners.CheckedListener(this,1);
        // Replaces the -1 above with bit 256, so the first bind wires the listeners and fills
        // every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Defaults to true; an id that matches none of the branches below resets it to false.
        boolean handled = true;
        if (142 == variableId) {
            this.setHelperText((String)object);
        } else if (85 == variableId) {
            this.setListener((AccountActions)object);
        } else if (143 == variableId) {
            this.setHint((String)object);
        } else if (137 == variableId) {
            this.setErrorText((String)object);
        } else if (29 == variableId) {
            // A null value is stored unchanged; executeBindings unboxes it to false, which hides
            // the input layout.
            this.setChecked((Boolean)object);
        } else if (138 == variableId) {
            this.setSummary((String)object);
        } else if (45 == variableId) {
            this.setInputText((String)object);
        } else if (53 == variableId) {
            this.setEnabled((Boolean)object);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Bit 16 makes the next bind apply the switch state and the input layout visibility
            // again.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit onTextChanged(int sourceId) {
        // Nothing is forwarded until setListener has supplied a listener.
        AccountActions listener = this.transferInfo;
        if ((listener != null ? 1 : 0 ) != 0 ) {
            AppCompatEditText edit = this.inputEdit;
            if (edit != null) {
                edit.getText();

                // Sends the whole current text of the field, read fresh from inputEdit.
                if (inputEdit.getText() != null) {
                    inputEdit.getText().toString();
                    listener.onTextValueChanged(this.inputEdit.getText().toString());
                }
            }
        }

        // Returns null as the kotlin.Unit result.
        return null;
    }

    public void setInputText(String text) {
        // The input text is stored in the errorText field, and executeBindings reads it back as
        // inputText for the edit field.
        this.errorText = text;
        synchronized (this) {
            // Bit 64 together with 256 forms the 320 mask that rewrites the edit text.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 128 together with 256 forms the 384 mask that evaluates the enabled state of
            // five views again.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean isChecked) {
        AccountActions listener = this.transferInfo;
        // Switch changes are dropped while no listener is set.
        if ((listener != null ? 1 : 0 ) != 0) {
            listener.onBoolValueChanged(isChecked);
        }
    }

    public void setListener(AccountActions listener) {
        // Stored in transferInfo, which onTextChanged and onCheckedChanged both read when an event
        // fires, so replacing the listener needs no rewiring.
        this.transferInfo = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setErrorText(String errorText) {
        // The error text is stored in subtitleText and shown in labelView, which is hidden when
        // the text is empty.
        this.subtitleText = errorText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setSummary(String summary) {
        // The summary is stored in titleText and shown in valueView, which is hidden when the
        // summary is empty.
        this.titleText = summary;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void setHelperText(String helperText) {
        // The helper text is stored in valueText and shown as the input layout's helper text.
        this.valueText = helperText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    public void setHint(String hint) {
        // The hint goes to the input layout, not to the edit field.
        this.hintText = hint;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, so a setter called during the bind
            // sets its bit again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String helperText = this.valueText;
        String hint = this.hintText;
        String subtitle = this.subtitleText;
        Boolean checkedValue = this.checked;
        String title = this.titleText;
        String inputText = this.errorText;
        Boolean enabledValue = this.enabled;
        // Helper text is enabled only for a non-empty string. Null or an empty string gives false,
        // and a three character string gives true. It is evaluated only when the 257 mask is set:
        // helper bit 1 or a full bind (256).
        boolean hasHelperText = (dirtyFlags & 257L) != 0L && (helperText != null ? helperText.length() : 0) > 0;

        // 264 is 256 plus 8: a full bind or new error text.
        long subtitleChanged = dirtyFlags & 264L;
        int labelVisibility;
        if (subtitleChanged != 0L) {
            boolean hasSubtitle = (subtitle != null ? subtitle.length() : 0) > 0;
            if (subtitleChanged != 0L) {
                dirtyFlags |= hasSubtitle ? 16384L : 8192L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, an error text of length 8 shows
            // the label, while null hides it.
            labelVisibility = hasSubtitle ? 0 : 8;
        } else {
            labelVisibility = 0;
        }

        // 272 is 256 plus 16: a full bind or a new checked value.
        long checkedChanged = dirtyFlags & 272L;
        boolean isChecked;
        int inputVisibility;
        if (checkedChanged != 0L) {
            // safeUnbox turns null into false, so an unset checked value hides the input layout.
            isChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkedValue);
            if (checkedChanged != 0L) {
                dirtyFlags |= isChecked ? 4096L : 2048L;
            }
            // The input layout is visible only while the switch is on.
            inputVisibility = isChecked ? 0 : 8;
        } else {
            isChecked = false;
            inputVisibility = 0;
        }

        // 288 is 256 plus 32: a full bind or a new summary.
        long titleChanged = dirtyFlags & 288L;
        int valueVisibility;
        if (titleChanged != 0L) {
            boolean hasTitle = (title != null ? title.length() : 0) > 0;
            if (titleChanged != 0L) {
                dirtyFlags |= hasTitle ? 65536L : 32768L;
            }
            valueVisibility = hasTitle ? 0 : 8;
        } else {
            valueVisibility = 0;
        }

        // 384 is 256 plus 128: a full bind or a new enabled value.
        long enabledChanged = dirtyFlags & 384L;
        boolean enabledIsNull;
        if (enabledChanged != 0L) {
            enabledIsNull = enabledValue == null;
            if (enabledChanged != 0L) {
                dirtyFlags |= enabledIsNull ? 1024L : 512L;
            }
        } else {
            enabledIsNull = false;
        }

        // a missing enabled value counts as enabled
        boolean isEnabled;
        if (enabledChanged != 0L) {
            // For example, null gives true, Boolean.FALSE gives false and Boolean.TRUE gives true.
            isEnabled = enabledIsNull ? true : enabledValue.booleanValue();
        } else {
            isEnabled = false;
        }

        if (enabledChanged != 0L) {
            // The same enabled state goes to the root, the switch, the input layout and both text
            // views; the edit field itself is not set here.
            this.rootLayout.setEnabled(isEnabled);
            this.switchView.setEnabled(isEnabled);
            this.inputLayout.setEnabled(isEnabled);
            this.labelView.setEnabled(isEnabled);
            this.valueView.setEnabled(isEnabled);
        }

        // The view id, the listener wiring and the input type are set only during a full
        // invalidation, so later setter calls do not attach them again.
        if ((dirtyFlags & 256L) != 0L) {
            BindingAdapters.setViewId(this.rootLayout, R.id.setting_switch);
            // Installs both the checked listener and the inverse listener, so a toggle notifies
            // the account listener and also updates the checked variable.
            CompoundButtonBindingAdapter.setListeners(this.switchView, this.checkedChangeListener, this.inverseListener);
            BindingAdapters.setOnValueChanged(this.inputEdit, this.textWatcher);

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                // Sets plain text input without keyboard suggestions when the build SDK level is 3
                // or higher.
                this.inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            }
        }
        if ((dirtyFlags & 272L) != 0L) {
            // Applies the checked value and the matching input visibility together, so the two
            // cannot get out of step.
            CompoundButtonBindingAdapter.setChecked(this.switchView, isChecked);
            this.inputLayout.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 320L) != 0L) {
            // 320 is 256 plus 64: a full bind or a setInputText call.
            TextViewBindingAdapter.setText(this.inputEdit, inputText);
        }
        if ((dirtyFlags & 260L) != 0L) {
            // 260 is 256 plus 4: a full bind or a new hint.
            this.inputLayout.setHint(hint);
        }
        if ((dirtyFlags & 257L) != 0L) {
            // The helper text and its enabled flag are always set together under the 257 mask.
            this.inputLayout.setHelperText(helperText);
            this.inputLayout.setHelperTextEnabled(hasHelperText);
        }
        if ((dirtyFlags & 264L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, subtitle);
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 288L) != 0L) {
            // 288 mask: valueView shows the summary and is hidden when the summary is empty.
            TextViewBindingAdapter.setText(this.valueView, title);
            this.valueView.setVisibility(valueVisibility);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
