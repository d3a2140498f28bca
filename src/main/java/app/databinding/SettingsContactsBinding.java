/*
 * Binds the contacts settings screen to a ContactsViewModel, a SharedMainViewModel item and a
 * click listener. The screen has four switch rows, an LDAP section with a header and a list of
 * config cells, and a top-bar image with a divider. Setters and LiveData callbacks only set bits
 * in bindingFlags and request a rebind. executeBindings then takes and clears those bits, reads
 * the LiveData that is marked dirty, re-registers observers and updates just the matching views.
 * Changes the user makes go the other way: each switch row raises property 29 when its checked
 * value changes, and a matching inverse listener copies the value into the model's
 * MutableLiveData.
 */
package app.databinding;

import android.content.res.Resources;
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

import cc.cans.canscloud.R;

import x3.SharedMainViewModel;

import app.device.BindingAdapters;

import app.viewmodel.ContactHeaderModel;
import contacts.ContactsViewModel;

import java.util.ArrayList;

/**
 * The imageView, item, onClick and model fields used here are inherited from ImageListBinding;
 * this class fills them from the mapped views and from the setters.
 */
public class SettingsContactsBinding extends ImageListBinding {

    // Static includes/views
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // Listeners for toggles
    private ViewDataBinding.PropertyChangedInverseListener toggleFriendListListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        // The 29 given to the constructor is the property id that SettingsWidgetSwitchBinding
        // raises from setChecked, so this runs whenever the friend-list row's checked value
        // changes.
        @Override
        public void onChange() {
            // Get flag from field
            Boolean friendListSubscribe = SettingsContactsBinding.this.friendListSwitch.getChecked();

            // Write it back to the view model's live data
            ContactsViewModel viewModel = SettingsContactsBinding.this.model;
            // With no model, or a model that returns no LiveData, the new value is dropped and
            // only the switch shows it.
            boolean hasModel = (viewModel != null);
            if (hasModel) {
                MutableLiveData<Boolean> liveData = viewModel.friendListState();
                if (liveData != null) {
                    liveData.setValue(friendListSubscribe);
                }
            }
        }
    };
    /**
     * Same pattern as the friend-list listener, writing the presence row into nativePresenceState.
     */
    private ViewDataBinding.PropertyChangedInverseListener togglePresenceListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // Get flag from field
            Boolean nativePresence = SettingsContactsBinding.this.presenceSwitch.getChecked();

            // Write it back to the view model's live data
            ContactsViewModel viewModel = SettingsContactsBinding.this.model;
            boolean hasModel = (viewModel != null);
            if (hasModel) {
                MutableLiveData<Boolean> liveData = viewModel.nativePresenceState();
                if (liveData != null) {
                    liveData.setValue(nativePresence);
                }
            }
        }
    };
    /**
     * Same pattern, writing the organization row into showOrganizationState.
     */
    private ViewDataBinding.PropertyChangedInverseListener toggleOrganizationListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // Get flag from field
            Boolean showOrganization = SettingsContactsBinding.this.organizationSwitch.getChecked();

            // Write it back to the view model's live data
            ContactsViewModel viewModel = SettingsContactsBinding.this.model;
            boolean hasModel = (viewModel != null);
            if (hasModel) {
                MutableLiveData<Boolean> liveData = viewModel.showOrganizationState();
                if (liveData != null) {
                    liveData.setValue(showOrganization);
                }
            }
        }
    };
    /**
     * Same pattern, writing the shortcuts row into launcherShortcutsState.
     */
    private ViewDataBinding.PropertyChangedInverseListener toggleShortcutsListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // Get flag from field
            Boolean launcherShortcuts = SettingsContactsBinding.this.shortcutsSwitch.getChecked();

            // Write it back to the view model's live data
            ContactsViewModel viewModel = SettingsContactsBinding.this.model;
            boolean hasModel = (viewModel != null);
            if (hasModel) {
                MutableLiveData<Boolean> liveData = viewModel.launcherShortcutsState();
                if (liveData != null) {
                    liveData.setValue(launcherShortcuts);
                }
            }
        }
    };

    /**
     * Hold the inverse listener last attached to each row. They are null until the first full
     * binding pass stores them, so later full passes can replace the old listener instead of
     * adding a second one.
     */
    private InverseBindingListener friendListValue;
    private InverseBindingListener presenceValue;
    private InverseBindingListener organizationValue;
    private InverseBindingListener shortcutsValue;

    /**
     * The included row bindings are children registered through setContainedBinding, so
     * invalidation, pending-state checks and the lifecycle owner are passed on to them from this
     * class.
     */
    private final SwitchTextBinding friendListSwitch;
    private final LinearLayout ldapSection;
    private final SwitchTextBinding organizationSwitch;
    private final SwitchTextBinding presenceSwitch;
    private final SwitchTextBinding shortcutsSwitch;
    private final ItemHeaderBinding ldapHeader;
    private final LinearLayout ldapList;
    private final RelativeLayout rootView;
    private final View dividerView;
    private final LinearLayout switchesLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll. Bits 0x1 to 0x80 are the eight observed LiveData slots 0 to 7, 0x100 is item,
     * 0x200 onClick, 0x400 model and 0x800 a full rebind.
     */
    private long bindingFlags = -1;


    public SettingsContactsBinding(DataBindingComponent bindingContext, View root) {
        // Maps the 12 views of the layout into an array whose fixed indexes the private
        // constructor relies on.
        this(bindingContext, root, mapBindings(bindingContext, root, 12, includes, viewsWithIds));
    }

    private SettingsContactsBinding(
            DataBindingComponent bindingContext, // component
            View root, // root
            Object[] boundViews // views
    ) {
        // 8 is the number of LiveData slots this binding observes, handled by onFieldChange cases
        // 0 to 7. Index 1 is the top-bar image and index 11 is the view with id top_bar.
        super(bindingContext, root, 8, (ImageView) boundViews[1], (LinearLayout) boundViews[11]);

        this.imageView.setTag((Object)null);

        this.rootView = (RelativeLayout) boundViews[0];
        this.rootView.setTag((Object)null);

        this.dividerView = (View) boundViews[2];
        this.dividerView.setTag((Object)null);

        this.switchesLayout = (LinearLayout) boundViews[3];
        this.switchesLayout.setTag((Object)null);

        // Switch rows
        this.friendListSwitch = (SwitchTextBinding) boundViews[6];
        this.setContainedBinding(this.friendListSwitch);

        this.presenceSwitch = (SwitchTextBinding) boundViews[7];
        this.setContainedBinding(this.presenceSwitch);

        this.organizationSwitch = (SwitchTextBinding) boundViews[8];
        this.setContainedBinding(this.organizationSwitch);

        this.shortcutsSwitch = (SwitchTextBinding) boundViews[9];
        this.setContainedBinding(this.shortcutsSwitch);

        // LDAP section
        this.ldapSection = (LinearLayout) boundViews[4];
        this.ldapSection.setTag((Object)null);

        this.ldapHeader = (ItemHeaderBinding) boundViews[10];
        this.setContainedBinding(this.ldapHeader);

        this.ldapList = (LinearLayout) boundViews[5];
        this.ldapList.setTag((Object)null);

        this.setRootTag(root);
        // Sets the full-rebind bit 0x800, so the first executeBindings sets titles and listeners
        // and reads every value.
        this.invalidateAll();
    }

    /**
     * Each helper maps one observed LiveData slot to its dirty bit. Only fieldId 0 is handled; any
     * other id returns false, so no rebind follows.
     */
    private boolean onChangeSharedTopBarVisible(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 lies only in mask 0x980, so only the top-bar image and divider visibility
                // are recomputed.
                this.bindingFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFriendListSubscribe(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is in both 0xc10 and 0xc50. It refreshes the friend-list check and also the
                // presence row's enabled state, which depends on the friend-list value.
                this.bindingFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLauncherShortcuts(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.bindingFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLdapEnabled(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.bindingFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLdapConfigs(MutableLiveData<ArrayList<ContactHeaderModel>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.bindingFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNativePresence(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.bindingFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRowsEnabled(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 is in 0xc40 and 0xc50. It updates the enabled state of the three other rows
                // and also of the presence row.
                this.bindingFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowOrganization(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.bindingFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or any of its five included bindings still has
        // dirty bits.
        synchronized (this) {
            if (this.bindingFlags != 0) {
                return true;
            }
        }
        if (this.friendListSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.presenceSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.organizationSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.shortcutsSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.ldapHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The full-rebind bit alone is enough, because every
            // mask tested in executeBindings contains 0x800.
            this.bindingFlags = 0x800L;
        }

        // Invalidate children
        this.friendListSwitch.invalidateAll();
        this.presenceSwitch.invalidateAll();
        this.organizationSwitch.invalidateAll();
        this.shortcutsSwitch.invalidateAll();
        this.ldapHeader.invalidateAll();

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int flagId, // localFieldId
            Object observableField, // observable
            int fieldId // fieldId
    ) {
        // flagId is the slot number passed to updateLiveDataRegistration in executeBindings. Each
        // case must match the LiveData registered under that slot; for example, slot 7 is the
        // item's network flag.
        switch (flagId) {
            case 0:
                return onChangeViewModelLauncherShortcuts((MutableLiveData<Boolean>) observableField, fieldId);
            case 1:
                return onChangeViewModelLdapConfigs((MutableLiveData<ArrayList<ContactHeaderModel>>) observableField, fieldId);
            case 2:
                return onChangeViewModelShowOrganization((MutableLiveData<Boolean>) observableField, fieldId);
            case 3:
                return onChangeViewModelNativePresence((MutableLiveData<Boolean>) observableField, fieldId);
            case 4:
                return onChangeViewModelFriendListSubscribe((MutableLiveData<Boolean>) observableField, fieldId);
            case 5:
                return onChangeViewModelLdapEnabled((MutableLiveData<Boolean>) observableField, fieldId);
            case 6:
                return onChangeViewModelRowsEnabled((MutableLiveData<Boolean>) observableField, fieldId);
            case 7:
                return onChangeSharedTopBarVisible((MutableLiveData<Boolean>) observableField, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so the included row and header bindings share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.friendListSwitch.setLifecycleOwner(lifecycleOwner);
        this.presenceSwitch.setLifecycleOwner(lifecycleOwner);
        this.organizationSwitch.setLifecycleOwner(lifecycleOwner);
        this.shortcutsSwitch.setLifecycleOwner(lifecycleOwner);
        this.ldapHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(
            int variableId, // variableId
            Object value // value
    ) {
        // Ids 131, 13 and 155 select item, onClick and model. Any other id returns false so the
        // caller knows it was not handled here.
        if (131 == variableId) {
            setItem((SharedMainViewModel) value);
        } else if (13 == variableId) {
            setOnClick((View.OnClickListener) value);
        } else if (155 == variableId) {
            setModel((ContactsViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClick(View.OnClickListener value) { // onClick
        this.onClick = value;

        // Notify
        synchronized (this) {
            // 0x200 lies only in mask 0xa00, so only the image's click listener is set again.
            this.bindingFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();

    }
    @Override
    public void setItem(SharedMainViewModel value) { // item
        this.item = value;
        synchronized (this) {
            // 0x100 lies in 0x980, so the next pass re-registers slot 7 on the new item's network
            // flag.
            this.bindingFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setModel( ContactsViewModel value) { // model
        this.model = value;
        synchronized (this) {
            // 0x400 is in every model mask, so a new model causes all seven model LiveData to be
            // read again and their observers moved to the new model.
            this.bindingFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    //
    // Binding
    //
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.bindingFlags;
            this.bindingFlags = 0L;
        }
        SharedMainViewModel item = this.item;
        View.OnClickListener onClick = this.onClick;
        ContactsViewModel model = this.model;

        //
        // Top bar image and divider visibility
        //
        long networkDirty = dirtyFlags & 0x980L;
        int network1Visible;
        int network2Visible;
        // When the flag is on, the image is VISIBLE (0) and the divider INVISIBLE (4). When it is
        // off or null, both are GONE (8). Example: getValue() returns null, safeUnbox gives false,
        // so both views get 8.
        if (networkDirty != 0L) {
            LiveData<Boolean> networkFlag;
            if (item != null) {
                networkFlag = item.getNetworkFlag();
            } else {
                networkFlag = null;
            }
            // Passing null when there is no item removes any observer left in slot 7.
            updateLiveDataRegistration(7, networkFlag);
            boolean isNetworkOn = ViewDataBinding.safeUnbox(networkFlag != null ? networkFlag.getValue() : null);
            if (networkDirty != 0L) {
                if (isNetworkOn) {
                    // These high bits only record which branch was taken during this pass; they
                    // never reach bindingFlags.
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            network2Visible = isNetworkOn ? 4 : 8;
            network1Visible = isNetworkOn ? 0 : 8;
        } else {
            // These zeros are never applied, because the setVisibility block below tests the same
            // 0x980 mask.
            network1Visible = 0;
            network2Visible = 0;
        }

        AccountActions presenceAction;
        boolean enableAll;
        Boolean rowsEnabledValue;
        Boolean shortcutsChecked;
        ArrayList<ContactHeaderModel> ldapConfigs;
        AccountActions subscribeAction;
        int ldapSectionVisible;
        Boolean presenceChecked;
        Boolean showOrganizationValue;
        AccountActions showOrganizationAction;
        AccountActions createConfigAction;
        AccountActions shortcutsAction;
        LiveData<Boolean> friendListSubscribeField;
        Boolean subscribeValue;
        // 0xc7f covers model, a full rebind and model slots 0 to 6. When none is set, every
        // model-derived value stays null or false and the blocks that would use them are skipped.
        if ((dirtyFlags & 0xc7fL) != 0L) {

            //
            // Row actions
            //
            if ((dirtyFlags & 0xc00L) != 0L && model != null) {
                // The action objects depend only on the model, hence mask 0xc00. They become the
                // models of the four switch rows and the LDAP header.
                presenceAction = model.nativePresenceAction();
                showOrganizationAction = model.showOrganizationAction();
                subscribeAction = model.friendListSubscribeAction();
                shortcutsAction = model.launcherShortcutsAction();
                createConfigAction = model.ldapAction();
            } else {
                presenceAction = null;
                showOrganizationAction = null;
                subscribeAction = null;
                shortcutsAction = null;
                createConfigAction = null;
            }

            //
            // Fetch live data based on model values
            //
            if ((dirtyFlags & 0xc01L) != 0L) {
                // Each block below reads one LiveData when its own bit, the model bit or the
                // full-rebind bit is set. It re-registers the block's slot so the observer follows
                // the current model.
                LiveData<Boolean> shortcutsField;
                if (model != null) {
                    shortcutsField = model.launcherShortcutsState();
                } else {
                    shortcutsField = null;
                }
                updateLiveDataRegistration(0, shortcutsField);
                if (shortcutsField != null) {
                    shortcutsChecked = shortcutsField.getValue();
                } else {
                    shortcutsChecked = null;
                }
            } else {
                shortcutsChecked = null;
            }

            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<ArrayList<ContactHeaderModel>> ldapConfigField;
                if (model != null) {
                    ldapConfigField = model.ldapConfigsState();
                } else {
                    ldapConfigField = null;
                }
                updateLiveDataRegistration(1, ldapConfigField);
                if (ldapConfigField != null) {
                    ldapConfigs = ldapConfigField.getValue();
                } else {
                    ldapConfigs = null;
                }
            } else {
                ldapConfigs = null;
            }

            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<Boolean> showOrganizationField;
                if (model != null) {
                    showOrganizationField = model.showOrganizationState();
                } else {
                    showOrganizationField = null;
                }
                updateLiveDataRegistration(2, showOrganizationField);
                if (showOrganizationField != null) {
                    showOrganizationValue = showOrganizationField.getValue();
                } else {
                    showOrganizationValue = null;
                }
            } else {
                showOrganizationValue = null;
            }

            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<Boolean> presenceField;
                if (model != null) {
                    presenceField = model.nativePresenceState();
                } else {
                    presenceField = null;
                }
                updateLiveDataRegistration(3, presenceField);
                if (presenceField != null) {
                    presenceChecked = presenceField.getValue();
                } else {
                    presenceChecked = null;
                }
            } else {
                presenceChecked = null;
            }

            if ((dirtyFlags & 0xc10L) != 0L) {
                if (model != null) {
                    friendListSubscribeField = model.friendListState();
                } else {
                    friendListSubscribeField = null;
                }
                updateLiveDataRegistration(4, friendListSubscribeField);
                if (friendListSubscribeField != null) {
                    subscribeValue = friendListSubscribeField.getValue();
                } else {
                    subscribeValue = null;
                }
            } else {
                friendListSubscribeField = null;
                subscribeValue = null;
            }

            long ldapDirty = dirtyFlags & 0xc20L;
            if (ldapDirty != 0L) {
                LiveData<Boolean> ldapEnabledField;
                if (model != null) {
                    ldapEnabledField = model.ldapEnabledState();
                } else {
                    ldapEnabledField = null;
                }
                updateLiveDataRegistration(5, ldapEnabledField);
                // A null or false value hides the whole LDAP section with GONE (8); only true
                // shows it.
                boolean isLdapEnabled = ViewDataBinding.safeUnbox(ldapEnabledField != null ? ldapEnabledField.getValue() : null);
                if (ldapDirty != 0L) {
                    dirtyFlags |= isLdapEnabled ? 0x80000L : 0x40000L;
                }
                ldapSectionVisible = isLdapEnabled ? 0 : 8;
            } else {
                ldapSectionVisible = 0;
            }

            long rowsDirty = dirtyFlags & 0xc50L;
            // 0xc50 also contains the friend-list bit 0x10. The rows value is therefore read again
            // when only the friend list changes, since the presence row needs both values.
            if (rowsDirty != 0L) {
                LiveData<Boolean> rowEnabled;
                if (model != null) {
                    rowEnabled = model.rowsEnabledState();
                } else {
                    rowEnabled = null;
                }
                updateLiveDataRegistration(6, rowEnabled);
                if (rowEnabled != null) {
                    rowsEnabledValue = rowEnabled.getValue();
                } else {
                    rowsEnabledValue = null;
                }
                // For the presence calculation a null rows value counts as disabled. The raw
                // Boolean is still passed to the other rows, and SettingsWidgetSwitchBinding
                // treats null as enabled.
                enableAll = ViewDataBinding.safeUnbox(rowsEnabledValue);
                if (rowsDirty != 0L) {
                    if (enableAll) {
                        // 0x2000 marks that rows are enabled, which is what lets the friend-list
                        // value be read below.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                rowsEnabledValue = null;
                enableAll = false;
            }
        } else {
            subscribeAction = null;
            showOrganizationAction = null;
            shortcutsAction = null;
            createConfigAction = null;
            rowsEnabledValue = null;
            enableAll = false;
            presenceChecked = null;
            showOrganizationValue = null;
            presenceAction = null;
            friendListSubscribeField = null;
            subscribeValue = null;
            shortcutsChecked = null;
            ldapConfigs = null;
            ldapSectionVisible = 0;
        }

        // The friend list value is only needed while the rows are enabled
        boolean friendListEnabled;
        // The friend list is read again here because it may not have been read above. Example: a
        // change in rows alone (0x40) skips the 0xc10 block, leaving subscribeValue null, and this
        // read supplies it.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (model != null) {
                friendListSubscribeField = model.friendListState();
            }
            updateLiveDataRegistration(4, friendListSubscribeField);
            if (friendListSubscribeField != null) {
                subscribeValue = friendListSubscribeField.getValue();
            }
            friendListEnabled = ViewDataBinding.safeUnbox(subscribeValue);
        } else {
            friendListEnabled = false;
        }

        // Native presence is enabled only when the rows are enabled
        // and the friend list subscription is on.
        long rowsChanged = dirtyFlags & 0xc50L;
        // Example: rows true and friend list false gives a disabled presence row; rows null or
        // false also gives disabled, whatever the friend list is.
        boolean presenceEnabled = rowsChanged != 0L && enableAll ? friendListEnabled : false;

        if ((dirtyFlags & 0xa00L) != 0L) {
            this.imageView.setOnClickListener(onClick);
        }

        //
        // Set top-bar visibility
        //
        if ((dirtyFlags & 0x980L) != 0L) {
            this.imageView.setVisibility(network1Visible);
            this.dividerView.setVisibility(network2Visible);
        }

        long initialBinding = dirtyFlags & 0x800L;
        // Titles, subtitles and inverse listeners are set only on a full rebind, since nothing
        // else changes them.
        if (initialBinding != 0L) {

            //
            // Text settings
            //
            Resources res = getRoot().getResources();

            // Friend list
            this.friendListSwitch.setTitle(res.getString(R.string.contacts_settings_friendlist_subscribe_title));
            // Passes the listener attached last time, null on the first pass, so the library
            // replaces it instead of stacking a second one.
            ViewDataBinding.setBindingInverseListener(this.friendListSwitch, friendListValue, toggleFriendListListener);

            // Presence
            this.presenceSwitch.setTitle(res.getString(R.string.contacts_settings_native_presence_title));
            this.presenceSwitch.setSubtitle(res.getString(R.string.contacts_settings_native_presence_summary));
            ViewDataBinding.setBindingInverseListener(this.presenceSwitch, presenceValue, togglePresenceListener);

            // Organization
            this.organizationSwitch.setTitle(res.getString(R.string.contacts_settings_show_organization_title));
            ViewDataBinding.setBindingInverseListener(this.organizationSwitch, organizationValue, toggleOrganizationListener);

            // Shortcuts
            this.shortcutsSwitch.setTitle(res.getString(R.string.contacts_settings_launcher_shortcuts_title));
            this.shortcutsSwitch.setSubtitle(res.getString(R.string.contacts_settings_launcher_shortcuts_summary));
            ViewDataBinding.setBindingInverseListener(this.shortcutsSwitch, shortcutsValue, toggleShortcutsListener);

            // LDAP
            this.ldapHeader.setTitle(res.getString(R.string.contacts_settings_create_new_ldap_config_title));
        }
        if ((dirtyFlags & 0xc00L) != 0L) {

            // Switch models
            this.friendListSwitch.setModel(subscribeAction);
            this.presenceSwitch.setModel(presenceAction);
            this.organizationSwitch.setModel(showOrganizationAction);
            this.shortcutsSwitch.setModel(shortcutsAction);

            // Ldap model
            this.ldapHeader.setViewModel(createConfigAction);
        }

        if ((dirtyFlags & 0xc10L) != 0L) {
            this.friendListSwitch.setChecked(subscribeValue);
        }

        if ((dirtyFlags & 0xc40L) != 0L) {
            // The presence row is left out here; its enabled state comes from presenceEnabled
            // further down.
            this.friendListSwitch.setEnabled(rowsEnabledValue);
            this.organizationSwitch.setEnabled(rowsEnabledValue);
            this.shortcutsSwitch.setEnabled(rowsEnabledValue);
        }

        if ((dirtyFlags & 0xc08L) != 0L) {
            this.presenceSwitch.setChecked(presenceChecked);
        }

        // Uses the 0xc50 mask, so the presence row also updates when only the friend-list value
        // changes.
        if (rowsChanged != 0L) {
            this.presenceSwitch.setEnabled(presenceEnabled);
        }

        if ((dirtyFlags & 0xc04L) != 0L) {
            this.organizationSwitch.setChecked(showOrganizationValue);
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            this.shortcutsSwitch.setChecked(shortcutsChecked);
        }

        if ((dirtyFlags & 0xc20L) != 0L) {

            // LDAP is visible/invisible
            this.ldapSection.setVisibility(ldapSectionVisible);
        }

        // ldapConfigs is null when there is no model or the LiveData has no value; each entry is
        // shown with settings_ldap_cell.
        if ((dirtyFlags & 0xc02L) != 0L) {

            // LDAP Configs
            BindingAdapters.setEntries(this.ldapList, ldapConfigs, R.layout.settings_ldap_cell);
        }

        if (initialBinding != 0L) {
            // Stored only after the listeners are attached, so the next full rebind can swap these
            // exact instances.
            this.friendListValue = this.toggleFriendListListener;
            this.presenceValue = this.togglePresenceListener;
            this.organizationValue = this.toggleOrganizationListener;
            this.shortcutsValue = this.toggleShortcutsListener;
        }

        // Runs each child's pending bindings now, so the values set above reach the child views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.friendListSwitch);
        ViewDataBinding.executeBindingsOn(this.presenceSwitch);
        ViewDataBinding.executeBindingsOn(this.organizationSwitch);
        ViewDataBinding.executeBindingsOn(this.shortcutsSwitch);
        ViewDataBinding.executeBindingsOn(this.ldapHeader);
    }

    static {
        // 12 matches the view count given to mapBindings. Index 3 holds the four switch rows at 6
        // to 9, index 4 holds the header at 10, and the view with id top_bar is index 11.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(3, new String[] {"settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch"}, new int[] {6, 7, 8, 9},
                new int[] {R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch});
        includes.setIncludes(4, new String[] {"settings_widget_basic"}, new int[] {10}, new int[] {R.layout.settings_widget_basic});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 11);
    }
}
