/*
 * Binds the dialer screen. Twenty fixed listeners send key taps to a DialpadListener and
 * call-control taps to an ActiveCallViewModel, and three Boolean LiveData from that view model set
 * the visibility of the exit icon, the overlay icon and the side row. Listeners are attached once
 * per full pass and read the current models only when tapped, so swapping a model never needs them
 * reattached. The included new_call_overlay layout is a child binding; its pending state,
 * invalidation, lifecycle owner and execution are all forwarded from here. executeBindings derives
 * later flag bits from earlier LiveData values, so its blocks must keep their order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import call.ActiveCallViewModel;
import callback.ClickHandler;
import callback.LongClickListener;
import cc.cans.canscloud.R;
import dialer.DialpadListener;
import app.call.CallActionHandler;

public class DialerKeypadBinding extends NavigationBinding implements ClickHandler.ClickCallback, LongClickListener.LongClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 exit-visible LiveData, 2 call-visible LiveData, 4 included overlay binding, 8
     * call-label-visible LiveData, 16 settings model, 64 header model, 128 full pass.
     * executeBindings adds higher bits locally, and 2048 and 131072 mean call-visible was read as
     * true.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    /**
     * Slot 14; shown only while call-visible is true and call-label-visible is false, the opposite
     * of mSideRow; a tap runs onCallClick.
     */
    private final ImageView mOverlayIcon;
    /**
     * Each listener is attached to one view in the bit-128 block of executeBindings, and onClick
     * or onLongClick turns its number into an action.
     */
    private final View.OnClickListener mSpaceListener;
    private final View.OnClickListener mDigitListener;
    private final View.OnClickListener mTransferListener;
    private final View.OnClickListener mStarListener;
    private final View.OnClickListener mHangupListener;
    private final View.OnClickListener mOneListener;
    private final View.OnClickListener mStarKeyListener;
    private final View.OnClickListener mVoicemailListener;
    private final View.OnClickListener mCallListener;
    private final View.OnLongClickListener mDigitLongListener;
    private final View.OnLongClickListener mSwapLongListener;
    private final View.OnLongClickListener mZeroLongListener;
    private final View.OnClickListener mRecordListener;
    private final View.OnClickListener mMuteListener;
    private final View.OnClickListener mPoundListener;
    private final View.OnClickListener mMergeListener;
    private final View.OnLongClickListener mHoldLongListener;
    private final View.OnClickListener mAddCallListener;
    private final View.OnClickListener mSpeakerListener;
    private final View.OnClickListener mBackspaceListener;
    // views
    private final LinearLayout mKeypadRow;
    /**
     * Slot 15; shown only while both call-visible and call-label-visible are true; a tap runs
     * onCallClick.
     */
    private final LinearLayout mSideRow;

    static {
        // 19 slots: slot 17 holds the included new_call_overlay binding for root slot 0, and slot
        // 18 is the num_call view found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"new_call_overlay"}, new int[]{17}, new int[]{R.layout.new_call_overlay});
        VIEWS_WITH_IDS.put(R.id.num_call, 18);
    }

    public DialerKeypadBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialerKeypadBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the count of local observable fields, matching cases 0 to 3 of onFieldChange.
        // Slot 17 arrives as a binding object rather than a view.
        super(dataBindingComponent, view, 4, (ToggleItemBinding) objArr[17], (ImageView) objArr[16], (LinearLayout) objArr[18], (ImageView) objArr[8], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[9], (ImageView) objArr[1], (ImageView) objArr[7], (ImageView) objArr[12], (ImageView) objArr[6], (ImageView) objArr[10], (ImageView) objArr[3], (ImageView) objArr[2], (ImageView) objArr[11]);
        this.mDirtyFlags = -1;
        // Attaches the included binding as a child; the overrides below forward pending checks,
        // invalidation, lifecycle owner and execution to it.
        setContainedBinding(this.appBarBinding);
        this.iconExit.setTag(null);
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        this.mKeypadRow = (LinearLayout) objArr[13];
        this.mKeypadRow.setTag(null);
        this.mOverlayIcon = (ImageView) objArr[14];
        this.mOverlayIcon.setTag(null);
        this.mSideRow = (LinearLayout) objArr[15];
        this.mSideRow.setTag(null);
        this.iconProfile.setTag(null);
        this.iconShare.setTag(null);
        this.iconDelete.setTag(null);
        this.iconSearch.setTag(null);
        this.iconCall.setTag(null);
        this.iconEdit.setTag(null);
        this.iconVideo.setTag(null);
        this.iconHelp.setTag(null);
        this.iconSettings.setTag(null);
        this.iconMore.setTag(null);
        this.iconChat.setTag(null);
        this.iconInfo.setTag(null);
        setRootTag(view);
        // Only the number passed in decides which key a listener reports. Click numbers go to
        // onClick and long-click numbers go to onLongClick; each number from 1 to 20 is used
        // once.
        this.mBackspaceListener = new ClickHandler(this, 9);
        this.mStarListener = new ClickHandler(this, 5);
        this.mSpaceListener = new ClickHandler(this, 17);
        this.mCallListener = new ClickHandler(this, 1);
        this.mHangupListener = new ClickHandler(this, 13);
        this.mDigitListener = new ClickHandler(this, 10);
        this.mMuteListener = new ClickHandler(this, 18);
        this.mSpeakerListener = new ClickHandler(this, 6);
        // Long-click ids 14, 2, 20 and 12 go to iconInfo, iconCall, iconExit and iconSettings,
        // which also carry click listeners.
        this.mHoldLongListener = new LongClickListener(this, 14);
        this.mDigitLongListener = new LongClickListener(this, 2);
        this.mRecordListener = new ClickHandler(this, 7);
        this.mVoicemailListener = new ClickHandler(this, 19);
        this.mTransferListener = new ClickHandler(this, 3);
        this.mPoundListener = new ClickHandler(this, 15);
        this.mStarKeyListener = new ClickHandler(this, 11);
        this.mZeroLongListener = new LongClickListener(this, 20);
        this.mMergeListener = new ClickHandler(this, 8);
        this.mOneListener = new ClickHandler(this, 16);
        this.mAddCallListener = new ClickHandler(this, 4);
        this.mSwapLongListener = new LongClickListener(this, 12);
        // Bit 128 makes the first pass attach all twenty listeners and work out every visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay binding also counts, so one check covers both
        // bindings.
        return this.appBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The child is invalidated too, so a full pass also rebinds the overlay layout.
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration ids in executeBindings: 0 exit-visible, 1
        // call-visible, 3 call-label-visible; 2 carries the included ToggleItemBinding.
        switch (localFieldId) {
            case 0:
                return onMuteChanged((MutableLiveData) object, fieldId);
            case 1:
                return onCallStateChanged((MutableLiveData) object, fieldId);
            case 2:
                return onOverlayChanged((ToggleItemBinding) object, fieldId);
            case 3:
                return onSpeakerChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData with the same lifecycle owner.
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 82 is the settings model, 18 the nav model and 155 the header model; any other id
        // returns false.
        if (82 == variableId) {
            setSettingsModel((DialpadListener) variable);
        } else if (18 == variableId) {
            setNavModel((CallActionHandler) variable);
        } else if (155 != variableId) {
            return false;
        } else {
            setHeaderModel((ActiveCallViewModel) variable);
        }
        return true;
    }

    /**
     * Ids 1, 3 to 11, 13 and 15 send a dial character to settingsModel; 16, 17 and 18 call
     * onCallClick and 19 calls onExitClick on headerModel. A null model makes the tap do nothing,
     * and long-click-only ids fall to default. Example: iconInfo carries 13, so a tap dials '0'.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('1');
                    return;
                }
                return;
            }
            case 3: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('2');
                    return;
                }
                return;
            }
            case 4: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('3');
                    return;
                }
                return;
            }
            case 5: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('4');
                    return;
                }
                return;
            }
            case 6: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('5');
                    return;
                }
                return;
            }
            case 7: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('6');
                    return;
                }
                return;
            }
            case 8: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('7');
                    return;
                }
                return;
            }
            case 9: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('8');
                    return;
                }
                return;
            }
            case 10: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('9');
                    return;
                }
                return;
            }
            case 11: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('*');
                    return;
                }
                return;
            }
            case 13: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('0');
                    return;
                }
                return;
            }
            case 15: {
                DialpadListener dialpadListener = this.settingsModel;
                if (dialpadListener != null) {
                    dialpadListener.onDigitClick('#');
                    return;
                }
                return;
            }
            case 16: {
                ActiveCallViewModel activeCallViewModel = this.headerModel;
                if (activeCallViewModel != null) {
                    activeCallViewModel.onCallClick();
                    return;
                }
                return;
            }
            case 17: {
                ActiveCallViewModel activeCallViewModel = this.headerModel;
                if (activeCallViewModel != null) {
                    activeCallViewModel.onCallClick();
                    return;
                }
                return;
            }
            case 18: {
                ActiveCallViewModel activeCallViewModel = this.headerModel;
                if (activeCallViewModel != null) {
                    activeCallViewModel.onCallClick();
                    return;
                }
                return;
            }
            case 19: {
                ActiveCallViewModel activeCallViewModel = this.headerModel;
                if (activeCallViewModel != null) {
                    activeCallViewModel.onExitClick();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final boolean onLongClick(int sourceId, View view) {
        if (sourceId == 2) {
            DialpadListener dialpadListener = this.settingsModel;
            if (dialpadListener != null) {
                return dialpadListener.onDigitLongClick('1');
            }
            return false;
        } else if (sourceId == 12) {
            DialpadListener dialpadListener = this.settingsModel;
            if (dialpadListener != null) {
                return dialpadListener.onDigitLongClick(',');
            }
            return false;
        } else if (sourceId == 14) {
            DialpadListener dialpadListener = this.settingsModel;
            if (dialpadListener != null) {
                return dialpadListener.onDigitLongClick('+');
            }
            return false;
        } else if (sourceId != 20) {
            return false;
        } else {
            ActiveCallViewModel activeCallViewModel = this.headerModel;
            if (activeCallViewModel != null) {
                return activeCallViewModel.onExitLongClick();
            }
            return false;
        }
    }

    @Override
    public void setHeaderModel(ActiveCallViewModel activeCallViewModel) {
        // Bit 64 is in masks 193, 202 and 203, so the next pass re-reads and re-registers the new
        // model's visibility LiveData; listeners pick up the model when tapped.
        this.headerModel = activeCallViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setNavModel(CallActionHandler callActionHandler) {
        // Stored without a dirty bit or rebind; nothing in this class reads navModel.
        this.navModel = callActionHandler;
    }

    @Override
    public void setSettingsModel(DialpadListener dialpadListener) {
        // Bit 16 is in no mask of executeBindings; it only keeps hasPendingBindings true until the
        // next pass, since listeners read settingsModel when tapped.
        this.settingsModel = dialpadListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActiveCallViewModel activeCallViewModel = this.headerModel;
        int exitVisibility;
        boolean showCall;
        // 203 = 128|64|8|2|1, meaning a header model change, any of the three LiveData, or a full
        // pass.
        if ((dirtyFlags & 203) != 0) {
            // 193 = 128|64|1. Example: getExitVisible holding true gives 0 (VISIBLE) for iconExit;
            // false, a null value or a null model gives 8 (GONE).
            if ((dirtyFlags & 193) != 0) {
                LiveData exitVisibleData;
                if (activeCallViewModel != null) {
                    exitVisibleData = activeCallViewModel.getExitVisible();
                } else {
                    exitVisibleData = null;
                }
                updateLiveDataRegistration(0, exitVisibleData);
                boolean showExit = ViewDataBinding.safeUnbox(exitVisibleData != null ? (Boolean) exitVisibleData.getValue() : null);
                if ((dirtyFlags & 193) != 0) {
                    if (showExit) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                exitVisibility = showExit ? 0 : 8;
            } else {
                exitVisibility = 0;
            }
            // 202 = 128|64|8|2. A change to call-label-visible also lands here, because whether it
            // is read at all depends on call-visible.
            if ((dirtyFlags & 202) != 0) {
                LiveData callVisibleData;
                if (activeCallViewModel != null) {
                    callVisibleData = activeCallViewModel.getCallVisible();
                } else {
                    callVisibleData = null;
                }
                updateLiveDataRegistration(1, callVisibleData);
                showCall = ViewDataBinding.safeUnbox(callVisibleData != null ? (Boolean) callVisibleData.getValue() : null);
                if ((dirtyFlags & 202) != 0) {
                    long updatedFlags;
                    long extraFlag;
                    // Only a true call-visible sets 2048 and 131072, the two bits that the 133120
                    // test below looks for.
                    if (showCall) {
                        updatedFlags = dirtyFlags | 2048;
                        extraFlag = 131072;
                    } else {
                        updatedFlags = dirtyFlags | 1024;
                        extraFlag = 65536;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
            } else {
                showCall = false;
            }
        } else {
            exitVisibility = 0;
            showCall = false;
        }
        boolean showCallLabel;
        boolean showOverlayIcon;
        // 133120 = 131072|2048, so call-label-visible is read and registered under id 3 only when
        // call-visible was true in this pass. Otherwise its last registration stays and both flags
        // below stay false.
        if ((dirtyFlags & 133120) != 0) {
            LiveData callLabelVisibleData;
            if (activeCallViewModel != null) {
                callLabelVisibleData = activeCallViewModel.getCallLabelVisible();
            } else {
                callLabelVisibleData = null;
            }
            updateLiveDataRegistration(3, callLabelVisibleData);
            showCallLabel = ViewDataBinding.safeUnbox(callLabelVisibleData != null ? (Boolean) callLabelVisibleData.getValue() : null);
            // The overlay icon is the opposite of the label flag, so the overlay icon and the side
            // row never both show.
            if ((dirtyFlags & 2048) != 0) {
                showOverlayIcon = !showCallLabel;
            } else {
                showOverlayIcon = false;
            }
        } else {
            showCallLabel = false;
            showOverlayIcon = false;
        }
        int sideRowVisibility;
        int overlayIconVisibility;
        // Example: call true and label true give side row 0 and overlay 8; call true and label
        // false give side row 8 and overlay 0; call false gives 8 for both, whatever the label
        // holds.
        if ((dirtyFlags & 202) != 0) {
            if (!showCall) {
                showOverlayIcon = false;
            }
            if (!showCall) {
                showCallLabel = false;
            }
            if ((dirtyFlags & 202) != 0) {
                if (showOverlayIcon) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 202) != 0) {
                if (showCallLabel) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            sideRowVisibility = showCallLabel ? 0 : 8;
            overlayIconVisibility = showOverlayIcon ? 0 : 8;
        } else {
            sideRowVisibility = 0;
            overlayIconVisibility = 0;
        }
        // Keys by view: iconCall 1, iconChat 2, iconMore 3, iconDelete 4, iconShare 5, iconHelp 6,
        // iconEdit 7, iconProfile 8, iconSearch 9, iconSettings *, iconInfo 0, iconVideo #. Long
        // presses: iconCall 1, iconSettings ',' and iconInfo '+'. These are attached only on a
        // full pass.
        if ((dirtyFlags & 128) != 0) {
            this.iconExit.setOnClickListener(this.mVoicemailListener);
            this.iconExit.setOnLongClickListener(this.mZeroLongListener);
            this.mKeypadRow.setOnClickListener(this.mOneListener);
            this.mOverlayIcon.setOnClickListener(this.mSpaceListener);
            this.mSideRow.setOnClickListener(this.mMuteListener);
            this.iconProfile.setOnClickListener(this.mBackspaceListener);
            this.iconShare.setOnClickListener(this.mSpeakerListener);
            this.iconDelete.setOnClickListener(this.mStarListener);
            this.iconSearch.setOnClickListener(this.mDigitListener);
            this.iconCall.setOnClickListener(this.mCallListener);
            this.iconCall.setOnLongClickListener(this.mDigitLongListener);
            this.iconEdit.setOnClickListener(this.mMergeListener);
            this.iconVideo.setOnClickListener(this.mPoundListener);
            this.iconHelp.setOnClickListener(this.mRecordListener);
            this.iconSettings.setOnClickListener(this.mStarKeyListener);
            this.iconSettings.setOnLongClickListener(this.mSwapLongListener);
            this.iconMore.setOnClickListener(this.mAddCallListener);
            this.iconChat.setOnClickListener(this.mTransferListener);
            this.iconInfo.setOnClickListener(this.mHangupListener);
            this.iconInfo.setOnLongClickListener(this.mHoldLongListener);
        }
        // Each visibility is applied only under the same mask that computed it, so the 0 defaults
        // from skipped branches never reach a view.
        if ((dirtyFlags & 193) != 0) {
            this.iconExit.setVisibility(exitVisibility);
        }
        if ((dirtyFlags & 202) != 0) {
            this.mOverlayIcon.setVisibility(overlayIconVisibility);
            this.mSideRow.setVisibility(sideRowVisibility);
        }
        // Runs the included overlay binding's own pending work after this binding's views are set.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }

    /**
     * Local field 3, the call-label-visible LiveData; only fieldId 0 marks bit 8.
     */
    private boolean onSpeakerChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 2, the included binding; bit 4 appears in no mask here, and the child's views
     * update through executeBindingsOn.
     */
    private boolean onOverlayChanged(ToggleItemBinding toggleItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 0, the exit-visible LiveData; only fieldId 0 marks bit 1.
     */
    private boolean onMuteChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1, the call-visible LiveData; only fieldId 0 marks bit 2.
     */
    private boolean onCallStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
