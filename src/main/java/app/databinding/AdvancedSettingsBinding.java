/*
 * Binds the advanced-settings screen to an AdvancedSettingsViewModel and a SharedMainViewModel. It
 * pushes their LiveData values into ten included setting rows, a wait overlay, an icon and a
 * divider. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the instance lock,
 * re-reads only the sources whose bits are set, applies the results, and then runs the pending
 * bindings of every included row. Three inverse listeners carry switch toggles back into the view
 * model's MutableLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.account.AccountActions;
import x3.SharedMainViewModel;
import app.viewmodel.AdvancedSettingsViewModel;
import cc.cans.canscloud.R;

/**
 * mIcon, mItem, mContact and mOnClickListener are used here without being declared in this class,
 * so they come from the IconRowBinding2 superclass chain; mItem holds the
 * AdvancedSettingsViewModel and mContact the SharedMainViewModel.
 */
public class AdvancedSettingsBinding extends IconRowBinding2 {

    /**
     * Describes which layouts are included into which view slot, so mapBindings can build the
     * child bindings the constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need a slot but are not bound, so mapBindings still returns them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final ProgressBinding waitLayout;
    private final View settingsDivider;
    private final LinearLayout settingsContainer;
    /**
     * Each included row binding below is registered with setContainedBinding in the constructor,
     * and its pending state, invalidation, lifecycle owner and execution are all forwarded from
     * this class.
     */
    private final SwitchTextBinding debugModeItem;
    private final ItemHeaderBinding goToAppSettingsItem;
    private final SettingInputBinding logsServerUrlItem;
    private final ItemHeaderBinding sendDebugLogsItem;
    private final ItemHeaderBinding resetDebugLogsItem;
    private final SwitchTextBinding backgroundModeItem;
    private final SwitchTextBinding autoStartItem;
    private final SettingInputBinding deviceNameItem;
    private final SettingInputBinding remoteProvisioningItem;
    private final ItemHeaderBinding batteryOptimizationItem;
    /**
     * These caches hold the inverse listener last installed on each switch row, so
     * setBindingInverseListener can swap old for new; they stay null until the end of the first
     * binding pass.
     */
    private InverseBindingListener debugModeListenerCache;
    private InverseBindingListener backgroundModeListenerCache;
    private InverseBindingListener autoStartListenerCache;
    // Two-way binding: pushes the switch state of the included layout back into the view model.
    private ViewDataBinding.PropertyChangedInverseListener debugModeListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            AdvancedSettingsBinding binding = null;
            // The included switch row reports its current checked state, which may be null.
            Boolean javaLangBooleanFalseJavaLangObjectNull = AdvancedSettingsBinding.this.debugModeItem.getChecked();
            AdvancedSettingsViewModel advancedSettingsViewModel = AdvancedSettingsBinding.this.mItem;
            int viewModelJavaLangObjectNull = 0;
            // The write happens only when a view model is set and it returns a non-null
            // MutableLiveData; with no view model, a toggle is dropped and the view model never
            // sees it.
            if (advancedSettingsViewModel != null) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<Boolean> value = advancedSettingsViewModel.getDebugModeEnabled();
                if (value != null) {
                    binding = AdvancedSettingsBinding.this;
                }
                if (binding != null) {
                    // setValue is the main-thread LiveData write, and it fires the slot-3
                    // observer, so the next pass re-applies the value to the switch and to the
                    // rows it drives.
                    value.setValue(javaLangBooleanFalseJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Same pattern as debugModeListener, but it writes backgroundModeItem's checked state into
     * getBackgroundModeEnabled, the LiveData observed on slot 2.
     */
    private ViewDataBinding.PropertyChangedInverseListener backgroundModeListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            AdvancedSettingsBinding binding = null;
            Boolean javaLangBooleanFalseJavaLangObjectNull = AdvancedSettingsBinding.this.backgroundModeItem.getChecked();
            AdvancedSettingsViewModel advancedSettingsViewModel = AdvancedSettingsBinding.this.mItem;
            int viewModelJavaLangObjectNull = 0;
            if (advancedSettingsViewModel != null) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<Boolean> value = advancedSettingsViewModel.getBackgroundModeEnabled();
                if (value != null) {
                    binding = AdvancedSettingsBinding.this;
                }
                if (binding != null) {
                    value.setValue(javaLangBooleanFalseJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Same pattern again, writing autoStartItem's checked state into getAutoStartEnabled, the
     * LiveData observed on slot 4.
     */
    private ViewDataBinding.PropertyChangedInverseListener autoStartListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            AdvancedSettingsBinding binding = null;
            Boolean javaLangBooleanFalseJavaLangObjectNull = AdvancedSettingsBinding.this.autoStartItem.getChecked();
            AdvancedSettingsViewModel advancedSettingsViewModel = AdvancedSettingsBinding.this.mItem;
            int viewModelJavaLangObjectNull = 0;
            if (advancedSettingsViewModel != null) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<Boolean> value = advancedSettingsViewModel.getAutoStartEnabled();
                if (value != null) {
                    binding = AdvancedSettingsBinding.this;
                }
                if (binding != null) {
                    value.setValue(javaLangBooleanFalseJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Bits 1 to 512 mark the ten observed LiveData in slot order 0 to 9, 1024 the shared view
     * model, 2048 the click listener, 4096 the view model and 8192 a full invalidation. The
     * initial -1 is replaced by 8192 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Sixteen view slots in all, indices 0 to 15, matching the array size passed to
        // mapBindings.
        IncludedLayouts iIncludes = new IncludedLayouts(16);
        sIncludes = iIncludes;
        // The root view in slot 0 includes the wait overlay, whose binding lands in slot 14.
        iIncludes.setIncludes(
                0, new String[]{"wait_layout"}, new int[]{14}, new int[]{R.layout.wait_layout});
        // The settings container in slot 3 includes ten widgets whose bindings land in slots 4 to
        // 13 in this order. The constructor's casts depend on this order: switch layouts become
        // SwitchTextBinding, text layouts SettingInputBinding and basic layouts ItemHeaderBinding.
        iIncludes.setIncludes(3, new String[]{
                                "settings_widget_switch", "settings_widget_text", "settings_widget_basic", "settings_widget_basic",
                                "settings_widget_switch", "settings_widget_switch", "settings_widget_text", "settings_widget_text",
                                "settings_widget_basic", "settings_widget_basic"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{
                        R.layout.settings_widget_switch, R.layout.settings_widget_text, R.layout.settings_widget_basic, R.layout.settings_widget_basic,
                        R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_text, R.layout.settings_widget_text,
                        R.layout.settings_widget_basic, R.layout.settings_widget_basic});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The top bar gets slot 15 so the constructor can hand it to the superclass.
        sparseIntArray.put(R.id.top_bar, 15);
    }

    public AdvancedSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the sixteen-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AdvancedSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 10 is the number of local observable slots and matches onFieldChange cases
        // 0 to 9. Slot 1 is the icon and slot 15 the top bar.
        super(bindingComponent, root, 10, (ImageView) bindings[1], (LinearLayout) bindings[15]);
        // Clears the tag that mapBindings used to locate this view.
        this.mIcon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        ProgressBinding progressBinding = (ProgressBinding) bindings[14];
        this.waitLayout = progressBinding;
        setContainedBinding(progressBinding);
        View view = (View) bindings[2];
        this.settingsDivider = view;
        view.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.settingsContainer = linearLayout;
        linearLayout.setTag(null);
        SwitchTextBinding switchTextBinding = (SwitchTextBinding) bindings[4];
        this.debugModeItem = switchTextBinding;
        setContainedBinding(switchTextBinding);
        // goToAppSettingsItem comes from slot 13, the last include in the container, although it
        // is assigned before the rows from slots 5 to 12.
        ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) bindings[13];
        this.goToAppSettingsItem = itemHeaderBinding;
        setContainedBinding(itemHeaderBinding);
        SettingInputBinding settingInputBinding = (SettingInputBinding) bindings[5];
        this.logsServerUrlItem = settingInputBinding;
        setContainedBinding(settingInputBinding);
        ItemHeaderBinding itemHeaderBinding2 = (ItemHeaderBinding) bindings[6];
        this.sendDebugLogsItem = itemHeaderBinding2;
        setContainedBinding(itemHeaderBinding2);
        ItemHeaderBinding itemHeaderBinding3 = (ItemHeaderBinding) bindings[7];
        this.resetDebugLogsItem = itemHeaderBinding3;
        setContainedBinding(itemHeaderBinding3);
        SwitchTextBinding switchTextBinding2 = (SwitchTextBinding) bindings[8];
        this.backgroundModeItem = switchTextBinding2;
        setContainedBinding(switchTextBinding2);
        SwitchTextBinding switchTextBinding3 = (SwitchTextBinding) bindings[9];
        this.autoStartItem = switchTextBinding3;
        setContainedBinding(switchTextBinding3);
        SettingInputBinding settingInputBinding2 = (SettingInputBinding) bindings[10];
        this.deviceNameItem = settingInputBinding2;
        setContainedBinding(settingInputBinding2);
        SettingInputBinding settingInputBinding3 = (SettingInputBinding) bindings[11];
        this.remoteProvisioningItem = settingInputBinding3;
        setContainedBinding(settingInputBinding3);
        ItemHeaderBinding itemHeaderBinding4 = (ItemHeaderBinding) bindings[12];
        this.batteryOptimizationItem = itemHeaderBinding4;
        setContainedBinding(itemHeaderBinding4);
        // invalidateAll must run last, once every child field is assigned, because it calls
        // invalidateAll on each child.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 7 is the shared view model's network flag, and bit 128 falls inside mask 9344, which
     * drives the icon and divider visibility.
     */
    private boolean onChangeViewModelFlagF(MutableLiveData<Boolean> viewModelFlagF, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, marks the binding dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is autoStartEnabled; bit 16 sits in mask 12304, which re-reads it and updates the
     * auto-start switch.
     */
    private boolean onChangeViewModelFlagC(MutableLiveData<Boolean> viewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is backgroundModeEnabled; bit 4 sits in mask 12292, which sets the background-mode
     * switch's checked state.
     */
    private boolean onChangeViewModelFlagA(MutableLiveData<Boolean> viewModelFlagA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is backgroundEnabled; bit 64 sits in mask 12352, which enables or disables the
     * background-mode row.
     */
    private boolean onChangeViewModelFlagE(MutableLiveData<Boolean> viewModelFlagE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is batteryOptimizationVisible; bit 32 sits in mask 12320, which shows or hides the
     * battery row.
     */
    private boolean onChangeViewModelFlagD(MutableLiveData<Boolean> viewModelFlagD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is debugModeEnabled; bit 8 sits in mask 12296, which updates four rows at once.
     */
    private boolean onChangeViewModelFlagB(MutableLiveData<Boolean> viewModelFlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is deviceName; bit 2 sits in mask 12290, which sets the device-name row's title text.
     */
    private boolean onChangeViewModelTextB(MutableLiveData<String> viewModelTextB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is logsServerUrl; bit 1 sits in mask 12289, which sets the logs-server row's title
     * text.
     */
    private boolean onChangeViewModelTextA(MutableLiveData<String> viewModelTextA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is remoteProvisioningUrl; bit 256 sits in mask 12544, which sets that row's title
     * text.
     */
    private boolean onChangeViewModelTextC(MutableLiveData<String> viewModelTextC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is loading; bit 512 sits in mask 12800, which passes the value to the wait overlay.
     */
    private boolean onChangeViewModelFlagG(MutableLiveData<Boolean> viewModelFlagG, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any own dirty bit counts as pending before the children are asked, and the children are
        // checked outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.debugModeItem.hasPendingBindings() || this.logsServerUrlItem.hasPendingBindings() || this.sendDebugLogsItem.hasPendingBindings() || this.resetDebugLogsItem.hasPendingBindings() || this.backgroundModeItem.hasPendingBindings() || this.autoStartItem.hasPendingBindings() || this.deviceNameItem.hasPendingBindings() || this.remoteProvisioningItem.hasPendingBindings() || this.batteryOptimizationItem.hasPendingBindings() || this.goToAppSettingsItem.hasPendingBindings() || this.waitLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: only the full-invalidation bit is left, and every mask tested in
            // executeBindings includes 8192, so a full pass re-applies everything.
            this.dirtyFlags = 8192;
        }
        this.debugModeItem.invalidateAll();
        this.logsServerUrlItem.invalidateAll();
        this.sendDebugLogsItem.invalidateAll();
        this.resetDebugLogsItem.invalidateAll();
        this.backgroundModeItem.invalidateAll();
        this.autoStartItem.invalidateAll();
        this.deviceNameItem.invalidateAll();
        this.remoteProvisioningItem.invalidateAll();
        this.batteryOptimizationItem.invalidateAll();
        this.goToAppSettingsItem.invalidateAll();
        this.waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextA((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelTextB((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelFlagA((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelFlagB((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelFlagC((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelFlagD((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelFlagE((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelFlagF((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelTextC((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelFlagG((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, since LiveData bound inside a row is only observed once
        // that row has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.debugModeItem.setLifecycleOwner(lifecycleOwner);
        this.logsServerUrlItem.setLifecycleOwner(lifecycleOwner);
        this.sendDebugLogsItem.setLifecycleOwner(lifecycleOwner);
        this.resetDebugLogsItem.setLifecycleOwner(lifecycleOwner);
        this.backgroundModeItem.setLifecycleOwner(lifecycleOwner);
        this.autoStartItem.setLifecycleOwner(lifecycleOwner);
        this.deviceNameItem.setLifecycleOwner(lifecycleOwner);
        this.remoteProvisioningItem.setLifecycleOwner(lifecycleOwner);
        this.batteryOptimizationItem.setLifecycleOwner(lifecycleOwner);
        this.goToAppSettingsItem.setLifecycleOwner(lifecycleOwner);
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 131, 13 and 155 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false, so the caller learns the variable was not taken.
        if (131 == variableId) {
            setSharedMainViewModel((SharedMainViewModel) variable);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (155 != variableId) {
            return false;
        } else {
            setViewModel((AdvancedSettingsViewModel) variable);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Only bit 2048 is set, so the next pass re-applies the icon's click listener (mask 10240)
        // and nothing view-model-derived.
        this.mOnClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setSharedMainViewModel(SharedMainViewModel sharedMainViewModel) {
        // Bit 1024 is in mask 9344, so the next pass re-fetches the network flag from the new
        // object and moves observation slot 7 to it.
        this.mContact = sharedMainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public void setViewModel(AdvancedSettingsViewModel advancedSettingsViewModel) {
        // Bit 4096 is in every view-model mask, so one call re-reads all ten LiveData slots and
        // all ten action objects on the next pass.
        this.mItem = advancedSettingsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The three bound objects are read once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        SharedMainViewModel sharedMainViewModel = this.mContact;
        View.OnClickListener clickListener = this.mOnClickListener;
        AdvancedSettingsViewModel advancedSettingsViewModel = this.mItem;
        long networkFlagDirty = dirtyFlagsLocal & 9344;
        int dividerVisibility;
        int iconVisibility;
        if (networkFlagDirty != 0) {
            LiveData<Boolean> networkFlag;
            if (sharedMainViewModel != null) {
                // A null shared view model yields a null source, and registering null in slot 7
                // stops observing the old flag.
                networkFlag = sharedMainViewModel.getNetworkFlag();
            } else {
                networkFlag = null;
            }
            updateLiveDataRegistration(7, networkFlag);
            // safeUnbox turns a null holder or null value into false. For example, with no shared
            // view model the icon and divider both become GONE.
            boolean networkFlagValue = ViewDataBinding.safeUnbox(networkFlag != null ? networkFlag.getValue() : null);
            if (networkFlagDirty != 0) {
                long flagsWithState;
                long branchFlag;
                if (networkFlagValue) {
                    flagsWithState = dirtyFlagsLocal | 32768;
                    branchFlag = 131072;
                } else {
                    flagsWithState = dirtyFlagsLocal | 16384;
                    branchFlag = 65536;
                }
                dirtyFlagsLocal = flagsWithState | branchFlag;
            }
            dividerVisibility = networkFlagValue ? View.INVISIBLE : View.GONE;
            iconVisibility = networkFlagValue ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the setters below are guarded by the same
            // mask 9344.
            iconVisibility = 0;
            dividerVisibility = 0;
        }
        int batteryOptimizationVisibility;
        Boolean backgroundEnabled;
        String remoteProvisioningUrlValue;
        Boolean backgroundModeChecked;
        Boolean autoStartChecked;
        String deviceNameValue;
        AccountActions resetDebugLogsActions;
        String logsServerUrlValue;
        AccountActions backgroundModeActions;
        AccountActions deviceNameActions;
        AccountActions autoStartActions;
        AccountActions goToAppSettingsActions;
        AccountActions batteryOptimizationActions;
        AccountActions sendDebugLogsActions;
        AccountActions debugModeActions;
        Boolean loading;
        AccountActions logsServerUrlActions;
        AccountActions remoteProvisioningActions;
        Boolean debugModeChecked;
        // 13183 covers the view model bit, the full-invalidation bit and the nine view-model
        // LiveData slots, so a change to only the network flag or the click listener skips this
        // whole block.
        if ((dirtyFlagsLocal & 13183) != 0) {
            if ((dirtyFlagsLocal & 12289) != 0) {
                LiveData<String> logsServerUrl;
                if (advancedSettingsViewModel != null) {
                    logsServerUrl = advancedSettingsViewModel.getLogsServerUrl();
                } else {
                    logsServerUrl = null;
                }
                // Registering on each re-read moves slot 0 to the current view model's LiveData,
                // so a swapped view model stops feeding the old one's updates into this screen.
                updateLiveDataRegistration(0, logsServerUrl);
                if (logsServerUrl != null) {
                    logsServerUrlValue = logsServerUrl.getValue();
                } else {
                    logsServerUrlValue = null;
                }
            } else {
                logsServerUrlValue = null;
            }
            if ((dirtyFlagsLocal & 12290) != 0) {
                LiveData<String> deviceName;
                if (advancedSettingsViewModel != null) {
                    deviceName = advancedSettingsViewModel.getDeviceName();
                } else {
                    deviceName = null;
                }
                updateLiveDataRegistration(1, deviceName);
                if (deviceName != null) {
                    deviceNameValue = deviceName.getValue();
                } else {
                    deviceNameValue = null;
                }
            } else {
                deviceNameValue = null;
            }
            if ((dirtyFlagsLocal & 12292) != 0) {
                LiveData<Boolean> backgroundModeEnabled;
                if (advancedSettingsViewModel != null) {
                    backgroundModeEnabled = advancedSettingsViewModel.getBackgroundModeEnabled();
                } else {
                    backgroundModeEnabled = null;
                }
                updateLiveDataRegistration(2, backgroundModeEnabled);
                if (backgroundModeEnabled != null) {
                    backgroundModeChecked = backgroundModeEnabled.getValue();
                } else {
                    backgroundModeChecked = null;
                }
            } else {
                backgroundModeChecked = null;
            }
            if ((dirtyFlagsLocal & 12296) != 0) {
                LiveData<Boolean> debugModeEnabled;
                if (advancedSettingsViewModel != null) {
                    debugModeEnabled = advancedSettingsViewModel.getDebugModeEnabled();
                } else {
                    debugModeEnabled = null;
                }
                updateLiveDataRegistration(3, debugModeEnabled);
                if (debugModeEnabled != null) {
                    debugModeChecked = debugModeEnabled.getValue();
                } else {
                    debugModeChecked = null;
                }
            } else {
                debugModeChecked = null;
            }
            // The action objects are plain getters with no observation slot, so new ones reach the
            // rows only after setViewModel or invalidateAll, which both set a bit in mask 12288.
            if ((dirtyFlagsLocal & 12288) != 0 && advancedSettingsViewModel != null) {
                resetDebugLogsActions = advancedSettingsViewModel.getResetDebugLogsActions();
                backgroundModeActions = advancedSettingsViewModel.getBackgroundModeActions();
                remoteProvisioningActions = advancedSettingsViewModel.getRemoteProvisioningActions();
                deviceNameActions = advancedSettingsViewModel.getDeviceNameActions();
                autoStartActions = advancedSettingsViewModel.getAutoStartActions();
                goToAppSettingsActions = advancedSettingsViewModel.getGoToAppSettingsActions();
                batteryOptimizationActions = advancedSettingsViewModel.getBatteryOptimizationActions();
                logsServerUrlActions = advancedSettingsViewModel.getLogsServerUrlActions();
                sendDebugLogsActions = advancedSettingsViewModel.getSendDebugLogsActions();
                debugModeActions = advancedSettingsViewModel.getDebugModeActions();
            } else {
                resetDebugLogsActions = null;
                backgroundModeActions = null;
                remoteProvisioningActions = null;
                deviceNameActions = null;
                autoStartActions = null;
                goToAppSettingsActions = null;
                batteryOptimizationActions = null;
                logsServerUrlActions = null;
                sendDebugLogsActions = null;
                debugModeActions = null;
            }
            if ((dirtyFlagsLocal & 12304) != 0) {
                LiveData<Boolean> autoStartEnabled;
                if (advancedSettingsViewModel != null) {
                    autoStartEnabled = advancedSettingsViewModel.getAutoStartEnabled();
                } else {
                    autoStartEnabled = null;
                }
                updateLiveDataRegistration(4, autoStartEnabled);
                if (autoStartEnabled != null) {
                    autoStartChecked = autoStartEnabled.getValue();
                } else {
                    autoStartChecked = null;
                }
            } else {
                autoStartChecked = null;
            }
            long batteryOptimizationDirty = dirtyFlagsLocal & 12320;
            if (batteryOptimizationDirty != 0) {
                LiveData<Boolean> batteryOptimizationVisible;
                if (advancedSettingsViewModel != null) {
                    batteryOptimizationVisible = advancedSettingsViewModel.getBatteryOptimizationVisible();
                } else {
                    batteryOptimizationVisible = null;
                }
                updateLiveDataRegistration(5, batteryOptimizationVisible);
                // A missing value counts as false. For example, a null LiveData hides the battery
                // row through View.GONE.
                boolean batteryOptimizationVisibleValue = ViewDataBinding.safeUnbox(batteryOptimizationVisible != null ? batteryOptimizationVisible.getValue() : null);
                if (batteryOptimizationDirty != 0) {
                    dirtyFlagsLocal |= batteryOptimizationVisibleValue ? 524288 : 262144;
                }
                if (!batteryOptimizationVisibleValue) {
                    batteryOptimizationVisibility = View.GONE;
                } else {
                    batteryOptimizationVisibility = View.VISIBLE;
                }
            } else {
                batteryOptimizationVisibility = 0;
            }
            if ((dirtyFlagsLocal & 12352) != 0) {
                LiveData<Boolean> backgroundEnabledData;
                if (advancedSettingsViewModel != null) {
                    backgroundEnabledData = advancedSettingsViewModel.getBackgroundEnabled();
                } else {
                    backgroundEnabledData = null;
                }
                updateLiveDataRegistration(6, backgroundEnabledData);
                if (backgroundEnabledData != null) {
                    backgroundEnabled = backgroundEnabledData.getValue();
                } else {
                    backgroundEnabled = null;
                }
            } else {
                backgroundEnabled = null;
            }
            if ((dirtyFlagsLocal & 12544) != 0) {
                LiveData<String> remoteProvisioningUrl;
                if (advancedSettingsViewModel != null) {
                    remoteProvisioningUrl = advancedSettingsViewModel.getRemoteProvisioningUrl();
                } else {
                    remoteProvisioningUrl = null;
                }
                updateLiveDataRegistration(8, remoteProvisioningUrl);
                if (remoteProvisioningUrl != null) {
                    remoteProvisioningUrlValue = remoteProvisioningUrl.getValue();
                } else {
                    remoteProvisioningUrlValue = null;
                }
            } else {
                remoteProvisioningUrlValue = null;
            }
            if ((dirtyFlagsLocal & 12800) != 0) {
                LiveData<Boolean> loadingData;
                if (advancedSettingsViewModel != null) {
                    loadingData = advancedSettingsViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(9, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            // These nulls never reach a view: every setter below tests a mask that contains 8192
            // or 4096, and both bits are inside 13183, so any of those masks matching means the
            // branch above ran instead.
            debugModeActions = null;
            goToAppSettingsActions = null;
            logsServerUrlActions = null;
            sendDebugLogsActions = null;
            resetDebugLogsActions = null;
            backgroundModeActions = null;
            autoStartActions = null;
            remoteProvisioningActions = null;
            loading = null;
            deviceNameActions = null;
            batteryOptimizationVisibility = 0;
            batteryOptimizationActions = null;
            debugModeChecked = null;
            logsServerUrlValue = null;
            backgroundEnabled = null;
            backgroundModeChecked = null;
            autoStartChecked = null;
            deviceNameValue = null;
            remoteProvisioningUrlValue = null;
        }
        if ((dirtyFlagsLocal & 10240) != 0) {
            // Runs when only the listener changed (bit 2048) or on a full pass; a null listener
            // clears the click handler.
            this.mIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsLocal & 9344) != 0) {
            this.mIcon.setVisibility(iconVisibility);
            this.settingsDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlagsLocal & 12800) != 0) {
            this.waitLayout.setLoading(loading);
        }
        // Bit 8192 is only set by invalidateAll(), i.e. on the first full binding pass.
        long firstBinding = dirtyFlagsLocal & 8192;
        if (firstBinding != 0) {
            // Fixed labels come from resources and are set only on the full pass. The switch rows
            // show their label through setSubtitle, and background mode also gets a setTitle line.
            this.debugModeItem.setSubtitle(getRoot().getResources().getString(R.string.advanced_settings_debug_mode_title));
            // On the first pass the cache is still null, so the listener is simply attached to the
            // switch row.
            ViewDataBinding.setBindingInverseListener(this.debugModeItem, this.debugModeListenerCache, this.debugModeListener);
            this.goToAppSettingsItem.setTitle(getRoot().getResources().getString(R.string.advanced_settings_go_to_android_app_settings));
            this.logsServerUrlItem.setValueText(getRoot().getResources().getString(R.string.advanced_settings_logs_server_url_title));
            this.logsServerUrlItem.setHintText(getRoot().getResources().getString(R.string.advanced_settings_logs_server_url_summary));
            // The same input type value goes to the logs-server and remote-provisioning rows; the
            // device-name row keeps its own default.
            this.logsServerUrlItem.setInputType(16);
            this.sendDebugLogsItem.setTitle(getRoot().getResources().getString(R.string.advanced_settings_send_debug_logs_title));
            this.resetDebugLogsItem.setTitle(getRoot().getResources().getString(R.string.advanced_settings_reset_debug_logs_title));
            this.backgroundModeItem.setSubtitle(getRoot().getResources().getString(R.string.advanced_settings_background_mode_title));
            this.backgroundModeItem.setTitle(getRoot().getResources().getString(R.string.advanced_settings_background_mode_summary));
            ViewDataBinding.setBindingInverseListener(this.backgroundModeItem, this.backgroundModeListenerCache, this.backgroundModeListener);
            this.autoStartItem.setSubtitle(getRoot().getResources().getString(R.string.advanced_settings_auto_start_title));
            ViewDataBinding.setBindingInverseListener(this.autoStartItem, this.autoStartListenerCache, this.autoStartListener);
            this.deviceNameItem.setValueText(getRoot().getResources().getString(R.string.advanced_settings_device_name_title));
            this.deviceNameItem.setHintText(getRoot().getResources().getString(R.string.advanced_settings_device_name_summary));
            this.remoteProvisioningItem.setValueText(getRoot().getResources().getString(R.string.advanced_settings_remote_provisioning_url_title));
            this.remoteProvisioningItem.setInputType(16);
            this.batteryOptimizationItem.setTitle(getRoot().getResources().getString(R.string.advanced_settings_go_to_battery_optimization_settings));
        }
        if ((dirtyFlagsLocal & 12288) != 0) {
            // Actions may be null when no view model is set; each row receives whatever getter
            // result this pass read.
            this.debugModeItem.setModel(debugModeActions);
            this.goToAppSettingsItem.setViewModel(goToAppSettingsActions);
            this.logsServerUrlItem.setSettingModel(logsServerUrlActions);
            this.sendDebugLogsItem.setViewModel(sendDebugLogsActions);
            this.resetDebugLogsItem.setViewModel(resetDebugLogsActions);
            this.backgroundModeItem.setModel(backgroundModeActions);
            this.autoStartItem.setModel(autoStartActions);
            this.deviceNameItem.setSettingModel(deviceNameActions);
            this.remoteProvisioningItem.setSettingModel(remoteProvisioningActions);
            this.batteryOptimizationItem.setViewModel(batteryOptimizationActions);
        }
        if ((dirtyFlagsLocal & 12296) != 0) {
            // One value drives four rows. For example, when debugModeEnabled changes to false (bit
            // 8, mask 12296), the switch unchecks, the logs URL row is marked not required and
            // both log buttons are disabled. A null value is passed through as null.
            this.debugModeItem.setChecked(debugModeChecked);
            this.logsServerUrlItem.setRequired(debugModeChecked);
            this.sendDebugLogsItem.setEnabled(debugModeChecked);
            this.resetDebugLogsItem.setEnabled(debugModeChecked);
        }
        if ((dirtyFlagsLocal & 12289) != 0) {
            this.logsServerUrlItem.setTitleText(logsServerUrlValue);
        }
        if ((dirtyFlagsLocal & 12352) != 0) {
            // backgroundEnabled controls whether the row can be used, while backgroundModeChecked
            // below sets its checked state; the two come from separate LiveData.
            this.backgroundModeItem.setEnabled(backgroundEnabled);
        }
        if ((dirtyFlagsLocal & 12292) != 0) {
            this.backgroundModeItem.setChecked(backgroundModeChecked);
        }
        if ((dirtyFlagsLocal & 12304) != 0) {
            this.autoStartItem.setChecked(autoStartChecked);
        }
        if ((dirtyFlagsLocal & 12290) != 0) {
            this.deviceNameItem.setTitleText(deviceNameValue);
        }
        if ((dirtyFlagsLocal & 12544) != 0) {
            this.remoteProvisioningItem.setTitleText(remoteProvisioningUrlValue);
        }
        if ((dirtyFlagsLocal & 12320) != 0) {
            // Visibility is set on the included row's root, so the whole battery row collapses
            // when it is GONE.
            this.batteryOptimizationItem.getRoot().setVisibility(batteryOptimizationVisibility);
        }
        if (firstBinding != 0) {
            // The caches are filled only after the listeners are installed, so any later
            // setBindingInverseListener call knows which listener to detach.
            this.debugModeListenerCache = this.debugModeListener;
            this.backgroundModeListenerCache = this.backgroundModeListener;
            this.autoStartListenerCache = this.autoStartListener;
        }
        // Forcing each child to bind now lets the values set above appear in this same pass
        // instead of waiting for the children's own scheduled rebinds.
        ViewDataBinding.executeBindingsOn(this.debugModeItem);
        ViewDataBinding.executeBindingsOn(this.logsServerUrlItem);
        ViewDataBinding.executeBindingsOn(this.sendDebugLogsItem);
        ViewDataBinding.executeBindingsOn(this.resetDebugLogsItem);
        ViewDataBinding.executeBindingsOn(this.backgroundModeItem);
        ViewDataBinding.executeBindingsOn(this.autoStartItem);
        ViewDataBinding.executeBindingsOn(this.deviceNameItem);
        ViewDataBinding.executeBindingsOn(this.remoteProvisioningItem);
        ViewDataBinding.executeBindingsOn(this.batteryOptimizationItem);
        ViewDataBinding.executeBindingsOn(this.goToAppSettingsItem);
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
