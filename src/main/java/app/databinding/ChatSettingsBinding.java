/*
 * Binds a chat settings screen: a root layout with a top bar, an icon and a spacer view whose
 * visibility follow a network flag from a shared view model, plus a container of twelve included
 * setting rows fed by a ChatSettingsViewModel. Setters and LiveData observers set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of the bits and clears them,
 * reads only the LiveData whose bits are set, re-registers their observers, pushes the values into
 * the child bindings and then runs those bindings. Eight switch rows are two-way, because their
 * inverse listeners write the checked state back into the matching MutableLiveData. The
 * constructor has to end with invalidateAll so that the first pass sets the static texts and
 * attaches those listeners.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountActions;
import x3.SharedMainViewModel;
import app.viewmodel.ChatSettingsViewModel;

import java.util.ArrayList;

/**
 * Extends ImageRowBinding, which holds the imageView, clickListener, settingsViewModel and
 * chatSettingsViewModel fields that the setters and executeBindings below read and assign.
 */
public class ChatSettingsBinding extends ImageRowBinding  {

    /**
     * Tells mapBindings which binding slots are filled by included layouts and which are plain
     * views found by id; both tables are shared by every instance and fixed at class load.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all: 0 root, 1 icon, 2 spacer view, 3 row container, 4 to 15 the included
        // rows, 16 the top bar; the constructor reads the array by these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three arrays pair up by position, so the nth layout name fills the slot given by the
        // nth index and is inflated from the nth layout id, all under the view in slot 3. Adding,
        // removing or reordering a row means editing all three arrays together and the casts in
        // the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"settings_widget_switch", "settings_widget_list", "settings_widget_text", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_text", "settings_widget_basic"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_list, cc.cans.canscloud.R.layout.settings_widget_text, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_switch, cc.cans.canscloud.R.layout.settings_widget_text, cc.cans.canscloud.R.layout.settings_widget_basic});
        sViewsWithIds = new SparseIntArray();
        // The top bar has an id but no binding expression, so it is mapped to slot 16 and passed
        // to the superclass constructor.
        sViewsWithIds.put(cc.cans.canscloud.R.id.top_bar, 16);
    }
    // one bit per observed live data, variable and derived branch
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout from slot 0; its tag is cleared in the constructor and it is not touched
     * again.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 2 view whose visibility follows the network flag: INVISIBLE when the flag is true, GONE
     * otherwise.
     */
    @NonNull
    private final View mboundView2;
    /**
     * Slot 3 parent that the included rows are inflated into.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Switch row in slot 4, two-way bound to markAsReadEnabled (observer slot 2, dirty bit 0x4).
     */
    @NonNull
    private final SwitchTextBinding markAsReadRow;
    @NonNull
    private final SwitchTextBinding hideRoomsRemovedRow;
    /**
     * Text input row in slot 14, showing fileSharingUrlText (observer slot 9) and using a URI
     * input type.
     */
    @NonNull
    private final SettingInputBinding fileSharingUrlRow;
    /**
     * Slot 15 row that only receives a title and notificationSettingsItem as its view model.
     */
    @NonNull
    private final ItemHeaderBinding notificationSettingsRow;
    /**
     * List row in slot 5 that gets autoDownloadItems and the selected index from
     * autoDownloadSelection.
     */
    @NonNull
    private final FilterBinding autoDownloadRow;
    /**
     * Numeric input row in slot 6, shown and required only when autoDownloadSelection is 2.
     */
    @NonNull
    private final SettingInputBinding autoDownloadMaxSizeRow;
    @NonNull
    private final SwitchTextBinding voiceRecordingsRow;
    /**
     * Switch row whose enabled state depends on both switchAllEnabled and autoDownloadSelection,
     * not on a single value.
     */
    @NonNull
    private final SwitchTextBinding downloadedMediaRow;
    /**
     * Switch row enabled only while switchAllEnabled is false or null.
     */
    @NonNull
    private final SwitchTextBinding inAppViewerRow;
    @NonNull
    private final SwitchTextBinding hideNotifContentRow;
    @NonNull
    private final SwitchTextBinding launcherShortcutsRow;
    @NonNull
    private final SwitchTextBinding hideEmptyRoomsRow;
    /**
     * Each old* field holds the inverse listener last attached to its row, so that
     * setBindingInverseListener can detach it on the next full pass; it is null before the first
     * pass.
     */
    private InverseBindingListener oldMarkAsRead;
    private InverseBindingListener oldHideRoomsRemoved;
    private InverseBindingListener oldVoiceRecordings;
    private InverseBindingListener oldDownloadedMedia;
    private InverseBindingListener oldInAppViewer;
    private InverseBindingListener oldHideNotifContent;
    private InverseBindingListener oldLauncherShortcuts;
    private InverseBindingListener oldHideEmptyRooms;
    // two-way bindings: push the switch state back into the view model
    private ViewDataBinding.PropertyChangedInverseListener markAsReadListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            // The child's checked value is a Boolean and may be null; it is stored as is, without
            // unboxing.
            Boolean checked = markAsReadRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            // With no view model bound, or a null LiveData, the toggle is simply not stored and
            // nothing is thrown.
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.markAsReadEnabled();
                if (enabled != null) {
                    // setValue has to run on the main thread. It notifies observer slot 2, which
                    // sets bit 0x4 and, on the next pass, calls setChecked on the row again with
                    // the stored value.
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into hideRoomsRemovedEnabled, which is observed in slot 6
     * (bit 0x40).
     */
    private ViewDataBinding.PropertyChangedInverseListener hideRoomsRemovedListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = hideRoomsRemovedRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.hideRoomsRemovedEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into voiceRecordingsEnabled, which is observed in slot 3 (bit
     * 0x8).
     */
    private ViewDataBinding.PropertyChangedInverseListener voiceRecordingsListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = voiceRecordingsRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.voiceRecordingsEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into downloadedMediaEnabled, which is observed in slot 10
     * (bit 0x400).
     */
    private ViewDataBinding.PropertyChangedInverseListener downloadedMediaListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = downloadedMediaRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.downloadedMediaEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into inAppViewerEnabled, which is observed in slot 0 (bit
     * 0x1).
     */
    private ViewDataBinding.PropertyChangedInverseListener inAppViewerListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = inAppViewerRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.inAppViewerEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into hideNotifContentEnabled, which is observed in slot 11
     * (bit 0x800).
     */
    private ViewDataBinding.PropertyChangedInverseListener hideNotifContentListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = hideNotifContentRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.hideNotifContentEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into launcherShortcutsEnabled, which is observed in slot 1
     * (bit 0x2).
     */
    private ViewDataBinding.PropertyChangedInverseListener launcherShortcutsListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = launcherShortcutsRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.launcherShortcutsEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the row's checked state into hideEmptyRoomsEnabled, which is observed in slot 4 (bit
     * 0x10).
     */
    private ViewDataBinding.PropertyChangedInverseListener hideEmptyRoomsListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            Boolean checked = hideEmptyRoomsRow.getChecked();
            ChatSettingsViewModel viewModel = ChatSettingsBinding.this.chatSettingsViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabled = viewModel.hideEmptyRoomsEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Called by the data binding library when an observed LiveData registered under localFieldId
     * changes. A true result makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 0 inAppViewerEnabled,
        // 1 launcherShortcutsEnabled, 2 markAsReadEnabled, 3 voiceRecordingsEnabled, 4
        // hideEmptyRoomsEnabled, 5 autoDownloadSelection, 6 hideRoomsRemovedEnabled, 7
        // switchAllEnabled, 8 autoDownloadItems, 9 fileSharingUrlText, 10 downloadedMediaEnabled,
        // 11 hideNotifContentEnabled, 12 the shared network flag, 13 autoDownloadMaxSize. Each
        // case sets bit 1 << id; go by the id, not the handler name.
        switch (localFieldId) {
            case 0: {
                // The unchecked cast holds because slot 0 is only ever registered with a Boolean
                // LiveData; the other casts rely on the same pairing.
                return onChangeVmSwitchAll((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmFileSharing((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeVmNotifSettings((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVmAutoDownload((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVmMarkAsRead((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeVmInteger((MutableLiveData<Integer>) object, fieldId);
            }
            case 6: {
                return onChangeVmHideRooms((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeVmLauncher((MutableLiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeVmFileList((MutableLiveData<ArrayList<String>>) object, fieldId);
            }
            case 9: {
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            }
            case 10: {
                return onChangeVmInAppViewer((MutableLiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeVmHideNotif((MutableLiveData<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeVmBoolean((MutableLiveData<Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeVmCount((MutableLiveData<Integer>) object, fieldId);
            }
        }
        // An id outside 0 to 13 sets no bit and requests no rebind.
        return false;
    }

    /**
     * LiveData notifications arrive with fieldId 0; any other id returns false. The bit is set
     * under the same lock that executeBindings uses to take and clear the mask, so a change that
     * arrives during a pass stays set for the next pass.
     */
    private boolean onChangeVmSwitchAll(MutableLiveData<Boolean> VmSwitchAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read launcherShortcutsEnabled.
     */
    private boolean onChangeVmFileSharing(MutableLiveData<Boolean> VmFileSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read markAsReadEnabled.
     */
    private boolean onChangeVmNotifSettings(MutableLiveData<Boolean> VmNotifSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read voiceRecordingsEnabled.
     */
    private boolean onChangeVmAutoDownload(MutableLiveData<Boolean> VmAutoDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass re-read hideEmptyRoomsEnabled.
     */
    private boolean onChangeVmMarkAsRead(MutableLiveData<Boolean> VmMarkAsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the selected index, the visibility and required state of the max size row,
     * and, through mask 0x300a0, the enabled state of the downloaded media row.
     */
    private boolean onChangeVmInteger(MutableLiveData<Integer> VmInteger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-read hideRoomsRemovedEnabled.
     */
    private boolean onChangeVmHideRooms(MutableLiveData<Boolean> VmHideRooms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass recompute switchAllEnabled, which sets the enabled state of the
     * in-app viewer row and of the downloaded media row.
     */
    private boolean onChangeVmLauncher(MutableLiveData<Boolean> VmLauncher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass push autoDownloadItems into the list row again.
     */
    private boolean onChangeVmFileList(MutableLiveData<ArrayList<String>> VmFileList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass re-read fileSharingUrlText.
     */
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass re-read downloadedMediaEnabled.
     */
    private boolean onChangeVmInAppViewer(MutableLiveData<Boolean> VmInAppViewer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass re-read hideNotifContentEnabled.
     */
    private boolean onChangeVmHideNotif(MutableLiveData<Boolean> VmHideNotif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is part of mask 0x25000 and reaches only the icon and spacer visibility.
     */
    private boolean onChangeVmBoolean(MutableLiveData<Boolean> VmBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next pass re-read autoDownloadMaxSize and turn it into the max size
     * row's text.
     */
    private boolean onChangeVmCount(MutableLiveData<Integer> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to each of the twelve included bindings so their own LiveData observation
     * uses the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.markAsReadRow.setLifecycleOwner(lifecycleOwner);
        this.autoDownloadRow.setLifecycleOwner(lifecycleOwner);
        this.autoDownloadMaxSizeRow.setLifecycleOwner(lifecycleOwner);
        this.voiceRecordingsRow.setLifecycleOwner(lifecycleOwner);
        this.downloadedMediaRow.setLifecycleOwner(lifecycleOwner);
        this.inAppViewerRow.setLifecycleOwner(lifecycleOwner);
        this.hideNotifContentRow.setLifecycleOwner(lifecycleOwner);
        this.launcherShortcutsRow.setLifecycleOwner(lifecycleOwner);
        this.hideEmptyRoomsRow.setLifecycleOwner(lifecycleOwner);
        this.hideRoomsRemovedRow.setLifecycleOwner(lifecycleOwner);
        this.fileSharingUrlRow.setLifecycleOwner(lifecycleOwner);
        this.notificationSettingsRow.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Reports pending work if any bit of this binding is set, or if any included binding has
     * pending work; checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (markAsReadRow.hasPendingBindings()) {
            return true;
        }
        if (autoDownloadRow.hasPendingBindings()) {
            return true;
        }
        if (autoDownloadMaxSizeRow.hasPendingBindings()) {
            return true;
        }
        if (voiceRecordingsRow.hasPendingBindings()) {
            return true;
        }
        if (downloadedMediaRow.hasPendingBindings()) {
            return true;
        }
        if (inAppViewerRow.hasPendingBindings()) {
            return true;
        }
        if (hideNotifContentRow.hasPendingBindings()) {
            return true;
        }
        if (launcherShortcutsRow.hasPendingBindings()) {
            return true;
        }
        if (hideEmptyRoomsRow.hasPendingBindings()) {
            return true;
        }
        if (hideRoomsRemovedRow.hasPendingBindings()) {
            return true;
        }
        if (fileSharingUrlRow.hasPendingBindings()) {
            return true;
        }
        if (notificationSettingsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x20000 rather than ORing it in. Every mask tested in executeBindings contains
     * 0x20000, so the next pass recomputes everything, including the static texts and the inverse
     * listeners. The branch bits are dropped because the pass sets them again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        markAsReadRow.invalidateAll();
        autoDownloadRow.invalidateAll();
        autoDownloadMaxSizeRow.invalidateAll();
        voiceRecordingsRow.invalidateAll();
        downloadedMediaRow.invalidateAll();
        inAppViewerRow.invalidateAll();
        hideNotifContentRow.invalidateAll();
        launcherShortcutsRow.invalidateAll();
        hideEmptyRoomsRow.invalidateAll();
        hideRoomsRemovedRow.invalidateAll();
        fileSharingUrlRow.invalidateAll();
        notificationSettingsRow.invalidateAll();
        requestRebind();
    }

    /**
     * mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ChatSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed up sizes the observer slots for local field ids 0 to 13; slot 1 becomes the
     * icon and slot 16 the top bar.
     */
    private ChatSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[3];
        this.container.setTag(null);
        this.markAsReadRow = (app.databinding.SwitchTextBinding) bindings[4];
        // Registers the child so that this binding drives its lifecycle and runs its bindings; the
        // same call follows each row below.
        setContainedBinding(this.markAsReadRow);
        this.hideRoomsRemovedRow = (app.databinding.SwitchTextBinding) bindings[13];
        setContainedBinding(this.hideRoomsRemovedRow);
        this.fileSharingUrlRow = (app.databinding.SettingInputBinding) bindings[14];
        setContainedBinding(this.fileSharingUrlRow);
        this.notificationSettingsRow = (app.databinding.ItemHeaderBinding) bindings[15];
        setContainedBinding(this.notificationSettingsRow);
        this.autoDownloadRow = (app.databinding.FilterBinding) bindings[5];
        setContainedBinding(this.autoDownloadRow);
        this.autoDownloadMaxSizeRow = (app.databinding.SettingInputBinding) bindings[6];
        setContainedBinding(this.autoDownloadMaxSizeRow);
        this.voiceRecordingsRow = (app.databinding.SwitchTextBinding) bindings[7];
        setContainedBinding(this.voiceRecordingsRow);
        this.downloadedMediaRow = (app.databinding.SwitchTextBinding) bindings[8];
        setContainedBinding(this.downloadedMediaRow);
        this.inAppViewerRow = (app.databinding.SwitchTextBinding) bindings[9];
        setContainedBinding(this.inAppViewerRow);
        this.hideNotifContentRow = (app.databinding.SwitchTextBinding) bindings[10];
        setContainedBinding(this.hideNotifContentRow);
        this.launcherShortcutsRow = (app.databinding.SwitchTextBinding) bindings[11];
        setContainedBinding(this.launcherShortcutsRow);
        this.hideEmptyRoomsRow = (app.databinding.SwitchTextBinding) bindings[12];
        setContainedBinding(this.hideEmptyRoomsRow);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the starting all-ones mask with 0x20000 and schedules the first pass, which
        // attaches the inverse listeners; until then toggles are not written back.
        invalidateAll();
    }
    /**
     * Routes each variable id to its setter. An unknown id returns false and changes nothing. A
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setSettingsViewModel((x3.SharedMainViewModel) variable);
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setChatSettingsViewModel((app.viewmodel.ChatSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSettingsViewModel(@Nullable x3.SharedMainViewModel SettingsViewModel) {
        this.settingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setChatSettingsViewModel(@Nullable app.viewmodel.ChatSettingsViewModel ChatSettingsViewModel) {
        this.chatSettingsViewModel = ChatSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a change that arrives during the
        // pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass works with a single set even if a setter
        // runs meanwhile.
        SharedMainViewModel settingsViewModel = this.settingsViewModel;
        View.OnClickListener clickListener = this.clickListener;
        ChatSettingsViewModel chatSettingsViewModel = this.chatSettingsViewModel;

        // Example: a new shared view model gives 0x4000 & 0x25000, which is nonzero, so the block
        // runs; a change of chatSettingsViewModel alone gives zero and the visibilities stay
        // untouched.
        long networkFlagDirty = dirtyFlags & 0x25000L;
        int mboundView2Visibility = 0;
        int imageViewVisibility = 0;
        if (networkFlagDirty != 0) {
            LiveData<Boolean> networkFlag = null;
            if (settingsViewModel != null) {
                networkFlag = settingsViewModel.getNetworkFlag();
            }
            // Passing null here removes the observer on slot 12, so a removed view model stops
            // triggering rebinds.
            updateLiveDataRegistration(12, networkFlag);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            boolean networkFlagValue = safeUnbox(networkFlag != null ? networkFlag.getValue() : null);
            if (networkFlagDirty != 0) {
                // Records which branch was taken as extra bits in the local mask only; mDirtyFlags
                // is not touched.
                if (networkFlagValue) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                }
                else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
            }
            // Example: flag true makes the icon VISIBLE and the spacer INVISIBLE, so the spacer
            // keeps its space; flag false or null makes both GONE.
            mboundView2Visibility = networkFlagValue ? View.INVISIBLE : View.GONE;
            imageViewVisibility = networkFlagValue ? View.VISIBLE : View.GONE;
        }

        // These locals default to null, false or 0. A branch that does not run leaves its defaults
        // in place, but each setter below fires only under the same mask that computes its value.
        AccountActions chatSettingsViewModelFileSharingUrlSetting = null;
        AccountActions chatSettingsViewModelAutoDownloadPicker = null;
        AccountActions chatSettingsViewModelInAppViewerSetting = null;
        AccountActions chatSettingsViewModelHideNotifContentSetting = null;
        AccountActions chatSettingsViewModelHideEmptyRoomsSetting = null;
        AccountActions chatSettingsViewModelHideRoomsRemovedSetting = null;
        AccountActions chatSettingsViewModelVoiceRecordingsSetting = null;
        AccountActions chatSettingsViewModelLauncherShortcutsSetting = null;
        AccountActions chatSettingsViewModelMarkAsReadSetting = null;
        AccountActions chatSettingsViewModelDownloadedMediaSetting = null;
        AccountActions chatSettingsViewModelAutoDownloadMaxSizeSetting = null;
        AccountActions chatSettingsViewModelNotificationSettingsItem = null;
        Boolean inAppViewerEnabledVmValue = null;
        Boolean launcherShortcutsEnabledVmValue = null;
        Boolean markAsReadEnabledVmValue = null;
        Boolean voiceRecordingsEnabledVmValue = null;
        Boolean hideEmptyRoomsEnabledVmValue = null;
        LiveData<Integer> chatSettingsViewModelAutoDownloadSelection = null;
        Integer autoDownloadSelectionVmValue = null;
        boolean autoDownloadMaxSizeRowEnabled = false;
        int autoDownloadMaxSizeRowVisibility = 0;
        Boolean hideRoomsRemovedEnabledVmValue = null;
        boolean notSwitchAllEnabled = false;
        ArrayList<String> vmAutoDownloadItemsGetValue = null;
        String vmFileSharingUrlTextGetValue = null;
        Boolean downloadedMediaEnabledVmValue = null;
        Boolean hideNotifContentEnabledVmValue = null;
        String stringValueOfVmAutoDownloadMaxSize = null;

        // 0x32fff covers the chat view model bits 0x1 to 0x800 and 0x2000, the chat view model
        // variable and the full-refresh bit; it leaves out the network, shared view model and
        // click listener bits.
        if ((dirtyFlags & 0x32fffL) != 0) {
            // Row models are fetched only when the chat view model changes or on a full refresh.
            // With a null view model they stay null and every row gets a null model.
            if ((dirtyFlags & 0x30000L) != 0 && chatSettingsViewModel != null) {
                chatSettingsViewModelFileSharingUrlSetting = chatSettingsViewModel.fileSharingUrlSetting();
                chatSettingsViewModelAutoDownloadPicker = chatSettingsViewModel.autoDownloadPicker();
                chatSettingsViewModelInAppViewerSetting = chatSettingsViewModel.inAppViewerSetting();
                chatSettingsViewModelHideNotifContentSetting = chatSettingsViewModel.hideNotifContentSetting();
                chatSettingsViewModelHideEmptyRoomsSetting = chatSettingsViewModel.hideEmptyRoomsSetting();
                chatSettingsViewModelHideRoomsRemovedSetting = chatSettingsViewModel.hideRoomsRemovedSetting();
                chatSettingsViewModelVoiceRecordingsSetting = chatSettingsViewModel.voiceRecordingsSetting();
                chatSettingsViewModelLauncherShortcutsSetting = chatSettingsViewModel.launcherShortcutsSetting();
                chatSettingsViewModelMarkAsReadSetting = chatSettingsViewModel.markAsReadedSetting();
                chatSettingsViewModelDownloadedMediaSetting = chatSettingsViewModel.downloadedMediaSetting();
                chatSettingsViewModelAutoDownloadMaxSizeSetting = chatSettingsViewModel.autoDownloadMaxSizeSetting();
                chatSettingsViewModelNotificationSettingsItem = chatSettingsViewModel.notificationSettingsItem();
            }
            // The same pattern follows for each slot: fetch the LiveData, re-register it under its
            // fixed slot (which replaces any observer on a previous instance), then read its
            // current value, which may be null and is passed on as is.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<Boolean> chatSettingsViewModelInAppViewerEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelInAppViewerEnabled = chatSettingsViewModel.inAppViewerEnabled();
                }
                updateLiveDataRegistration(0, chatSettingsViewModelInAppViewerEnabled);
                if (chatSettingsViewModelInAppViewerEnabled != null) {
                    inAppViewerEnabledVmValue = chatSettingsViewModelInAppViewerEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<Boolean> chatSettingsViewModelLauncherShortcutsEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelLauncherShortcutsEnabled = chatSettingsViewModel.launcherShortcutsEnabled();
                }
                updateLiveDataRegistration(1, chatSettingsViewModelLauncherShortcutsEnabled);
                if (chatSettingsViewModelLauncherShortcutsEnabled != null) {
                    launcherShortcutsEnabledVmValue = chatSettingsViewModelLauncherShortcutsEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<Boolean> chatSettingsViewModelMarkAsReadEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelMarkAsReadEnabled = chatSettingsViewModel.markAsReadEnabled();
                }
                updateLiveDataRegistration(2, chatSettingsViewModelMarkAsReadEnabled);
                if (chatSettingsViewModelMarkAsReadEnabled != null) {
                    markAsReadEnabledVmValue = chatSettingsViewModelMarkAsReadEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<Boolean> chatSettingsViewModelVoiceRecordingsEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelVoiceRecordingsEnabled = chatSettingsViewModel.voiceRecordingsEnabled();
                }
                updateLiveDataRegistration(3, chatSettingsViewModelVoiceRecordingsEnabled);
                if (chatSettingsViewModelVoiceRecordingsEnabled != null) {
                    voiceRecordingsEnabledVmValue = chatSettingsViewModelVoiceRecordingsEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<Boolean> chatSettingsViewModelHideEmptyRoomsEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelHideEmptyRoomsEnabled = chatSettingsViewModel.hideEmptyRoomsEnabled();
                }
                updateLiveDataRegistration(4, chatSettingsViewModelHideEmptyRoomsEnabled);
                if (chatSettingsViewModelHideEmptyRoomsEnabled != null) {
                    hideEmptyRoomsEnabledVmValue = chatSettingsViewModelHideEmptyRoomsEnabled.getValue();
                }
            }
            // autoDownloadSelectionVmValue is declared outside this block so that the downloaded
            // media block below can reuse it.
            long autoDownloadSelectionDirty = dirtyFlags & 0x30020L;
            if (autoDownloadSelectionDirty != 0) {
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelAutoDownloadSelection = chatSettingsViewModel.autoDownloadSelection();
                }
                updateLiveDataRegistration(5, chatSettingsViewModelAutoDownloadSelection);
                if (chatSettingsViewModelAutoDownloadSelection != null) {
                    autoDownloadSelectionVmValue = chatSettingsViewModelAutoDownloadSelection.getValue();
                }
                // Example: a selection of 2 makes the max size row VISIBLE and required; 0, 1 or
                // null (unboxed to 0) makes it GONE and not required.
                autoDownloadMaxSizeRowEnabled = safeUnbox(autoDownloadSelectionVmValue) == 2;
                if (autoDownloadSelectionDirty != 0) {
                    // The branch bit is added to the local mask only and does not change
                    // mDirtyFlags.
                    dirtyFlags |= autoDownloadMaxSizeRowEnabled ? 0x2000000L : 0x1000000L;
                }
                autoDownloadMaxSizeRowVisibility = autoDownloadMaxSizeRowEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<Boolean> chatSettingsViewModelHideRoomsRemovedEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelHideRoomsRemovedEnabled = chatSettingsViewModel.hideRoomsRemovedEnabled();
                }
                updateLiveDataRegistration(6, chatSettingsViewModelHideRoomsRemovedEnabled);
                if (chatSettingsViewModelHideRoomsRemovedEnabled != null) {
                    hideRoomsRemovedEnabledVmValue = chatSettingsViewModelHideRoomsRemovedEnabled.getValue();
                }
            }
            // The mask includes the selection bit 0x20 as well as 0x80, because the enabled state
            // of the downloaded media row depends on both values.
            long switchAllDirty = dirtyFlags & 0x300a0L;
            if (switchAllDirty != 0) {
                LiveData<Boolean> chatSettingsViewModelSwitchAllEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelSwitchAllEnabled = chatSettingsViewModel.switchAllEnabled();
                }
                updateLiveDataRegistration(7, chatSettingsViewModelSwitchAllEnabled);
                // A null value unboxes to false, so notSwitchAllEnabled becomes true and the
                // dependent rows stay enabled.
                notSwitchAllEnabled = !safeUnbox(chatSettingsViewModelSwitchAllEnabled != null ? chatSettingsViewModelSwitchAllEnabled.getValue() : null);
                if (switchAllDirty != 0) {
                    // 0x200000 is set only when switchAllEnabled is false or null, and it gates
                    // the downloaded media block below within this same pass.
                    if (notSwitchAllEnabled) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The list is handed to the row as is; a null list reaches setItems as null.
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<ArrayList<String>> chatSettingsViewModelAutoDownloadItems = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelAutoDownloadItems = chatSettingsViewModel.autoDownloadItems();
                }
                updateLiveDataRegistration(8, chatSettingsViewModelAutoDownloadItems);
                if (chatSettingsViewModelAutoDownloadItems != null) {
                    vmAutoDownloadItemsGetValue = chatSettingsViewModelAutoDownloadItems.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<String> chatSettingsViewModelFileSharingUrlText = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelFileSharingUrlText = chatSettingsViewModel.fileSharingUrlText();
                }
                updateLiveDataRegistration(9, chatSettingsViewModelFileSharingUrlText);
                if (chatSettingsViewModelFileSharingUrlText != null) {
                    vmFileSharingUrlTextGetValue = chatSettingsViewModelFileSharingUrlText.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<Boolean> chatSettingsViewModelDownloadedMediaEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelDownloadedMediaEnabled = chatSettingsViewModel.downloadedMediaEnabled();
                }
                updateLiveDataRegistration(10, chatSettingsViewModelDownloadedMediaEnabled);
                if (chatSettingsViewModelDownloadedMediaEnabled != null) {
                    downloadedMediaEnabledVmValue = chatSettingsViewModelDownloadedMediaEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<Boolean> chatSettingsViewModelHideNotifContentEnabled = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelHideNotifContentEnabled = chatSettingsViewModel.hideNotifContentEnabled();
                }
                updateLiveDataRegistration(11, chatSettingsViewModelHideNotifContentEnabled);
                if (chatSettingsViewModelHideNotifContentEnabled != null) {
                    hideNotifContentEnabledVmValue = chatSettingsViewModelHideNotifContentEnabled.getValue();
                }
            }
            // Example: a value of 25 becomes the text "25"; a null value leaves the text null,
            // which is passed to the row.
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<Integer> chatSettingsViewModelAutoDownloadMaxSize = null;
                if (chatSettingsViewModel != null) {
                    chatSettingsViewModelAutoDownloadMaxSize = chatSettingsViewModel.autoDownloadMaxSize();
                }
                updateLiveDataRegistration(13, chatSettingsViewModelAutoDownloadMaxSize);
                Integer autoDownloadMaxSizeVmValue = null;
                if (chatSettingsViewModelAutoDownloadMaxSize != null) {
                    autoDownloadMaxSizeVmValue = chatSettingsViewModelAutoDownloadMaxSize.getValue();
                }
                if (autoDownloadMaxSizeVmValue != null) {
                    stringValueOfVmAutoDownloadMaxSize = autoDownloadMaxSizeVmValue.toString();
                }
            }
        }

        // downloaded media switch is only enabled when the in-app viewer flag is off and the selection isn't 1
        boolean downloadedMediaRowEnabled;
        // The selection is fetched again because, when only switchAllEnabled changed, the
        // selection block above did not run and its value is still null. Example: switch-all false
        // with selection 1 gives false; with selection 2 it gives true.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (chatSettingsViewModel != null) {
                chatSettingsViewModelAutoDownloadSelection = chatSettingsViewModel.autoDownloadSelection();
            }
            updateLiveDataRegistration(5, chatSettingsViewModelAutoDownloadSelection);
            if (chatSettingsViewModelAutoDownloadSelection != null) {
                autoDownloadSelectionVmValue = chatSettingsViewModelAutoDownloadSelection.getValue();
            }
            downloadedMediaRowEnabled = safeUnbox(autoDownloadSelectionVmValue) != 1;
        }
        else {
            downloadedMediaRowEnabled = false;
        }
        // When neither switch-all input changed, the value is not applied anyway. When
        // switchAllEnabled is true, this forces the row disabled whatever the selection is.
        long switchAllDirtyFlags = dirtyFlags & 0x300a0L;
        if (switchAllDirtyFlags == 0 || !notSwitchAllEnabled) {
            downloadedMediaRowEnabled = false;
        }

        // The icon gets the listener only on a full refresh or a new listener; null detaches any
        // earlier one.
        if ((dirtyFlags & 0x28000L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        // Runs under the same mask that computed both visibilities, so the defaults of 0 are never
        // applied from a skipped branch.
        if ((dirtyFlags & 0x25000L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // This block runs only after invalidateAll. It sets the static string resources and input
        // types, and attaches the two-way listeners once per full refresh.
        long initialDirtyFlags = dirtyFlags & 0x20000L;
        if (initialDirtyFlags != 0) {
            this.markAsReadRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_mark_as_read_notif_dismissal_title));
            // setBindingInverseListener detaches the previous listener, which is null on the first
            // pass, before attaching the new one, so no row ever has two listeners.
            setBindingInverseListener(this.markAsReadRow, oldMarkAsRead, markAsReadListener);
            this.hideRoomsRemovedRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_hide_rooms_removed_proxies_title));
            this.hideRoomsRemovedRow.setTitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_hide_rooms_removed_proxies_summary));
            setBindingInverseListener(this.hideRoomsRemovedRow, oldHideRoomsRemoved, hideRoomsRemovedListener);
            this.fileSharingUrlRow.setValueText(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_file_sharing_url_title));
            this.fileSharingUrlRow.setHintText(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_file_sharing_url_summary));
            // Gives the file sharing row a URI input type.
            this.fileSharingUrlRow.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_URI);
            this.notificationSettingsRow.setTitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_go_to_android_notification_settings));
            this.autoDownloadRow.setSearchQuery(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_auto_download_title));
            this.autoDownloadRow.setSortOrder(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_auto_download_summary));
            this.autoDownloadMaxSizeRow.setValueText(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_auto_download_max_size_title));
            this.autoDownloadMaxSizeRow.setHintText(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_auto_download_max_size_summary));
            // Limits the max size row to numeric input, matching the Integer that
            // autoDownloadMaxSize holds.
            this.autoDownloadMaxSizeRow.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            this.voiceRecordingsRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_auto_download_voice_recordings));
            setBindingInverseListener(this.voiceRecordingsRow, oldVoiceRecordings, voiceRecordingsListener);
            this.downloadedMediaRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_downloaded_media_public_title));
            this.downloadedMediaRow.setTitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_downloaded_media_public_summary));
            setBindingInverseListener(this.downloadedMediaRow, oldDownloadedMedia, downloadedMediaListener);
            this.inAppViewerRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_use_in_app_file_viewer_title));
            this.inAppViewerRow.setTitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_use_in_app_file_viewer_summary));
            setBindingInverseListener(this.inAppViewerRow, oldInAppViewer, inAppViewerListener);
            this.hideNotifContentRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_hide_notification_content_title));
            this.hideNotifContentRow.setTitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_hide_notification_content_summary));
            setBindingInverseListener(this.hideNotifContentRow, oldHideNotifContent, hideNotifContentListener);
            this.launcherShortcutsRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_launcher_shortcuts_title));
            this.launcherShortcutsRow.setTitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_launcher_shortcuts_summary));
            setBindingInverseListener(this.launcherShortcutsRow, oldLauncherShortcuts, launcherShortcutsListener);
            this.hideEmptyRoomsRow.setSubtitle(this.getRoot().getResources().getString(cc.cans.canscloud.R.string.chat_settings_hide_empty_rooms_title));
            setBindingInverseListener(this.hideEmptyRoomsRow, oldHideEmptyRooms, hideEmptyRoomsListener);
        }
        // Pushes the twelve row models fetched above; they are null when no chat view model is
        // bound.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.markAsReadRow.setModel(chatSettingsViewModelMarkAsReadSetting);
            this.hideRoomsRemovedRow.setModel(chatSettingsViewModelHideRoomsRemovedSetting);
            this.fileSharingUrlRow.setSettingModel(chatSettingsViewModelFileSharingUrlSetting);
            this.notificationSettingsRow.setViewModel(chatSettingsViewModelNotificationSettingsItem);
            this.autoDownloadRow.setPickerModel(chatSettingsViewModelAutoDownloadPicker);
            this.autoDownloadMaxSizeRow.setSettingModel(chatSettingsViewModelAutoDownloadMaxSizeSetting);
            this.voiceRecordingsRow.setModel(chatSettingsViewModelVoiceRecordingsSetting);
            this.downloadedMediaRow.setModel(chatSettingsViewModelDownloadedMediaSetting);
            this.inAppViewerRow.setModel(chatSettingsViewModelInAppViewerSetting);
            this.hideNotifContentRow.setModel(chatSettingsViewModelHideNotifContentSetting);
            this.launcherShortcutsRow.setModel(chatSettingsViewModelLauncherShortcutsSetting);
            this.hideEmptyRoomsRow.setModel(chatSettingsViewModelHideEmptyRoomsSetting);
        }
        // The Boolean is passed as is, so a null value reaches the row as null instead of false.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.markAsReadRow.setChecked(markAsReadEnabledVmValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.hideRoomsRemovedRow.setChecked(hideRoomsRemovedEnabledVmValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.fileSharingUrlRow.setTitleText(vmFileSharingUrlTextGetValue);
        }
        // One selection change drives three outputs together: the list index, whether the max size
        // row is required, and its root visibility.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.autoDownloadRow.setSelectedIndex(autoDownloadSelectionVmValue);
            this.autoDownloadMaxSizeRow.setRequired(autoDownloadMaxSizeRowEnabled);
            this.autoDownloadMaxSizeRow.getRoot().setVisibility(autoDownloadMaxSizeRowVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.autoDownloadRow.setItems(vmAutoDownloadItemsGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.autoDownloadMaxSizeRow.setTitleText(stringValueOfVmAutoDownloadMaxSize);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.voiceRecordingsRow.setChecked(voiceRecordingsEnabledVmValue);
        }
        // Applied only when switchAllEnabled or the selection may have changed, so at other times
        // the row keeps its last enabled state.
        if (switchAllDirtyFlags != 0) {
            this.downloadedMediaRow.setEnabled(downloadedMediaRowEnabled);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.downloadedMediaRow.setChecked(downloadedMediaEnabledVmValue);
        }
        // Mask 0x30080 leaves out the selection bit, so a change of selection alone does not touch
        // this row's enabled state.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.inAppViewerRow.setEnabled(notSwitchAllEnabled);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.inAppViewerRow.setChecked(inAppViewerEnabledVmValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.hideNotifContentRow.setChecked(hideNotifContentEnabledVmValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.launcherShortcutsRow.setChecked(launcherShortcutsEnabledVmValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.hideEmptyRoomsRow.setChecked(hideEmptyRoomsEnabledVmValue);
        }
        // Saves the attached listeners so the next full refresh detaches exactly these before
        // attaching them again.
        if (initialDirtyFlags != 0) {
            this.oldMarkAsRead = markAsReadListener;
            this.oldHideRoomsRemoved = hideRoomsRemovedListener;
            this.oldVoiceRecordings = voiceRecordingsListener;
            this.oldDownloadedMedia = downloadedMediaListener;
            this.oldInAppViewer = inAppViewerListener;
            this.oldHideNotifContent = hideNotifContentListener;
            this.oldLauncherShortcuts = launcherShortcutsListener;
            this.oldHideEmptyRooms = hideEmptyRoomsListener;
        }
        // Runs the children after all their inputs are set, so they show this pass's values at
        // once rather than on a later frame.
        executeBindingsOn(markAsReadRow);
        executeBindingsOn(autoDownloadRow);
        executeBindingsOn(autoDownloadMaxSizeRow);
        executeBindingsOn(voiceRecordingsRow);
        executeBindingsOn(downloadedMediaRow);
        executeBindingsOn(inAppViewerRow);
        executeBindingsOn(hideNotifContentRow);
        executeBindingsOn(launcherShortcutsRow);
        executeBindingsOn(hideEmptyRoomsRow);
        executeBindingsOn(hideRoomsRemovedRow);
        executeBindingsOn(fileSharingUrlRow);
        executeBindingsOn(notificationSettingsRow);
    }
}
