/*
 * Binds a video settings screen to a PopupViewModel and a SharedMainViewModel. The screen is an
 * action row (icon, divider, header) plus nine included rows: four switches, four pickers and one
 * text input, with a container that receives codec row bindings. Setters and LiveData changes only
 * set bits in a shared dirty mask and request a rebind. executeBindings later takes a snapshot of
 * the mask, re-reads and re-registers only the LiveData whose bits are set, and pushes the values
 * into the included bindings. For the four switches, inverse listeners copy the user's checked
 * state back into the matching MutableLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.BindingAdapters;
import x3.SharedMainViewModel;
import app.account.AccountActions;
import app.viewmodel.PopupViewModel;
import cc.cans.canscloud.R;

import java.util.ArrayList;

/**
 * Observes sixteen LiveData slots, numbered 0 to 15. Slot n is whatever executeBindings registers
 * with updateLiveDataRegistration(n, ...). onFieldChange turns a change in slot n into one bit of
 * mDirtyFlags, and that bit selects which block of executeBindings reruns.
 */
public class VideoSettingsBinding extends ActionRowBinding4 {

    /**
     * Tells mapBindings which layouts are included under which parent, so it can create their
     * bindings in the right slots.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps views that have an id but no binding expression to fixed slots 14 and 15 of the
     * bindings array. The constructor hands these slots to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;
    private final View divider;
    private final LinearLayout container;
    /**
     * The nine included bindings below are owned by this binding. Their pending state,
     * invalidation, lifecycle owner and execution are all driven from here.
     */
    private final SwitchTextBinding enableSwitch;
    private final SwitchTextBinding tabletPreviewSwitch;
    private final SwitchTextBinding initiateCallSwitch;
    private final SwitchTextBinding autoAcceptSwitch;
    private final FilterBinding cameraDeviceList;
    private final FilterBinding videoSizeList;
    private final FilterBinding videoPresetList;
    private final FilterBinding fpsList;
    private final SettingInputBinding bandwidthLimitText;
    private final LinearLayout contentContainer;
    /**
     * Holds the inverse listener attached in the last full pass. It stays null until the first
     * pass ends, so the first setBindingInverseListener call only adds a listener and removes
     * none.
     */
    private InverseBindingListener oldEnableSwitchBinding;
    /**
     * Runs when the included enable switch reports a change of its property id 29. It reads that
     * binding's checked value and writes it into the view model's videoEnabled. If the view model
     * or its LiveData is null, the change is dropped. Because MutableLiveData.setValue is used,
     * this must run on the main thread.
     */
    private ViewDataBinding.PropertyChangedInverseListener enableSwitchListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            final Boolean checked = getEnableSwitch(VideoSettingsBinding.this).getChecked();
            final PopupViewModel viewModel = VideoSettingsBinding.this.popupViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> videoEnabled = viewModel.getVideoEnabled();
                if (videoEnabled != null) {
                    videoEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Records the tablet preview listener attached in the last full pass. It is null before the
     * first one.
     */
    private InverseBindingListener oldTabletPreviewBinding;
    /**
     * Same path as the enable listener, but the checked value of the tablet preview switch goes
     * into getTabletPreview(). That same LiveData is observed in slot 3, so the write feeds back
     * through bit 0x8 and sets the switch to the value it already shows.
     */
    private ViewDataBinding.PropertyChangedInverseListener tabletPreviewListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            final Boolean checked = getTabletPreviewSwitch(VideoSettingsBinding.this).getChecked();
            final PopupViewModel viewModel = VideoSettingsBinding.this.popupViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> tabletPreview = viewModel.getTabletPreview();
                if (tabletPreview != null) {
                    tabletPreview.setValue(checked);
                }
            }
        }
    };
    /**
     * Records the initiate call listener attached in the last full pass. It is null before the
     * first one.
     */
    private InverseBindingListener oldInitiateCallBinding;
    /**
     * Copies the initiate call switch's checked value into getInitiateCall(). That LiveData is
     * observed in slot 6, so the write comes back as bit 0x40.
     */
    private ViewDataBinding.PropertyChangedInverseListener initiateCallListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            final Boolean checked = getInitiateCallSwitch(VideoSettingsBinding.this).getChecked();
            final PopupViewModel viewModel = VideoSettingsBinding.this.popupViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> initiateCall = viewModel.getInitiateCall();
                if (initiateCall != null) {
                    initiateCall.setValue(checked);
                }
            }
        }
    };
    /**
     * Records the auto accept listener attached in the last full pass. It is null before the first
     * one.
     */
    private InverseBindingListener oldAutoAcceptBinding;
    /**
     * Copies the auto accept switch's checked value into getAutoAccept(). That LiveData is
     * observed in slot 14, so the write comes back as bit 0x4000.
     */
    private ViewDataBinding.PropertyChangedInverseListener autoAcceptListener = new ViewDataBinding.PropertyChangedInverseListener(29) {
        @Override
        public void onChange() {
            final Boolean checked = getAutoAcceptSwitch(VideoSettingsBinding.this).getChecked();
            final PopupViewModel viewModel = VideoSettingsBinding.this.popupViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> autoAccept = viewModel.getAutoAccept();
                if (autoAccept != null) {
                    autoAccept.setValue(checked);
                }
            }
        }
    };

    static {
        // Sixteen entries, the same size as the bindings array that mapBindings returns.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // Index 3 is the container view. The nine included layouts fill slots 5 through 13 in this
        // order: four switches, four lists, then one text input. The constructor casts slots 5 to
        // 13 to exactly these types, so the order here and there must stay in step.
        INCLUDES.setIncludes(
                3,
                new String[]{"settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_list", "settings_widget_list", "settings_widget_list", "settings_widget_list", "settings_widget_text"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_list, R.layout.settings_widget_list, R.layout.settings_widget_list, R.layout.settings_widget_list, R.layout.settings_widget_text}
        );
        sViewsWithIds = new SparseIntArray();
        // top_bar goes to slot 14 and is handed to the superclass as the LinearLayout. The codecs
        // header goes to slot 15 as the TextView.
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.pref_video_codecs_header, 15);
    }

    /**
     * Bit layout: 0x1 to 0x8000 are the sixteen LiveData slots, one bit each. 0x10000 means
     * searchViewModel changed, 0x20000 onClick, 0x40000 popupViewModel. 0x80000 is the full
     * refresh set by invalidateAll. All reads and writes go through synchronized(this), because
     * LiveData callbacks and setters can mark bits while executeBindings is clearing them.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated view tree once. It fills a 16-slot array: slot 0 root, 1
     * icon, 2 divider, 3 container, 4 codec container, 5 to 13 included bindings, 14 top bar and
     * 15 header.
     */
    public VideoSettingsBinding(DataBindingComponent component, View view) {
        this(component,
                view,
                mapBindings(component, view, 16, INCLUDES, sViewsWithIds)
        );
    }

    private VideoSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes slot 1 (icon), slot 15 (header) and slot 14 (top bar) to the superclass. The 16
        // is the number of observed local fields, and it must cover slots 0 to 15 used by
        // onFieldChange and updateLiveDataRegistration.
        super(
                component,
                view,
                16,
                (ImageView) bindings[1],
                (TextView) bindings[15],
                (LinearLayout) bindings[14]
        );

        // Marks everything dirty while the object is still being built. invalidateAll at the end
        // replaces this with just the full refresh bit.
        mDirtyFlags = -1L;

        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // uses. The same is done for every plain view below.
        icon.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        divider = (View) bindings[2];
        divider.setTag(null);

        container = (LinearLayout) bindings[3];
        container.setTag(null);

        enableSwitch = (SwitchTextBinding) bindings[5];
        // Registers the child as contained, so a rebind request from the child is forwarded to
        // this binding and runs in its pass.
        setContainedBinding(enableSwitch);

        tabletPreviewSwitch = (SwitchTextBinding) bindings[6];
        setContainedBinding(tabletPreviewSwitch);

        initiateCallSwitch = (SwitchTextBinding) bindings[7];
        setContainedBinding(initiateCallSwitch);

        autoAcceptSwitch = (SwitchTextBinding) bindings[8];
        setContainedBinding(autoAcceptSwitch);

        cameraDeviceList = (FilterBinding) bindings[9];
        setContainedBinding(cameraDeviceList);

        videoSizeList = (FilterBinding) bindings[10];
        setContainedBinding(videoSizeList);

        videoPresetList = (FilterBinding) bindings[11];
        setContainedBinding(videoPresetList);

        fpsList = (FilterBinding) bindings[12];
        setContainedBinding(fpsList);

        bandwidthLimitText = (SettingInputBinding) bindings[13];
        setContainedBinding(bandwidthLimitText);

        // Slot 4 is the container that executeBindings fills with the codec row bindings.
        contentContainer = (LinearLayout) bindings[4];
        contentContainer.setTag(null);

        // Stores this binding on the root view, so the data binding library can look it up from
        // that view later.
        setRootTag(view);
        // Must come after all included fields are assigned, because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    /**
     * These static accessors let the anonymous inverse listeners read the private included switch
     * bindings.
     */
    static SwitchTextBinding getEnableSwitch(VideoSettingsBinding object) {
        return object.enableSwitch;
    }

    static SwitchTextBinding getTabletPreviewSwitch(VideoSettingsBinding object) {
        return object.tabletPreviewSwitch;
    }

    static SwitchTextBinding getInitiateCallSwitch(VideoSettingsBinding object) {
        return object.initiateCallSwitch;
    }

    static SwitchTextBinding getAutoAcceptSwitch(VideoSettingsBinding object) {
        return object.autoAcceptSwitch;
    }

    /**
     * Reached from slot 13, where executeBindings registers the network flag of the
     * SharedMainViewModel. LiveData changes arrive with fieldId 0, so only that id sets bit 0x2000
     * and returns true to confirm the change was handled. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelPreviewFlag(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 14, the auto accept LiveData. Its bit 0x4000 reruns the auto accept read
     * and the setChecked call on that switch.
     */
    private boolean onChangeViewModelVideoDisplayed(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 7, which executeBindings registers for the bandwidth limit. Bit 0x80
     * therefore reruns the bandwidth block and the text update.
     */
    private boolean onChangeViewModelFpsIndex(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 0, the camera device index. Bit 0x1 reruns the camera index read and
     * setSelectedIndex on the camera list.
     */
    private boolean onChangeViewModelCameraIndex(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 12, which holds the camera device labels. Bit 0x1000 reruns setItems on
     * the camera list.
     */
    private boolean onChangeViewModelPresetNames(MutableLiveData<ArrayList<String>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4, the videoEnabled LiveData. Bit 0x10 reruns the block that sets the
     * enable switch's checked state and the enabled state of every other row.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 6, the initiate call LiveData. It sets bit 0x40.
     */
    private boolean onChangeViewModelInitiateCall(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 11, where the tablet preview visibility flag is registered. Bit 0x800
     * reruns the visibility of the tablet preview row.
     */
    private boolean onChangeViewModelAutoAccept(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 10, which executeBindings registers for the preferred fps index. Bit 0x400
     * reruns setSelectedIndex on the fps list.
     */
    private boolean onChangeViewModelBandwidthValue(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1, which holds the preferred fps labels. Bit 0x2 reruns setItems on the
     * fps list.
     */
    private boolean onChangeViewModelCameraNames(MutableLiveData<ArrayList<String>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3, the tablet preview checked state. It sets bit 0x8.
     */
    private boolean onChangeViewModelTabletPreview(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5, the list of codec row bindings. Bit 0x20 rebuilds the codec container.
     */
    private boolean onChangeViewModelCodecItems(MutableLiveData<ArrayList<ViewDataBinding>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 8, the video preset index. Bit 0x100 reruns both the preset selection and
     * the visibility of the fps and bandwidth rows.
     */
    private boolean onChangeViewModelVideoPresetIndex(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 15, which holds the video preset labels. Bit 0x8000 reruns setItems on the
     * preset list.
     */
    private boolean onChangeViewModelCodecNames(MutableLiveData<ArrayList<String>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 9, which executeBindings registers for the video size index. Bit 0x200
     * reruns setSelectedIndex on the video size list.
     */
    private boolean onChangeViewModelBandwidthIndex(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 2, the video size labels. Bit 0x4 reruns setItems on the video size list.
     */
    private boolean onChangeViewModelVideoSizes(MutableLiveData<ArrayList<String>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enableSwitch.hasPendingBindings()) {
            return true;
        }
        if (tabletPreviewSwitch.hasPendingBindings()) {
            return true;
        }
        if (initiateCallSwitch.hasPendingBindings()) {
            return true;
        }
        if (autoAcceptSwitch.hasPendingBindings()) {
            return true;
        }
        if (cameraDeviceList.hasPendingBindings()) {
            return true;
        }
        if (videoSizeList.hasPendingBindings()) {
            return true;
        }
        if (videoPresetList.hasPendingBindings()) {
            return true;
        }
        if (fpsList.hasPendingBindings()) {
            return true;
        }
        if (bandwidthLimitText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full refresh bit. Every mask in
            // executeBindings includes 0x80000, so the next pass re-reads every slot and also runs
            // the one-time setup.
            mDirtyFlags = 0x80000L;
        }
        // The children are invalidated as well, so their own expressions recompute when
        // executeBindingsOn runs for them at the end of the pass.
        enableSwitch.invalidateAll();
        tabletPreviewSwitch.invalidateAll();
        initiateCallSwitch.invalidateAll();
        autoAcceptSwitch.invalidateAll();
        cameraDeviceList.invalidateAll();
        videoSizeList.invalidateAll();
        videoPresetList.invalidateAll();
        fpsList.invalidateAll();
        bandwidthLimitText.invalidateAll();
        // Only schedules a pass. Nothing is read or bound until executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot n is routed to the handler for the LiveData registered at slot n. Any
        // slot outside 0 to 15 returns false, which tells the library nothing was handled.
        switch (localFieldId) {
            case 0:
                // Each cast has to match the LiveData type that executeBindings registers in that
                // slot, or a ClassCastException follows.
                return onChangeViewModelCameraIndex((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCameraNames((MutableLiveData<ArrayList<String>>) object, fieldId);
            case 2:
                return onChangeViewModelVideoSizes((MutableLiveData<ArrayList<String>>) object, fieldId);
            case 3:
                return onChangeViewModelTabletPreview((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCodecItems((MutableLiveData<ArrayList<ViewDataBinding>>) object, fieldId);
            case 6:
                return onChangeViewModelInitiateCall((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelFpsIndex((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelVideoPresetIndex((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelBandwidthIndex((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelBandwidthValue((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelAutoAccept((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelPresetNames((MutableLiveData<ArrayList<String>>) object, fieldId);
            case 13:
                return onChangeViewModelPreviewFlag((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelVideoDisplayed((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelCodecNames((MutableLiveData<ArrayList<String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to every included binding, so the LiveData they observe follows
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        enableSwitch.setLifecycleOwner(lifecycleOwner);
        tabletPreviewSwitch.setLifecycleOwner(lifecycleOwner);
        initiateCallSwitch.setLifecycleOwner(lifecycleOwner);
        autoAcceptSwitch.setLifecycleOwner(lifecycleOwner);
        cameraDeviceList.setLifecycleOwner(lifecycleOwner);
        videoSizeList.setLifecycleOwner(lifecycleOwner);
        videoPresetList.setLifecycleOwner(lifecycleOwner);
        fpsList.setLifecycleOwner(lifecycleOwner);
        bandwidthLimitText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the binding variable ids 131, 13 and 155. Any other id returns false to
        // signal the variable is not declared here, and the value is cast without checking.
        if (131 == variableId) {
            setSearchViewModel((SharedMainViewModel) variable);
        } else if (13 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (155 == variableId) {
            setPopupViewModel((PopupViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClick(View.OnClickListener onClick) {
        // Each setter stores the value, marks its own bit, notifies property observers of this
        // binding, and asks for a rebind. The bit is what makes the next pass apply the new value.
        this.onClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(SharedMainViewModel searchViewModel) {
        // Bit 0x10000 reruns only the network flag block, which controls the icon and divider.
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPopupViewModel(PopupViewModel popupViewModel) {
        // Bit 0x40000 is part of every popup-related mask. Replacing the view model therefore
        // re-reads and re-registers all fifteen popup slots and rebinds the listener models.
        this.popupViewModel = popupViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step. Any change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Copies the three variables into locals, so one pass works on a consistent set even if a
        // setter runs at the same time.
        final SharedMainViewModel viewModel = this.searchViewModel;
        final View.OnClickListener clickListener = this.onClick;
        final PopupViewModel popupModel = this.popupViewModel;
        int dividerVisibility = 0;
        int iconVisibility = 0;
        // Mask 0x92000 combines full refresh, search view model change and slot 13 change. Any one
        // of them re-reads the network flag.
        if ((dirtyFlags & 0x92000L) != 0) {
            LiveData<Boolean> showBackButton = null;
            if (viewModel != null) {
                showBackButton = viewModel.getNetworkFlag();
            }
            // Registers the network flag in slot 13. If the search view model is null, null is
            // passed, which drops the previous observer for that slot.
            updateLiveDataRegistration(13, showBackButton);

            // safeUnbox turns a null LiveData or a null value into false.
            final boolean iconShown = ViewDataBinding.safeUnbox(showBackButton != null ? showBackButton.getValue() : null);

            if ((dirtyFlags & 0x92000L) != 0) {
                if (iconShown) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }

            // With the flag true, the icon becomes VISIBLE and the divider INVISIBLE, so it keeps
            // its space. With it false or null, both are GONE.
            dividerVisibility = iconShown ? View.INVISIBLE : View.GONE;
            iconVisibility = iconShown ? View.VISIBLE : View.GONE;
        }

        // Every value below starts as null or 0. A slot whose bit is not set keeps that default,
        // but the matching setter further down is also skipped, so the default is never applied.
        Integer popupViewModelCameraIndex = null;
        ArrayList<String> popupViewModelCameraNames = null;
        Integer popupViewModelVideoSizeIndex = null;
        ArrayList<String> popupViewModelVideoSizes = null;
        Integer popupViewModelVideoPresetIndex = null;
        ArrayList<String> popupViewModelPresetNames = null;
        Integer popupViewModelFpsIndex = null;
        ArrayList<String> popupViewModelFpsNames = null;
        String bandwidthLimitTxt = null;
        Boolean popupViewModelEnableOn = null;
        Boolean previewOn = null;
        Boolean initiatedCallOn = null;
        Boolean autoAcceptOn = null;
        ArrayList<ViewDataBinding> codecItems = null;
        int previewVisibility = 0;
        int fpsAndBandwidthVisibility = 0;
        AccountActions popupViewModelEnableModel = null;
        AccountActions popupViewModelTabletPreviewModel = null;
        AccountActions popupViewModelInitiatedCallModel = null;
        AccountActions popupViewModelAutoAcceptModel = null;
        AccountActions popupViewModelCameraDeviceModel = null;
        AccountActions popupViewModelVideoSizeModel = null;
        AccountActions popupViewModelVideoPresetModel = null;
        AccountActions popupViewModelFpsModel = null;
        AccountActions popupViewModelBandwidthLimitModel = null;
        // Mask 0xcdfff covers full refresh, popup view model change and all fifteen popup slots.
        // It leaves out slot 13 and the search and click bits.
        if ((dirtyFlags & 0xcdfffL) != 0) {
            // Re-registering on every pass keeps slot 0 pointed at the LiveData of the current
            // view model. A replaced view model thus stops driving this screen.
            if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData<Integer> cameraIndexModel = null;
                if (popupModel != null) {
                    cameraIndexModel = popupModel.getCameraDeviceIndex();
                }
                updateLiveDataRegistration(0, cameraIndexModel);
                if (cameraIndexModel != null) {
                    popupViewModelCameraIndex = cameraIndexModel.getValue();
                }
            }

            // These listener models are plain getters and are not observed. They are re-read only
            // after a full refresh or a new popup view model.
            if ((dirtyFlags & 0xc0000L) != 0 && popupModel != null) {
                popupViewModelFpsModel = popupModel.getPreferredFpsListener();
                popupViewModelVideoPresetModel = popupModel.getVideoPresetListener();
                popupViewModelInitiatedCallModel = popupModel.getInitiateCallListener();
                popupViewModelAutoAcceptModel = popupModel.getAutoAcceptListener();
                popupViewModelTabletPreviewModel = popupModel.getTabletPreviewListener();
                popupViewModelVideoSizeModel = popupModel.getVideoSizeListener();
                popupViewModelEnableModel = popupModel.getEnableListener();
                popupViewModelBandwidthLimitModel = popupModel.getBandwidthLimitListener();
                popupViewModelCameraDeviceModel = popupModel.getCameraDeviceListener();
            }

            // Slot 1 holds the fps labels. Its value is applied to fpsList only when the mask
            // matches again further down.
            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData<ArrayList<String>> fpsNamesModel = null;
                if (popupModel != null) {
                    fpsNamesModel = popupModel.getPreferredFpsLabels();
                }
                updateLiveDataRegistration(1, fpsNamesModel);
                if (fpsNamesModel != null) {
                    popupViewModelFpsNames = fpsNamesModel.getValue();
                }
            }

            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData<ArrayList<String>> videoSizesModel = null;
                if (popupModel != null) {
                    videoSizesModel = popupModel.getVideoSizeLabels();
                }
                updateLiveDataRegistration(2, videoSizesModel);
                if (videoSizesModel != null) {
                    popupViewModelVideoSizes = videoSizesModel.getValue();
                }
            }

            // Slot 3 holds the tablet preview checked state. The value may be null, and it is
            // passed on as it is.
            if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData<Boolean> tabletPreviewModel = null;
                if (popupModel != null) {
                    tabletPreviewModel = popupModel.getTabletPreview();
                }
                updateLiveDataRegistration(3, tabletPreviewModel);
                if (tabletPreviewModel != null) {
                    previewOn = tabletPreviewModel.getValue();
                }
            }

            // Slot 4 holds the enable flag. The same Boolean drives the enable switch and the
            // enabled state of the other eight rows further down.
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData<Boolean> enabledModel = null;
                if (popupModel != null) {
                    enabledModel = popupModel.getVideoEnabled();
                }
                updateLiveDataRegistration(4, enabledModel);
                if (enabledModel != null) {
                    popupViewModelEnableOn = enabledModel.getValue();
                }
            }

            // Slot 5 holds the list of codec row bindings that fills the codec container.
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData<ArrayList<ViewDataBinding>> codecItemsModel = null;
                if (popupModel != null) {
                    codecItemsModel = popupModel.getVideoCodecs();
                }
                updateLiveDataRegistration(5, codecItemsModel);
                if (codecItemsModel != null) {
                    codecItems = codecItemsModel.getValue();
                }
            }

            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData<Boolean> initiateCallModel = null;
                if (popupModel != null) {
                    initiateCallModel = popupModel.getInitiateCall();
                }
                updateLiveDataRegistration(6, initiateCallModel);
                if (initiateCallModel != null) {
                    initiatedCallOn = initiateCallModel.getValue();
                }
            }

            // Slot 7 holds the bandwidth limit. It is turned into text for the input row.
            if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData<Integer> bandwidthLimitModel = null;
                if (popupModel != null) {
                    bandwidthLimitModel = popupModel.getBandwidthLimit();
                }
                updateLiveDataRegistration(7, bandwidthLimitModel);
                Integer bandwidthLimit = null;
                if (bandwidthLimitModel != null) {
                    bandwidthLimit = bandwidthLimitModel.getValue();
                }
                if (bandwidthLimit != null) {
                    // For example, a limit of 512 becomes "512". A null LiveData or a null value
                    // leaves the text null.
                    bandwidthLimitTxt = bandwidthLimit.toString();
                }
            }

            // Slot 8 holds the preset index. It controls both the preset selection and whether the
            // fps and bandwidth rows are shown.
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData<Integer> videoPresetIndexModel = null;
                if (popupModel != null) {
                    videoPresetIndexModel = popupModel.getVideoPresetIndex();
                }
                updateLiveDataRegistration(8, videoPresetIndexModel);
                if (videoPresetIndexModel != null) {
                    popupViewModelVideoPresetIndex = videoPresetIndexModel.getValue();
                }
                // fps and bandwidth rows are only shown when the preset index is 2
                final boolean fpsAndBandwidthShown = ViewDataBinding.safeUnbox(popupViewModelVideoPresetIndex) == 2;
                if ((dirtyFlags & 0xc0100L) != 0) {
                    dirtyFlags |= fpsAndBandwidthShown ? 0x800000L : 0x400000L;
                }
                // An index of 2 gives VISIBLE. An index of 0, 1 or null (which unboxes to 0) gives
                // GONE.
                fpsAndBandwidthVisibility = fpsAndBandwidthShown ? View.VISIBLE : View.GONE;
            }

            // Slot 9 holds the selected video size index.
            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData<Integer> videoSizeIndexModel = null;
                if (popupModel != null) {
                    videoSizeIndexModel = popupModel.getVideoSizeIndex();
                }
                updateLiveDataRegistration(9, videoSizeIndexModel);
                if (videoSizeIndexModel != null) {
                    popupViewModelVideoSizeIndex = videoSizeIndexModel.getValue();
                }
            }

            // Slot 10 holds the selected fps index.
            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData<Integer> fpsIndexModel = null;
                if (popupModel != null) {
                    fpsIndexModel = popupModel.getPreferredFpsIndex();
                }
                updateLiveDataRegistration(10, fpsIndexModel);
                if (fpsIndexModel != null) {
                    popupViewModelFpsIndex = fpsIndexModel.getValue();
                }
            }

            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData<Boolean> previewVisibleModel = null;
                if (popupModel != null) {
                    previewVisibleModel = popupModel.getTabletPreviewVisible();
                }
                updateLiveDataRegistration(11, previewVisibleModel);
                // A missing LiveData or a null value counts as false, which hides the tablet
                // preview row.
                final boolean previewShown = ViewDataBinding.safeUnbox(previewVisibleModel != null ? previewVisibleModel.getValue() : null);
                if ((dirtyFlags & 0xc0800L) != 0) {
                    dirtyFlags |= previewShown ? 0x8000000L : 0x4000000L;
                }
                previewVisibility = previewShown ? View.VISIBLE : View.GONE;
            }

            // Slot 12 holds the camera device labels.
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData<ArrayList<String>> cameraNamesModel = null;
                if (popupModel != null) {
                    cameraNamesModel = popupModel.getCameraDeviceLabels();
                }
                updateLiveDataRegistration(12, cameraNamesModel);
                if (cameraNamesModel != null) {
                    popupViewModelCameraNames = cameraNamesModel.getValue();
                }
            }

            // Slot 14 holds the auto accept checked state.
            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData<Boolean> autoAcceptModel = null;
                if (popupModel != null) {
                    autoAcceptModel = popupModel.getAutoAccept();
                }
                updateLiveDataRegistration(14, autoAcceptModel);
                if (autoAcceptModel != null) {
                    autoAcceptOn = autoAcceptModel.getValue();
                }
            }

            // Slot 15 holds the video preset labels.
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData<ArrayList<String>> presetNamesModel = null;
                if (popupModel != null) {
                    presetNamesModel = popupModel.getVideoPresetLabels();
                }
                updateLiveDataRegistration(15, presetNamesModel);
                if (presetNamesModel != null) {
                    popupViewModelPresetNames = presetNamesModel.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xA0000L) != 0) {
            // Runs on full refresh or a new onClick. A null listener is passed on as it is.
            icon.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x92000L) != 0) {
            // Applies the visibilities worked out from the network flag. It runs under the same
            // mask, so the two stay in step.
            icon.setVisibility(iconVisibility);
            divider.setVisibility(dividerVisibility);
        }
        // Non-zero only on a pass after invalidateAll. The fixed texts and inverse listeners are
        // set just then, not on every pass.
        final long initialBinding = dirtyFlags & 0x80000L;
        if (initialBinding != 0) {
            // The fixed titles and subtitles come from string resources of the root view's
            // context. They are set on the included bindings, which render them in their own pass.
            enableSwitch.setSubtitle(getRoot().getResources().getString(R.string.video_settings_enable_title));
            // Removes the previously attached listener (null on the first pass) and attaches the
            // current one. The switch's checked changes then flow back into the view model.
            ViewDataBinding.setBindingInverseListener(enableSwitch, oldEnableSwitchBinding, enableSwitchListener);
            tabletPreviewSwitch.setSubtitle(getRoot().getResources().getString(R.string.video_settings_tablet_preview_title));
            ViewDataBinding.setBindingInverseListener(tabletPreviewSwitch, oldTabletPreviewBinding, tabletPreviewListener);
            initiateCallSwitch.setSubtitle(getRoot().getResources().getString(R.string.video_settings_initiate_call_title));
            initiateCallSwitch.setTitle(getRoot().getResources().getString(R.string.video_settings_initiate_call_summary));
            ViewDataBinding.setBindingInverseListener(initiateCallSwitch, oldInitiateCallBinding, initiateCallListener);
            autoAcceptSwitch.setSubtitle(getRoot().getResources().getString(R.string.video_settings_automatically_accept_title));
            autoAcceptSwitch.setTitle(getRoot().getResources().getString(R.string.video_settings_automatically_accept_summary));
            ViewDataBinding.setBindingInverseListener(autoAcceptSwitch, oldAutoAcceptBinding, autoAcceptListener);
            cameraDeviceList.setSearchQuery(getRoot().getResources().getString(R.string.video_settings_camera_device_title));
            videoSizeList.setSearchQuery(getRoot().getResources().getString(R.string.video_settings_video_size_title));
            videoPresetList.setSearchQuery(getRoot().getResources().getString(R.string.video_settings_video_preset_title));
            fpsList.setSearchQuery(getRoot().getResources().getString(R.string.video_settings_preferred_fps_title));
            bandwidthLimitText.setValueText(getRoot().getResources().getString(R.string.video_settings_bandwidth_limit_title));
            bandwidthLimitText.setHintText(getRoot().getResources().getString(R.string.video_settings_bandwidth_limit_summary));
            bandwidthLimitText.setInputType(2);
        }
        if ((dirtyFlags & 0xC0000L) != 0) {
            // The listener models are pushed only when they were re-read, so the null defaults
            // never overwrite models already set.
            enableSwitch.setModel(popupViewModelEnableModel);
            tabletPreviewSwitch.setModel(popupViewModelTabletPreviewModel);
            initiateCallSwitch.setModel(popupViewModelInitiatedCallModel);
            autoAcceptSwitch.setModel(popupViewModelAutoAcceptModel);
            cameraDeviceList.setPickerModel(popupViewModelCameraDeviceModel);
            videoSizeList.setPickerModel(popupViewModelVideoSizeModel);
            videoPresetList.setPickerModel(popupViewModelVideoPresetModel);
            fpsList.setPickerModel(popupViewModelFpsModel);
            bandwidthLimitText.setSettingModel(popupViewModelBandwidthLimitModel);
        }
        if ((dirtyFlags & 0xC0010L) != 0) {
            // A false or null enable flag is passed to every dependent row as it is. The included
            // bindings decide what a null value means.
            enableSwitch.setChecked(popupViewModelEnableOn);
            tabletPreviewSwitch.setEnabled(popupViewModelEnableOn);
            initiateCallSwitch.setEnabled(popupViewModelEnableOn);
            autoAcceptSwitch.setEnabled(popupViewModelEnableOn);
            cameraDeviceList.setIsEnabled(popupViewModelEnableOn);
            videoSizeList.setIsEnabled(popupViewModelEnableOn);
            videoPresetList.setIsEnabled(popupViewModelEnableOn);
            fpsList.setIsEnabled(popupViewModelEnableOn);
            bandwidthLimitText.setRequired(popupViewModelEnableOn);
        }
        if ((dirtyFlags & 0xC0008L) != 0) {
            tabletPreviewSwitch.setChecked(previewOn);
        }
        if ((dirtyFlags & 0xC0800L) != 0) {
            // The tablet preview row's root view is hidden or shown as a whole. Its checked state
            // is left unchanged.
            tabletPreviewSwitch.getRoot().setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0xC0040L) != 0) {
            initiateCallSwitch.setChecked(initiatedCallOn);
        }
        if ((dirtyFlags & 0xC4000L) != 0) {
            autoAcceptSwitch.setChecked(autoAcceptOn);
        }
        if ((dirtyFlags & 0xC0001L) != 0) {
            cameraDeviceList.setSelectedIndex(popupViewModelCameraIndex);
        }
        if ((dirtyFlags & 0xC1000L) != 0) {
            cameraDeviceList.setItems(popupViewModelCameraNames);
        }
        if ((dirtyFlags & 0xC0200L) != 0) {
            videoSizeList.setSelectedIndex(popupViewModelVideoSizeIndex);
        }
        if ((dirtyFlags & 0xC0004L) != 0) {
            videoSizeList.setItems(popupViewModelVideoSizes);
        }
        // The preset index and the visibility of the fps and bandwidth rows share bit 0x100, so
        // changing the preset updates both in the same pass.
        if ((dirtyFlags & 0xC0100L) != 0) {
            videoPresetList.setSelectedIndex(popupViewModelVideoPresetIndex);
            fpsList.getRoot().setVisibility(fpsAndBandwidthVisibility);
            bandwidthLimitText.getRoot().setVisibility(fpsAndBandwidthVisibility);
        }
        if ((dirtyFlags & 0xC8000L) != 0) {
            videoPresetList.setItems(popupViewModelPresetNames);
        }
        if ((dirtyFlags & 0xC0400L) != 0) {
            fpsList.setSelectedIndex(popupViewModelFpsIndex);
        }
        if ((dirtyFlags & 0xC0002L) != 0) {
            fpsList.setItems(popupViewModelFpsNames);
        }
        if ((dirtyFlags & 0xC0080L) != 0) {
            // The bandwidth number is shown through setTitleText. The fixed label uses
            // setValueText in the one-time setup.
            bandwidthLimitText.setTitleText(bandwidthLimitTxt);
        }
        if ((dirtyFlags & 0xC0020L) != 0) {
            // Hands the codec row bindings to the shared adapter, which places them into the codec
            // container.
            BindingAdapters.setEntries(contentContainer, codecItems);
        }
        if (initialBinding != 0) {
            // Records the listeners just attached, so a later full pass detaches these before
            // attaching again.
            oldEnableSwitchBinding = enableSwitchListener;
            oldTabletPreviewBinding = tabletPreviewListener;
            oldInitiateCallBinding = initiateCallListener;
            oldAutoAcceptBinding = autoAcceptListener;
        }
        // Flushes each included binding now, so the values set above appear in the same frame and
        // not on a later rebind.
        executeBindingsOn(enableSwitch);
        executeBindingsOn(tabletPreviewSwitch);
        executeBindingsOn(initiateCallSwitch);
        executeBindingsOn(autoAcceptSwitch);
        executeBindingsOn(cameraDeviceList);
        executeBindingsOn(videoSizeList);
        executeBindingsOn(videoPresetList);
        executeBindingsOn(fpsList);
        executeBindingsOn(bandwidthLimitText);
    }
}
