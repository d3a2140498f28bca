/*
 * Binds one settings row, made of a material switch, a title and a subtitle, to its checked,
 * enabled, title and subtitle values and to an AccountActions model. Setters set a dirty bit and
 * request a rebind; executeBindings applies only the dirty parts. A tap on the switch goes two
 * ways. CheckedListener calls onCheckedChanged, which passes the new state to the model's
 * onBoolValueChanged. The inverse callback writes the state into the checked variable, raising
 * property 29 for any parent listening to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.account.AccountActions;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;

import cc.cans.canscloud.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import listeners.CheckedListener;

import app.device.BindingAdapters;

public class SettingsWidgetSwitchBinding extends SwitchTextBinding
        implements CheckedListener.CheckedHandler {

    // Static includes/views
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // Writes the switch state back into the "checked" variable
    private InverseBindingListener switchCheckedCallback = new InverseBindingListener() {
        // Stores the switch's state through setChecked, which raises property 29;
        // SettingsContactsBinding listens for that id to copy the value into its model.
        @Override
        public void onChange() {
            boolean isChecked = SettingsWidgetSwitchBinding.this.toggle.isChecked();
            SettingsWidgetSwitchBinding binding = SettingsWidgetSwitchBinding.this;
            Boolean previousValue = binding.checked;
            if (binding != null) {
                binding.setChecked(isChecked);
            }
        }
    };

    /**
     * Bits: 0x1 model, 0x2 subtitle, 0x4 checked, 0x8 title, 0x10 enabled, 0x20 full rebind.
     * Starting at -1 marks everything pending until invalidateAll runs.
     */
    private long bindingFlags = -1;

    private final RelativeLayout rootView;

    // Listener for the switch
    private final CompoundButton.OnCheckedChangeListener toggleListener;

    public SettingsWidgetSwitchBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, mapBindings(bindingContext, root, 4, includes, viewsWithIds));
    }

    private SettingsWidgetSwitchBinding(
            DataBindingComponent bindingContext, // bindings
            View root, // root
            Object[] boundViews // views
    ) {
        // 0 observed LiveData, which is why onFieldChange always returns false. Indexes 1, 3 and 2
        // are the switch, the subtitle and the title.
        super(bindingContext, root, 0, (SwitchMaterial) boundViews[1], (TextView) boundViews[3], (TextView) boundViews[2]);

        this.rootView = (RelativeLayout) boundViews[0];
        this.rootView.setTag(null);
        this.toggle.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        this.setRootTag(root);

        // Toggle listener
        this.toggleListener = new CheckedListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bindingFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int flagId, // localFieldId
            Object observableField, // observable
            int fieldId // fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId, // variableId
            Object value // value
    ) {
        // 85 model, 136 subtitle, 29 checked, 144 title, 53 enabled. Any other id returns false.
        if (85 == variableId) {
            setModel((AccountActions) value);
        } else if (136 == variableId) {
            setSubtitle((String) value);
        } else if (29 == variableId) {
            setChecked((Boolean) value);
        } else if (144 == variableId) {
            setTitle((String) value);
        } else if (53 == variableId) {
            setEnabled((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setChecked(Boolean value) { // checked
        this.checked = value;
        synchronized (this) {
            this.bindingFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();

    }

    @Override
    public void setEnabled(Boolean value) { // enabled
        this.enabled = value;
        synchronized (this) {
            this.bindingFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();

    }

    /**
     * With no model set, the change still reaches the checked variable through the inverse
     * callback, but no action runs.
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton compoundButton, boolean isChecked) {
        AccountActions item = this.model;
        boolean hasItem = (item != null);
        if (hasItem) {
            item.onBoolValueChanged(isChecked);
        }
    }
    @Override
    public void setModel(AccountActions value) { // model
        this.model = value;
        synchronized (this) {
            this.bindingFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String value) { // subtitle
        this.subtitleText = value;
        synchronized (this) {
            this.bindingFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setTitle(String value) { // title
        this.titleText = value;
        synchronized (this) {
            this.bindingFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localBindingFlags;
        synchronized (this) {
            localBindingFlags = bindingFlags;
            bindingFlags = 0L;
        }
        String subtitle = this.subtitleText;
        Boolean checked = this.checked;
        String title = this.titleText;
        Boolean enabled = this.enabled;
        long subtitleDirty = localBindingFlags & 0x22L;
        int titleHidden = 8;
        boolean enabledDefault = true;
        boolean enabledBool = false;
        int subtitleHidden;

        //
        // Subtitle text
        //
        if (subtitleDirty != 0L) {
            // Null and empty both count as no subtitle, so the view gets GONE (8). Example: "" has
            // length 0, which gives 8.
            boolean hasSubtitle = (subtitle != null ? subtitle.length() : 0) > 0;
            if (subtitleDirty != 0L) {
                localBindingFlags |= hasSubtitle ? 0x800L : 0x400L;
            }
            subtitleHidden = hasSubtitle ? 0 : 8;
        } else {
            subtitleHidden = 0;
        }

        boolean checkedBool = (localBindingFlags & 0x24L) != 0L ? ViewDataBinding.safeUnbox(checked) : false;

        //
        // Title text
        //
        long titleDirty = localBindingFlags & 0x28L;
        // The title starts as GONE (8) and becomes VISIBLE (0) only when it is non-empty.
        if (titleDirty != 0L) {
            boolean hasTitle = (title != null ? title.length() : 0) > 0;
            if (titleDirty != 0L) {
                localBindingFlags |= hasTitle ? 0x200L : 0x100L;
            }
            if (hasTitle) {
                titleHidden = 0;
            }
        } else {
            titleHidden = 0;
        }

        // Enabled attribute; a missing value counts as enabled
        long enabledDirty = localBindingFlags & 0x30L;
        boolean enabledMissing;
        // A null enabled value counts as enabled (enabledDefault is true), so the row and all its
        // child views stay usable until a value is set.
        if (enabledDirty != 0L) {
            enabledMissing = enabled == null;
            if (enabledDirty != 0L) {
                localBindingFlags |= enabledMissing ? 0x80L : 0x40L;
            }
        } else {
            enabledMissing = false;
        }

        long enabledChanged = localBindingFlags & 0x30L;
        if (enabledChanged != 0L) {
            enabledBool = !enabledMissing ? enabled.booleanValue() : enabledDefault;
        }

        if (enabledChanged != 0L) {
            this.rootView.setEnabled(enabledBool);
            this.toggle.setEnabled(enabledBool);
            this.subtitleView.setEnabled(enabledBool);
            this.titleView.setEnabled(enabledBool);
        }

        // On a full rebind the row is linked to its switch child. Both the model-forwarding
        // listener and the inverse callback are attached to the switch here.
        if ((localBindingFlags & 0x20L) != 0L) {
            BindingAdapters.linkChildView(this.rootView, R.id.setting_switch);
            CompoundButtonBindingAdapter.setListeners(this.toggle, toggleListener, switchCheckedCallback);
        }

        if ((localBindingFlags & 0x24L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, checkedBool);
        }

        if ((localBindingFlags & 0x22L) != 0L) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleHidden);
        }

        if ((localBindingFlags & 0x28L) != 0L) {
            TextBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleHidden);
        }
    }
}
