/*
 * Binds an LDAP contact-source settings screen to a ContactHeaderModel and a SharedMainViewModel.
 * It pushes each observed LiveData value into one of eighteen included setting widgets and writes
 * three switch states back into the header model. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies those bits under the object lock,
 * clears them, and refreshes only the views whose masks intersect the copy. Bit 0x800000 is the
 * full-refresh bit: invalidateAll sets it, and every mask in executeBindings contains it, so one
 * full pass touches every view, registration and child binding. Child bindings are invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import x3.SharedMainViewModel;
import app.account.AccountActions;
import app.viewmodel.ContactHeaderModel;

import java.util.ArrayList;

/**
 * Extends ContactHeaderBinding, which declares addButton, mAddClickListener, mViewModel and
 * mHeaderModel, since none of them is declared here. This class supplies the layout slot wiring,
 * the twenty LiveData observation slots and the dirty-bit bookkeeping that drive those inherited
 * members.
 */
public class LdapSettingsBinding extends ContactHeaderBinding {

    /**
     * Twenty-three slots cover every view or included binding the layout maps, indices 0 to 22.
     * The size must match the count passed to mapBindings in the public constructor, or the casts
     * below would read past the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Lists views that need a slot even though no expression of their own binds them. Here there
     * is only top_bar, placed in slot 22.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The included layouts sit inside the LinearLayout at slot 3 and take slots 4 to 21 in
        // order. The three arrays line up position by position, so slot 4 is the first switch
        // layout (enableSwitch), slot 5 the basic layout (deleteButton) and slot 21 the last
        // switch (debugSwitch). Adding or moving an include means shifting all three arrays and
        // the matching cast in the private constructor together.
        sIncludes.setIncludes(3, new String[]{"settings_widget_switch", "settings_widget_basic", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_list", "settings_widget_switch", "settings_widget_list", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_switch"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_basic,
                        cc.cans.canscloud.R.layout.settings_widget_text, cc.cans.canscloud.R.layout.settings_widget_text,
                        cc.cans.canscloud.R.layout.settings_widget_text, cc.cans.canscloud.R.layout.settings_widget_list,
                        cc.cans.canscloud.R.layout.settings_widget_switch,cc.cans.canscloud.R.layout.settings_widget_list,
                        cc.cans.canscloud.R.layout.settings_widget_text,cc.cans.canscloud.R.layout.settings_widget_text,
                        cc.cans.canscloud.R.layout.settings_widget_text,cc.cans.canscloud.R.layout.settings_widget_text,
                        cc.cans.canscloud.R.layout.settings_widget_text,cc.cans.canscloud.R.layout.settings_widget_text,
                        cc.cans.canscloud.R.layout.settings_widget_text,cc.cans.canscloud.R.layout.settings_widget_text,
                        cc.cans.canscloud.R.layout.settings_widget_text,cc.cans.canscloud.R.layout.settings_widget_switch});
        // Slot 22 is the top bar, which the private constructor casts to LinearLayout and hands to
        // the parent binding.
        sViewsWithIds.put(cc.cans.canscloud.R.id.top_bar, 22);
    }

    /**
     * Root RelativeLayout from slot 0; its binding tag is cleared in the constructor and nothing
     * else is set on it here.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * View from slot 2 whose visibility follows the network flag. It becomes INVISIBLE when the
     * flag is true and GONE otherwise, so this binding never makes it VISIBLE.
     */
    private final android.view.View mboundView2;
    /**
     * Container from slot 3 that holds all eighteen included setting layouts.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each included binding from here on is registered with setContainedBinding, so it is
     * invalidated, given the lifecycle owner, checked for pending work and executed whenever this
     * binding is. The slot each one comes from is fixed by the include table above.
     */
    private final SwitchTextBinding enableSwitch;
    private final SettingInputBinding searchFilterText;
    private final SettingInputBinding maxResultsText;
    private final SettingInputBinding searchTimeoutText;
    private final SettingInputBinding requestDelayText;
    private final SettingInputBinding minimumCharsText;
    private final SettingInputBinding nameAttributeText;
    private final SettingInputBinding sipAttributeText;
    private final SettingInputBinding domainText;
    private final SwitchTextBinding debugSwitch;
    private final ItemHeaderBinding deleteButton;
    private final SettingInputBinding serverText;
    private final SettingInputBinding bindDnText;
    private final SettingInputBinding passwordText;
    private final FilterBinding authMethodList;
    private final SwitchTextBinding tlsSwitch;
    private final FilterBinding certCheckList;
    private final SettingInputBinding searchBaseText;

    /**
     * Inverse listener last installed on enableSwitch. executeBindings passes it as the old value
     * to setBindingInverseListener and only then stores the new one, so it stays null until the
     * first full refresh has finished.
     */
    private InverseBindingListener enableSwitchCheckedAttrChanged;
    /**
     * Same role as the field above, for debugSwitch.
     */
    private InverseBindingListener debugSwitchCheckedAttrChanged;
    /**
     * Same role as the field above, for tlsSwitch.
     */
    private InverseBindingListener tlsSwitchCheckedAttrChanged;

    /**
     * mapBindings walks the inflated root and returns the 23-slot array of views and included
     * bindings, using the include and id tables. The private constructor then takes each entry
     * apart by index.
     */
    public LdapSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LdapSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty is the number of LiveData observation slots, matching local field ids 0 to 19
        // used by onFieldChange and updateLiveDataRegistration. The ImageView at slot 1 and the
        // top bar at slot 22 are passed up to the parent binding.
        super(bindingComponent, root, 20
                , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[22]
        );
        // mapBindings finds views through their layout tags. Once each view is captured in a
        // field, its tag is cleared.
        this.addButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Fields are assigned in a different order from their slots. Each cast must match the
        // layout listed for that slot in the include table, or the assignment throws
        // ClassCastException at construction.
        this.enableSwitch = (SwitchTextBinding) bindings[4];
        // Registering the child ties its dirty state and execution to this binding; a child not
        // registered here would never be refreshed by executeBindings.
        setContainedBinding(this.enableSwitch);

        this.searchFilterText = (SettingInputBinding) bindings[13];
        setContainedBinding(this.searchFilterText);

        this.maxResultsText = (SettingInputBinding) bindings[14];
        setContainedBinding(this.maxResultsText);

        this.searchTimeoutText = (SettingInputBinding) bindings[15];
        setContainedBinding(this.searchTimeoutText);

        this.requestDelayText = (SettingInputBinding) bindings[16];
        setContainedBinding(this.requestDelayText);

        this.minimumCharsText = (SettingInputBinding) bindings[17];
        setContainedBinding(this.minimumCharsText);

        this.nameAttributeText = (SettingInputBinding) bindings[18];
        setContainedBinding(this.nameAttributeText);

        this.sipAttributeText = (SettingInputBinding) bindings[19];
        setContainedBinding(this.sipAttributeText);

        this.domainText = (SettingInputBinding) bindings[20];
        setContainedBinding(this.domainText);

        this.debugSwitch = (SwitchTextBinding) bindings[21];
        setContainedBinding(this.debugSwitch);

        this.deleteButton = (ItemHeaderBinding) bindings[5];
        setContainedBinding(this.deleteButton);

        this.serverText = (SettingInputBinding) bindings[6];
        setContainedBinding(this.serverText);

        this.bindDnText = (SettingInputBinding) bindings[7];
        setContainedBinding(this.bindDnText);

        this.passwordText = (SettingInputBinding) bindings[8];
        setContainedBinding(this.passwordText);

        this.authMethodList = (FilterBinding) bindings[9];
        setContainedBinding(this.authMethodList);

        this.tlsSwitch = (SwitchTextBinding) bindings[10];
        setContainedBinding(this.tlsSwitch);

        this.certCheckList = (FilterBinding) bindings[11];
        setContainedBinding(this.certCheckList);

        this.searchBaseText = (SettingInputBinding) bindings[12];
        setContainedBinding(this.searchBaseText);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last. invalidateAll calls invalidateAll on every child, so all child fields
        // have to be assigned first. It also replaces the all-ones initial value of mDirtyFlags
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by the setters and LiveData callbacks and read by
        // executeBindings, and every access goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
            enableSwitch.invalidateAll();

        deleteButton.invalidateAll();

        serverText.invalidateAll();

        bindDnText.invalidateAll();

        passwordText.invalidateAll();

        authMethodList.invalidateAll();

        tlsSwitch.invalidateAll();

        certCheckList.invalidateAll();

        searchBaseText.invalidateAll();

        searchFilterText.invalidateAll();

        maxResultsText.invalidateAll();

        searchTimeoutText.invalidateAll();

        requestDelayText.invalidateAll();

        minimumCharsText.invalidateAll();

        nameAttributeText.invalidateAll();

        sipAttributeText.invalidateAll();

        domainText.invalidateAll();

        debugSwitch.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only for reading the flags and is released before the children are
            // asked, so this binding's lock is never held while calling into a child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enableSwitch.hasPendingBindings()) {
            return true;
        }
        if (deleteButton.hasPendingBindings()) {
            return true;
        }
        if (serverText.hasPendingBindings()) {
            return true;
        }
        if (bindDnText.hasPendingBindings()) {
            return true;
        }
        if (passwordText.hasPendingBindings()) {
            return true;
        }
        if (authMethodList.hasPendingBindings()) {
            return true;
        }
        if (tlsSwitch.hasPendingBindings()) {
            return true;
        }
        if (certCheckList.hasPendingBindings()) {
            return true;
        }
        if (searchBaseText.hasPendingBindings()) {
            return true;
        }
        if (searchFilterText.hasPendingBindings()) {
            return true;
        }
        if (maxResultsText.hasPendingBindings()) {
            return true;
        }
        if (searchTimeoutText.hasPendingBindings()) {
            return true;
        }
        if (requestDelayText.hasPendingBindings()) {
            return true;
        }
        if (minimumCharsText.hasPendingBindings()) {
            return true;
        }
        if (nameAttributeText.hasPendingBindings()) {
            return true;
        }
        if (sipAttributeText.hasPendingBindings()) {
            return true;
        }
        if (domainText.hasPendingBindings()) {
            return true;
        }
        if (debugSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        enableSwitch.setLifecycleOwner(lifecycleOwner);
        deleteButton.setLifecycleOwner(lifecycleOwner);
        serverText.setLifecycleOwner(lifecycleOwner);
        bindDnText.setLifecycleOwner(lifecycleOwner);
        passwordText.setLifecycleOwner(lifecycleOwner);
        authMethodList.setLifecycleOwner(lifecycleOwner);
        tlsSwitch.setLifecycleOwner(lifecycleOwner);
        certCheckList.setLifecycleOwner(lifecycleOwner);
        searchBaseText.setLifecycleOwner(lifecycleOwner);
        searchFilterText.setLifecycleOwner(lifecycleOwner);
        maxResultsText.setLifecycleOwner(lifecycleOwner);
        searchTimeoutText.setLifecycleOwner(lifecycleOwner);
        requestDelayText.setLifecycleOwner(lifecycleOwner);
        minimumCharsText.setLifecycleOwner(lifecycleOwner);
        nameAttributeText.setLifecycleOwner(lifecycleOwner);
        sipAttributeText.setLifecycleOwner(lifecycleOwner);
        domainText.setLifecycleOwner(lifecycleOwner);
        debugSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setAddClickListener((android.view.View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setViewModel((SharedMainViewModel) variable);
        }
        else if (155 == variableId) {
            setHeaderModel((ContactHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddClickListener(@Nullable android.view.View.OnClickListener AddClickListener) {
        // Marks only bit 0x100000, so the next pass reassigns just the add button's click listener
        // (mask 0x900000) and leaves every other view alone. A null listener is stored and applied
        // as it is.
        this.mAddClickListener = AddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding's own properties under the same id that setVariable
        // uses for this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SharedMainViewModel ViewModel) {
        // Bit 0x200000 is in mask 0xa20000. A new view model therefore re-reads its network
        // LiveData, moves the slot 17 registration to it and recomputes both visibilities. A null
        // view model counts as no network.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHeaderModel(@Nullable ContactHeaderModel HeaderModel) {
        // Bit 0x400000 is in every header-model mask. A new model therefore re-reads all eighteen
        // action objects and all nineteen header LiveData, re-registering each slot. With null,
        // every header registration is dropped and every widget receives null values and null
        // models.
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestDelayLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeServerLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDebugLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchFilterLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAuthMethodsLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeCertCheckItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeBindDnLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSearchTimeoutLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCertCheckIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeSearchBaseLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDomainLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeEnableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeAuthMethodIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeMaxResultsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeNameAttributeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeMinimumCharsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeTlsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeSipAttributeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that LiveData observation reports, sets the bit; any
     * other id returns false. The bit is 1 << slot, here 0x1 for slot 0, and every helper below
     * follows the same rule, for example slot 19 giving 0x80000.
     */
    private boolean onChangeRequestDelayLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> RequestDelayLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true only after the bit is set ensures the rebind the caller schedules
            // will see this slot as dirty.
            return true;
        }
        return false;
    }
    private boolean onChangeServerLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ServerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebugLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DebugLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SearchFilterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list LiveData is observed as one value, so replacing the list object through setValue
     * marks slot 4. The code here has no way to notice changes made inside the same list object.
     */
    private boolean onChangeAuthMethodsLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> AuthMethodsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCertCheckItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> CertCheckItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindDnLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BindDnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTimeoutLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SearchTimeoutLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 carries the selected certificate-check index, kept separate from the item list at
     * slot 5 so either can refresh alone.
     */
    private boolean onChangeCertCheckIndexLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CertCheckIndexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBaseLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SearchBaseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDomainLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DomainLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is also fed by the enable switch's inverse listener. A toggle writes the LiveData,
     * lands here, and the next pass pushes the same value back into the switch.
     */
    private boolean onChangeEnableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthMethodIndexLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AuthMethodIndexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxResultsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> MaxResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameAttributeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> NameAttributeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinimumCharsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> MinimumCharsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 belongs to the view model, not the header model. Its bit 0x20000 is therefore tested
     * with mask 0xa20000, and clearing or swapping the header model leaves this registration
     * untouched.
     */
    private boolean onChangeViewModelNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is also written by the TLS switch's inverse listener, so a toggle round-trips
     * through this bit.
     */
    private boolean onChangeTlsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TlsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipAttributeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SipAttributeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works with one consistent set of
        // models even if a setter runs meanwhile.
        android.view.View.OnClickListener addClickListener = mAddClickListener;
        SharedMainViewModel viewModel = mViewModel;
        ContactHeaderModel headerModel = mHeaderModel;
        // Every local starts as null, false or 0. Blocks whose mask misses leave them at these
        // defaults, and the matching write-out blocks are skipped under the same mask, so the
        // defaults are never pushed.
        MutableLiveData<java.lang.Boolean> viewModelNetwork = null;
        java.lang.Boolean viewModelNetworkGetValue = null;
        boolean safeUnboxViewModelNetworkGetValue = false;
        int viewModelNetworkViewInvisibleViewGone = 0;
        int viewModelNetworkViewVisibleViewGone = 0;
        AccountActions headerModelDomainActions = null;
        AccountActions headerModelSearchTimeoutActions = null;
        AccountActions headerModelTlsActions = null;
        AccountActions headerModelAuthMethodActions = null;
        AccountActions headerModelNameAttributeActions = null;
        AccountActions headerModelMaxResultsActions = null;
        AccountActions headerModelServerActions = null;
        AccountActions headerModelSearchFilterActions = null;
        AccountActions headerModelSipAttributeActions = null;
        AccountActions headerModelDeleteActions = null;
        AccountActions headerModelRequestDelayActions = null;
        AccountActions headerModelBindDnActions = null;
        AccountActions headerModelEnableActions = null;
        AccountActions headerModelSearchBaseActions = null;
        AccountActions headerModelCertCheckActions = null;
        AccountActions headerModelPasswordActions = null;
        AccountActions headerModelDebugActions = null;
        AccountActions headerModelMinimumCharsActions = null;
        MutableLiveData<java.lang.Integer> headerModelRequestDelayLiveData = null;
        java.lang.Integer headerModelRequestDelayLiveDataValue = null;
        java.lang.String headerModelRequestDelayLiveDataValueToString = null;
        MutableLiveData<java.lang.String> headerModelServerLiveData = null;
        java.lang.String headerModelServerLiveDataValue = null;
        MutableLiveData<java.lang.Boolean> headerModelDebugLiveData = null;
        java.lang.Boolean headerModelDebugLiveDataValue = null;
        MutableLiveData<java.lang.String> headerModelSearchFilterLiveData = null;
        java.lang.String headerModelSearchFilterLiveDataValue = null;
        MutableLiveData<ArrayList<java.lang.String>> headerModelAuthMethodsLiveData = null;
        ArrayList<java.lang.String> headerModelAuthMethodsLiveDataValue = null;
        MutableLiveData<ArrayList<java.lang.String>> headerModelCertCheckItemsLiveData = null;
        ArrayList<java.lang.String> headerModelCertCheckItemsLiveDataValue = null;
        MutableLiveData<java.lang.String> headerModelBindDnLiveData = null;
        java.lang.String headerModelBindDnLiveDataValue = null;
        MutableLiveData<java.lang.Integer> headerModelSearchTimeoutLiveData = null;
        java.lang.Integer headerModelSearchTimeoutLiveDataValue = null;
        java.lang.String headerModelSearchTimeoutLiveDataValueToString = null;
        MutableLiveData<java.lang.Integer> headerModelCertCheckIndexLiveData = null;
        java.lang.Integer headerModelCertCheckIndexLiveDataValue = null;
        MutableLiveData<java.lang.String> headerModelSearchBaseLiveData = null;
        java.lang.String headerModelSearchBaseLiveDataValue = null;
        MutableLiveData<java.lang.String> headerModelDomainLiveData = null;
        java.lang.String headerModelDomainLiveDataValue = null;
        MutableLiveData<java.lang.String> headerModelPasswordLiveData = null;
        java.lang.String headerModelPasswordLiveDataValue = null;
        MutableLiveData<java.lang.Boolean> headerModelEnableLiveData = null;
        java.lang.Boolean headerModelEnableLiveDataValue = null;
        MutableLiveData<java.lang.Integer> headerModelAuthMethodIndexLiveData = null;
        java.lang.Integer headerModelAuthMethodIndexLiveDataValue = null;
        MutableLiveData<java.lang.Integer> headerModelMaxResultsLiveData = null;
        java.lang.Integer headerModelMaxResultsLiveDataValue = null;
        java.lang.String headerModelMaxResultsLiveDataValueToString = null;
        MutableLiveData<java.lang.String> headerModelNameAttributeLiveData = null;
        java.lang.String headerModelNameAttributeLiveDataValue = null;
        MutableLiveData<java.lang.Integer> headerModelMinimumCharsLiveData = null;
        java.lang.Integer headerModelMinimumCharsLiveDataValue = null;
        java.lang.String headerModelMinimumCharsLiveDataValueToString = null;
        MutableLiveData<java.lang.Boolean> headerModelTlsLiveData = null;
        java.lang.Boolean headerModelTlsLiveDataValue = null;
        MutableLiveData<java.lang.String> headerModelSipAttributeLiveData = null;
        java.lang.String headerModelSipAttributeLiveDataValue = null;

        // Mask 0xa20000 is bit 23 (full refresh), bit 21 (view model replaced) and bit 17 (network
        // LiveData changed).
        if ((dirtyFlags & 0xa20000L) != 0) {

                // With a null view model the LiveData stays null, and the registration below then
                // drops any earlier observation.
                if (viewModel != null) {
                    // read viewModel.network
                    viewModelNetwork = viewModel.getNetworkFlag();
                }
                // Called even when viewModelNetwork is null, which removes the observer from the
                // previous view model's LiveData. A non-null value is observed so later changes
                // reach onFieldChange slot 17.
                updateLiveDataRegistration(17, viewModelNetwork);

                if (viewModelNetwork != null) {
                    // read viewModel.network.getValue()
                    viewModelNetworkGetValue = viewModelNetwork.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.network.getValue())
                safeUnboxViewModelNetworkGetValue = ViewDataBinding.safeUnbox(viewModelNetworkGetValue);
                if ((dirtyFlags & 0xa20000L) != 0) {
                    if (safeUnboxViewModelNetworkGetValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // Example: a network value of true gives mboundView2 INVISIBLE and addButton
                // VISIBLE; false or null gives GONE for both.
                viewModelNetworkViewInvisibleViewGone = ((safeUnboxViewModelNetworkGetValue) ? (View.INVISIBLE) : (View.GONE));
                viewModelNetworkViewVisibleViewGone = ((safeUnboxViewModelNetworkGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0xcdffff covers bits 0 to 16, 18, 19, 22 and 23, meaning every header LiveData, the
        // header model itself and the full-refresh bit. Only the network, listener and view-model
        // bits fall outside it.
        if ((dirtyFlags & 0xcdffffL) != 0) {

                // Action objects depend only on the header model reference, so they are re-read
                // only on bit 22 or 23. A change in any single LiveData does not refetch them.
                if ((dirtyFlags & 0xc00000L) != 0) {

                        // With a null header model all eighteen action locals stay null, and the
                        // write-out block then hands null models to every widget.
                        if (headerModel != null) {
                            // read headerModel.domainActions
                            headerModelDomainActions = headerModel.getDomainActions();
                            // read headerModel.searchTimeoutActions
                            headerModelSearchTimeoutActions = headerModel.getSearchTimeoutActions();
                            // read headerModel.tlsActions
                            headerModelTlsActions = headerModel.getTlsActions();
                            // read headerModel.authMethodActions
                            headerModelAuthMethodActions = headerModel.getAuthMethodActions();
                            // read headerModel.nameAttributeActions
                            headerModelNameAttributeActions = headerModel.getNameAttributeActions();
                            // read headerModel.maxResultsActions
                            headerModelMaxResultsActions = headerModel.getMaxResultsActions();
                            // read headerModel.serverActions
                            headerModelServerActions = headerModel.getServerActions();
                            // read headerModel.searchFilterActions
                            headerModelSearchFilterActions = headerModel.getSearchFilterActions();
                            // read headerModel.sipAttributeActions
                            headerModelSipAttributeActions = headerModel.getSipAttributeActions();
                            // read headerModel.deleteActions
                            headerModelDeleteActions = headerModel.getDeleteActions();
                            // read headerModel.requestDelayActions
                            headerModelRequestDelayActions = headerModel.getRequestDelayActions();
                            // read headerModel.bindDnActions
                            headerModelBindDnActions = headerModel.getBindDnActions();
                            // read headerModel.enableActions
                            headerModelEnableActions = headerModel.getEnableActions();
                            // read headerModel.searchBaseActions
                            headerModelSearchBaseActions = headerModel.getSearchBaseActions();
                            // read headerModel.certCheckActions
                            headerModelCertCheckActions = headerModel.getCertCheckActions();
                            // read headerModel.passwordActions
                            headerModelPasswordActions = headerModel.getPasswordActions();
                            // read headerModel.debugActions
                            headerModelDebugActions = headerModel.getDebugActions();
                            // read headerModel.minimumCharsActions
                            headerModelMinimumCharsActions = headerModel.getMinimumCharsActions();
                        }
                }
                // Each block from here on repeats one pattern with its own slot bit plus bits 22
                // and 23. It fetches the LiveData from the model, registers it at its slot (null
                // unregisters), then reads the current value.
                if ((dirtyFlags & 0xc00001L) != 0) {

                        // read headerModel != null ? headerModel.getRequestDelayLiveData() : null
                        headerModelRequestDelayLiveData = (headerModel != null) ? headerModel.getRequestDelayLiveData() : null;

                        // Registering before reading makes sure the binding observes the very
                        // object whose value it is about to show, so a later change to it is not
                        // missed.
                        updateLiveDataRegistration(0, headerModelRequestDelayLiveData);

                        if (headerModelRequestDelayLiveData != null) {
                            // read headerModel.requestDelayLiveData.getValue()
                            headerModelRequestDelayLiveDataValue = headerModelRequestDelayLiveData.getValue();
                        }

                        // Integer slots that are shown as text (0, 7, 14 and 16) are converted
                        // with toString. Example: a request delay of 250 becomes "250", while a
                        // null LiveData or null value leaves the text null.
                        if (headerModelRequestDelayLiveDataValue != null) {
                            // read headerModel.requestDelayLiveData.getValue().toString()
                            headerModelRequestDelayLiveDataValueToString = headerModelRequestDelayLiveDataValue.toString();
                        }
                }
                // Slot 1: the server string goes to serverText unchanged, with null passed through
                // as null.
                if ((dirtyFlags & 0xc00002L) != 0) {

                        // read headerModel != null ? headerModel.getServerLiveData() : null
                        headerModelServerLiveData = (headerModel != null) ? headerModel.getServerLiveData() : null;

                        updateLiveDataRegistration(1, headerModelServerLiveData);

                        if (headerModelServerLiveData != null) {
                            // read headerModel.serverLiveData.getValue()
                            headerModelServerLiveDataValue = headerModelServerLiveData.getValue();
                        }
                }
                // Slot 2: the debug Boolean goes to debugSwitch without unboxing, so null reaches
                // the switch as null.
                if ((dirtyFlags & 0xc00004L) != 0) {

                        // read headerModel != null ? headerModel.getDebugLiveData() : null
                        headerModelDebugLiveData = (headerModel != null) ? headerModel.getDebugLiveData() : null;

                        updateLiveDataRegistration(2, headerModelDebugLiveData);

                        if (headerModelDebugLiveData != null) {
                            // read headerModel.debugLiveData.getValue()
                            headerModelDebugLiveDataValue = headerModelDebugLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc00008L) != 0) {

                        // read headerModel != null ? headerModel.getSearchFilterLiveData() : null
                        headerModelSearchFilterLiveData = (headerModel != null) ? headerModel.getSearchFilterLiveData() : null;

                        updateLiveDataRegistration(3, headerModelSearchFilterLiveData);

                        if (headerModelSearchFilterLiveData != null) {
                            // read headerModel.searchFilterLiveData.getValue()
                            headerModelSearchFilterLiveDataValue = headerModelSearchFilterLiveData.getValue();
                        }
                }
                // Slot 4: the auth method list object is handed to authMethodList.setItems as it
                // is, with no copy made here.
                if ((dirtyFlags & 0xc00010L) != 0) {

                        // read headerModel != null ? headerModel.getAuthMethodsLiveData() : null
                        headerModelAuthMethodsLiveData = (headerModel != null) ? headerModel.getAuthMethodsLiveData() : null;

                        updateLiveDataRegistration(4, headerModelAuthMethodsLiveData);

                        if (headerModelAuthMethodsLiveData != null) {
                            // read headerModel.authMethodsLiveData.getValue()
                            headerModelAuthMethodsLiveDataValue = headerModelAuthMethodsLiveData.getValue();
                        }
                }
                // Slot 5: the certificate-check list object is handed to certCheckList.setItems as
                // it is.
                if ((dirtyFlags & 0xc00020L) != 0) {

                        // read headerModel != null ? headerModel.getCertCheckItemsLiveData() : null
                        headerModelCertCheckItemsLiveData = (headerModel != null) ? headerModel.getCertCheckItemsLiveData() : null;

                        updateLiveDataRegistration(5, headerModelCertCheckItemsLiveData);

                        if (headerModelCertCheckItemsLiveData != null) {
                            // read headerModel.certCheckItemsLiveData.getValue()
                            headerModelCertCheckItemsLiveDataValue = headerModelCertCheckItemsLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc00040L) != 0) {

                        // read headerModel != null ? headerModel.getBindDnLiveData() : null
                        headerModelBindDnLiveData = (headerModel != null) ? headerModel.getBindDnLiveData() : null;

                        updateLiveDataRegistration(6, headerModelBindDnLiveData);

                        if (headerModelBindDnLiveData != null) {
                            // read headerModel.bindDnLiveData.getValue()
                            headerModelBindDnLiveDataValue = headerModelBindDnLiveData.getValue();
                        }
                }
                // Slot 7: the search timeout Integer is converted to text the same way as the
                // request delay.
                if ((dirtyFlags & 0xc00080L) != 0) {

                        // read headerModel != null ? headerModel.getSearchTimeoutLiveData() : null
                        headerModelSearchTimeoutLiveData = (headerModel != null) ? headerModel.getSearchTimeoutLiveData() : null;

                        updateLiveDataRegistration(7, headerModelSearchTimeoutLiveData);

                        if (headerModelSearchTimeoutLiveData != null) {
                            // read headerModel.searchTimeoutLiveData.getValue()
                            headerModelSearchTimeoutLiveDataValue = headerModelSearchTimeoutLiveData.getValue();
                        }

                        if (headerModelSearchTimeoutLiveDataValue != null) {
                            // read headerModel.searchTimeoutLiveData.getValue().toString()
                            headerModelSearchTimeoutLiveDataValueToString = headerModelSearchTimeoutLiveDataValue.toString();
                        }
                }
                // Slot 8 stays an Integer because setSelectedIndex takes the index itself, and
                // null is passed through.
                if ((dirtyFlags & 0xc00100L) != 0) {

                        // read headerModel != null ? headerModel.getCertCheckIndexLiveData() : null
                        headerModelCertCheckIndexLiveData = (headerModel != null) ? headerModel.getCertCheckIndexLiveData() : null;

                        updateLiveDataRegistration(8, headerModelCertCheckIndexLiveData);

                        if (headerModelCertCheckIndexLiveData != null) {
                            // read headerModel.certCheckIndexLiveData.getValue()
                            headerModelCertCheckIndexLiveDataValue = headerModelCertCheckIndexLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc00200L) != 0) {

                        // read headerModel != null ? headerModel.getSearchBaseLiveData() : null
                        headerModelSearchBaseLiveData = (headerModel != null) ? headerModel.getSearchBaseLiveData() : null;

                        updateLiveDataRegistration(9, headerModelSearchBaseLiveData);

                        if (headerModelSearchBaseLiveData != null) {
                            // read headerModel.searchBaseLiveData.getValue()
                            headerModelSearchBaseLiveDataValue = headerModelSearchBaseLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {

                        // read headerModel != null ? headerModel.getDomainLiveData() : null
                        headerModelDomainLiveData = (headerModel != null) ? headerModel.getDomainLiveData() : null;

                        updateLiveDataRegistration(10, headerModelDomainLiveData);

                        if (headerModelDomainLiveData != null) {
                            // read headerModel.domainLiveData.getValue()
                            headerModelDomainLiveDataValue = headerModelDomainLiveData.getValue();
                        }
                }
                // Slot 11: the password string goes to passwordText unchanged; the widget's masked
                // input type is set only during a full refresh.
                if ((dirtyFlags & 0xc00800L) != 0) {

                        // read headerModel != null ? headerModel.getPasswordLiveData() : null
                        headerModelPasswordLiveData = (headerModel != null) ? headerModel.getPasswordLiveData() : null;

                        updateLiveDataRegistration(11, headerModelPasswordLiveData);

                        if (headerModelPasswordLiveData != null) {
                            // read headerModel.passwordLiveData.getValue()
                            headerModelPasswordLiveDataValue = headerModelPasswordLiveData.getValue();
                        }
                }
                // Slot 12: the enable Boolean drives enableSwitch.setChecked and is also the
                // target of that switch's inverse listener.
                if ((dirtyFlags & 0xc01000L) != 0) {

                        // read headerModel != null ? headerModel.getEnableLiveData() : null
                        headerModelEnableLiveData = (headerModel != null) ? headerModel.getEnableLiveData() : null;

                        updateLiveDataRegistration(12, headerModelEnableLiveData);

                        if (headerModelEnableLiveData != null) {
                            // read headerModel.enableLiveData.getValue()
                            headerModelEnableLiveDataValue = headerModelEnableLiveData.getValue();
                        }
                }
                // Slot 13: the auth method index stays an Integer for setSelectedIndex, like slot
                // 8.
                if ((dirtyFlags & 0xc02000L) != 0) {

                        // read headerModel != null ? headerModel.getAuthMethodIndexLiveData() : null
                        headerModelAuthMethodIndexLiveData = (headerModel != null) ? headerModel.getAuthMethodIndexLiveData() : null;

                        updateLiveDataRegistration(13, headerModelAuthMethodIndexLiveData);

                        if (headerModelAuthMethodIndexLiveData != null) {
                            // read headerModel.authMethodIndexLiveData.getValue()
                            headerModelAuthMethodIndexLiveDataValue = headerModelAuthMethodIndexLiveData.getValue();
                        }
                }
                // Slot 14: the max-results Integer is converted to text, for example 50 becomes
                // "50".
                if ((dirtyFlags & 0xc04000L) != 0) {

                        // read headerModel != null ? headerModel.getMaxResultsLiveData() : null
                        headerModelMaxResultsLiveData = (headerModel != null) ? headerModel.getMaxResultsLiveData() : null;

                        updateLiveDataRegistration(14, headerModelMaxResultsLiveData);

                        if (headerModelMaxResultsLiveData != null) {
                            // read headerModel.maxResultsLiveData.getValue()
                            headerModelMaxResultsLiveDataValue = headerModelMaxResultsLiveData.getValue();
                        }

                        if (headerModelMaxResultsLiveDataValue != null) {
                            // read headerModel.maxResultsLiveData.getValue().toString()
                            headerModelMaxResultsLiveDataValueToString = headerModelMaxResultsLiveDataValue.toString();
                        }
                }
                if ((dirtyFlags & 0xc08000L) != 0) {

                        // read headerModel != null ? headerModel.getNameAttributeLiveData() : null
                        headerModelNameAttributeLiveData = (headerModel != null) ? headerModel.getNameAttributeLiveData() : null;

                        updateLiveDataRegistration(15, headerModelNameAttributeLiveData);

                        if (headerModelNameAttributeLiveData != null) {
                            // read headerModel.nameAttributeLiveData.getValue()
                            headerModelNameAttributeLiveDataValue = headerModelNameAttributeLiveData.getValue();
                        }
                }
                // Slot 16: the minimum-characters Integer is converted to text like the other
                // numeric fields.
                if ((dirtyFlags & 0xc10000L) != 0) {

                        // read headerModel != null ? headerModel.getMinimumCharsLiveData() : null
                        headerModelMinimumCharsLiveData = (headerModel != null) ? headerModel.getMinimumCharsLiveData() : null;

                        updateLiveDataRegistration(16, headerModelMinimumCharsLiveData);

                        if (headerModelMinimumCharsLiveData != null) {
                            // read headerModel.minimumCharsLiveData.getValue()
                            headerModelMinimumCharsLiveDataValue = headerModelMinimumCharsLiveData.getValue();
                        }

                        if (headerModelMinimumCharsLiveDataValue != null) {
                            // read headerModel.minimumCharsLiveData.getValue().toString()
                            headerModelMinimumCharsLiveDataValueToString = headerModelMinimumCharsLiveDataValue.toString();
                        }
                }
                // Slot 18 is TLS. Slot 17 is skipped in this sequence because it belongs to the
                // view model and is handled in the network block above.
                if ((dirtyFlags & 0xc40000L) != 0) {

                        // read headerModel != null ? headerModel.getTlsLiveData() : null
                        headerModelTlsLiveData = (headerModel != null) ? headerModel.getTlsLiveData() : null;

                        updateLiveDataRegistration(18, headerModelTlsLiveData);

                        if (headerModelTlsLiveData != null) {
                            // read headerModel.tlsLiveData.getValue()
                            headerModelTlsLiveDataValue = headerModelTlsLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80000L) != 0) {

                        // read headerModel != null ? headerModel.getSipAttributeLiveData() : null
                        headerModelSipAttributeLiveData = (headerModel != null) ? headerModel.getSipAttributeLiveData() : null;

                        updateLiveDataRegistration(19, headerModelSipAttributeLiveData);

                        if (headerModelSipAttributeLiveData != null) {
                            // read headerModel.sipAttributeLiveData.getValue()
                            headerModelSipAttributeLiveDataValue = headerModelSipAttributeLiveData.getValue();
                        }
                }
        }
        // Mask 0x900000 is the listener bit 20 or a full refresh, so a new view model or header
        // model does not reassign the click listener.
        if ((dirtyFlags & 0x900000L) != 0) {

            this.addButton.setOnClickListener(addClickListener);
        }
        // Both visibilities come from the single network value computed above under the same mask,
        // so the two views always reflect the same state.
        if ((dirtyFlags & 0xa20000L) != 0) {

            this.addButton.setVisibility(viewModelNetworkViewVisibleViewGone);
            this.mboundView2.setVisibility(viewModelNetworkViewInvisibleViewGone);
        }
        // Full refresh only. Titles, hints and input types come from fixed resources and
        // constants, so they are set once per invalidateAll rather than on every data change. The
        // three inverse listeners are installed in this same block.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.enableSwitch.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_enable_title));
            // setBindingInverseListener receives the previously installed listener and the new
            // one. The field is updated only at the end of this pass, so the first call sees null
            // as the old listener.
            ViewDataBinding.setBindingInverseListener(this.enableSwitch, this.enableSwitchCheckedAttrChanged, enableSwitchCheckedAttrChangedInverse);
            this.searchFilterText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_search_filter_title));
            // Input types are android.text.InputType values: 1 is the plain text class and 2 the
            // number class, used for the counts and times below.
            this.searchFilterText.setInputType(1);
            this.maxResultsText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_search_max_results_title));
            this.maxResultsText.setInputType(2);
            this.searchTimeoutText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_search_timeout_title));
            this.searchTimeoutText.setHintText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_search_timeout_subtitle));
            this.searchTimeoutText.setInputType(2);
            this.requestDelayText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_request_delay_title));
            this.requestDelayText.setHintText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_request_delay_subtitle));
            this.requestDelayText.setInputType(2);
            this.minimumCharsText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_minimum_characters_title));
            this.minimumCharsText.setInputType(2);
            this.nameAttributeText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_name_attribute_title));
            this.nameAttributeText.setInputType(1);
            this.sipAttributeText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_sip_attribute_title));
            this.sipAttributeText.setInputType(1);
            this.domainText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_sip_domain_title));
            this.domainText.setInputType(1);
            this.debugSwitch.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_debug_title));
            ViewDataBinding.setBindingInverseListener(this.debugSwitch, this.debugSwitchCheckedAttrChanged, debugSwitchCheckedAttrChangedInverse);
            this.deleteButton.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_delete_title));
            this.serverText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_server_title));
            this.serverText.setInputType(16);
            this.bindDnText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_bind_dn_title));
            this.bindDnText.setInputType(1);
            this.passwordText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_password_title));
            // 129 combines the text class (1) with the password variation (128), so the typed
            // password is masked.
            this.passwordText.setInputType(129);
            // The picker's label text is delivered through setSearchQuery.
            this.authMethodList.setSearchQuery(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_auth_method_title));
            this.tlsSwitch.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_tls_title));
            ViewDataBinding.setBindingInverseListener(this.tlsSwitch, this.tlsSwitchCheckedAttrChanged, tlsSwitchCheckedAttrChangedInverse);
            this.certCheckList.setSearchQuery(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_cert_check_title));
            this.searchBaseText.setValueText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_search_base_title));
            this.searchBaseText.setHintText(getRoot().getResources().getString(cc.cans.canscloud.R.string.contacts_settings_ldap_search_base_subtitle));
            this.searchBaseText.setInputType(1);
        }
        // Action objects are handed to each widget's model setter under the same bits that read
        // them, so a widget's actions change exactly when the header model does.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.enableSwitch.setModel(headerModelEnableActions);
            this.searchFilterText.setSettingModel(headerModelSearchFilterActions);
            this.maxResultsText.setSettingModel(headerModelMaxResultsActions);
            this.searchTimeoutText.setSettingModel(headerModelSearchTimeoutActions);
            this.requestDelayText.setSettingModel(headerModelRequestDelayActions);
            this.minimumCharsText.setSettingModel(headerModelMinimumCharsActions);
            this.nameAttributeText.setSettingModel(headerModelNameAttributeActions);
            this.sipAttributeText.setSettingModel(headerModelSipAttributeActions);
            this.domainText.setSettingModel(headerModelDomainActions);
            this.debugSwitch.setModel(headerModelDebugActions);
            // deleteButton takes its actions through setViewModel, unlike the text and switch
            // widgets.
            this.deleteButton.setViewModel(headerModelDeleteActions);
            this.serverText.setSettingModel(headerModelServerActions);
            this.bindDnText.setSettingModel(headerModelBindDnActions);
            this.passwordText.setSettingModel(headerModelPasswordActions);
            this.authMethodList.setPickerModel(headerModelAuthMethodActions);
            this.tlsSwitch.setModel(headerModelTlsActions);
            this.certCheckList.setPickerModel(headerModelCertCheckActions);
            this.searchBaseText.setSettingModel(headerModelSearchBaseActions);
        }
        // Each value is written under the same mask that read it, so a widget is never updated
        // with a null that only came from its read block being skipped.
        if ((dirtyFlags & 0xc01000L) != 0) {

            // A null Boolean reaches setChecked as null; what the switch does with it is decided
            // inside that child binding.
            this.enableSwitch.setChecked(headerModelEnableLiveDataValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // The stored setting value is shown through setTitleText, while the fixed label went
            // through setValueText during the full refresh.
            this.searchFilterText.setTitleText(headerModelSearchFilterLiveDataValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            this.maxResultsText.setTitleText(headerModelMaxResultsLiveDataValueToString);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.searchTimeoutText.setTitleText(headerModelSearchTimeoutLiveDataValueToString);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.requestDelayText.setTitleText(headerModelRequestDelayLiveDataValueToString);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            this.minimumCharsText.setTitleText(headerModelMinimumCharsLiveDataValueToString);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            this.nameAttributeText.setTitleText(headerModelNameAttributeLiveDataValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            this.sipAttributeText.setTitleText(headerModelSipAttributeLiveDataValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            this.domainText.setTitleText(headerModelDomainLiveDataValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            this.debugSwitch.setChecked(headerModelDebugLiveDataValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            this.serverText.setTitleText(headerModelServerLiveDataValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            this.bindDnText.setTitleText(headerModelBindDnLiveDataValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            this.passwordText.setTitleText(headerModelPasswordLiveDataValue);
        }
        // Selected index and item list use separate bits (0x2000 and 0x10), so either can update
        // without the other. When both are dirty, the index is set before the items.
        if ((dirtyFlags & 0xc02000L) != 0) {

            this.authMethodList.setSelectedIndex(headerModelAuthMethodIndexLiveDataValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.authMethodList.setItems(headerModelAuthMethodsLiveDataValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            this.tlsSwitch.setChecked(headerModelTlsLiveDataValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            this.certCheckList.setSelectedIndex(headerModelCertCheckIndexLiveDataValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            this.certCheckList.setItems(headerModelCertCheckItemsLiveDataValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            this.searchBaseText.setTitleText(headerModelSearchBaseLiveDataValue);
        }
        // Recorded after the listeners were installed above, so the next full pass hands these to
        // setBindingInverseListener as the old values.
        if ((dirtyFlags & 0x800000L) != 0) {

                this.enableSwitchCheckedAttrChanged = enableSwitchCheckedAttrChangedInverse;
                this.debugSwitchCheckedAttrChanged = debugSwitchCheckedAttrChangedInverse;
                this.tlsSwitchCheckedAttrChanged = tlsSwitchCheckedAttrChangedInverse;
        }

        // Children run after this binding has pushed its values into them, so each child applies
        // the values set in this same pass. Any child with nothing dirty has nothing to do.
        executeBindingsOn(enableSwitch);
        executeBindingsOn(deleteButton);
        executeBindingsOn(serverText);
        executeBindingsOn(bindDnText);
        executeBindingsOn(passwordText);
        executeBindingsOn(authMethodList);
        executeBindingsOn(tlsSwitch);
        executeBindingsOn(certCheckList);
        executeBindingsOn(searchBaseText);
        executeBindingsOn(searchFilterText);
        executeBindingsOn(maxResultsText);
        executeBindingsOn(searchTimeoutText);
        executeBindingsOn(requestDelayText);
        executeBindingsOn(minimumCharsText);
        executeBindingsOn(nameAttributeText);
        executeBindingsOn(sipAttributeText);
        executeBindingsOn(domainText);
        executeBindingsOn(debugSwitch);
    }
    /**
     * Runs when the enable switch reports a change to property id 29. It reads the switch state
     * and writes it into the header model's enable LiveData, and does nothing if the model or the
     * LiveData is null. The write fires slot 12, which sets bit 0x1000 and leads the next pass to
     * call setChecked with the same value.
     */
    private ViewDataBinding.PropertyChangedInverseListener enableSwitchCheckedAttrChangedInverse = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // Inverse of headerModel.enableLiveData.getValue()
            java.lang.Boolean enableSwitchCheckedAttrGet = enableSwitch.getChecked();
            // mHeaderModel is read once into a local so the null check and the use see the same
            // object even if setHeaderModel runs concurrently.
            ContactHeaderModel headerModel = mHeaderModel;
            // Inverse of headerModel.enableLiveData.setValue(checked)
            if ((headerModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerModelEnableLiveData = null;
                headerModelEnableLiveData = headerModel.getEnableLiveData();
                if ((headerModelEnableLiveData != null) ? true : false) {
                    // MutableLiveData.setValue must run on the main thread, so the switch
                    // notification that triggers this listener has to arrive there.
                    headerModelEnableLiveData.setValue(enableSwitchCheckedAttrGet);
                }
            }
        }
    };
    /**
     * Same round trip as the enable listener, writing the debug switch state into the debug
     * LiveData. That sets bit 0x4 through slot 2.
     */
    private ViewDataBinding.PropertyChangedInverseListener debugSwitchCheckedAttrChangedInverse = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // Inverse of headerModel.debugLiveData.getValue()
            java.lang.Boolean debugSwitchCheckedAttrGet = debugSwitch.getChecked();
            ContactHeaderModel headerModel = mHeaderModel;
            // Inverse of headerModel.debugLiveData.setValue(checked)
            if ((headerModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerModelDebugLiveData = null;
                headerModelDebugLiveData = headerModel.getDebugLiveData();
                if ((headerModelDebugLiveData != null) ? true : false) {
                    headerModelDebugLiveData.setValue(debugSwitchCheckedAttrGet);
                }
            }
        }
    };
    /**
     * Same round trip for the TLS switch. Its write to the TLS LiveData sets bit 0x40000 through
     * slot 18 and re-checks tlsSwitch on the next pass.
     */
    private ViewDataBinding.PropertyChangedInverseListener tlsSwitchCheckedAttrChangedInverse = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // Inverse of headerModel.tlsLiveData.getValue()
            java.lang.Boolean tlsSwitchCheckedAttrGet = tlsSwitch.getChecked();
            ContactHeaderModel headerModel = mHeaderModel;
            // Inverse of headerModel.tlsLiveData.setValue(checked)
            if ((headerModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerModelTlsLiveData = null;
                headerModelTlsLiveData = headerModel.getTlsLiveData();
                if ((headerModelTlsLiveData != null) ? true : false) {
                    headerModelTlsLiveData.setValue(tlsSwitchCheckedAttrGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel.requestDelayLiveData
        flag 1 (0x2L): headerModel.serverLiveData
        flag 2 (0x4L): headerModel.debugLiveData
        flag 3 (0x8L): headerModel.searchFilterLiveData
        flag 4 (0x10L): headerModel.authMethodsLiveData
        flag 5 (0x20L): headerModel.certCheckItemsLiveData
        flag 6 (0x40L): headerModel.bindDnLiveData
        flag 7 (0x80L): headerModel.searchTimeoutLiveData
        flag 8 (0x100L): headerModel.certCheckIndexLiveData
        flag 9 (0x200L): headerModel.searchBaseLiveData
        flag 10 (0x400L): headerModel.domainLiveData
        flag 11 (0x800L): headerModel.passwordLiveData
        flag 12 (0x1000L): headerModel.enableLiveData
        flag 13 (0x2000L): headerModel.authMethodIndexLiveData
        flag 14 (0x4000L): headerModel.maxResultsLiveData
        flag 15 (0x8000L): headerModel.nameAttributeLiveData
        flag 16 (0x10000L): headerModel.minimumCharsLiveData
        flag 17 (0x20000L): viewModel.network
        flag 18 (0x40000L): headerModel.tlsLiveData
        flag 19 (0x80000L): headerModel.sipAttributeLiveData
        flag 20 (0x100000L): addClickListener
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): headerModel
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.network.getValue())
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.network.getValue())
        flag 26 (0x4000000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.network.getValue())
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.network.getValue())
    flag mapping end*/
}
