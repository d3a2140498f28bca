/*
 * Binds the ongoing-call screen's views to three listener objects and a set of click callbacks,
 * keeping their visibility, enabled and selected states in step with LiveData values. Setters and
 * LiveData change callbacks only set bits in two dirty-flag words and request a rebind.
 * executeBindings later snapshots and clears those words, reads each LiveData whose bits are set
 * and registers it under a fixed field id, derives visibility values, and writes each view only
 * when its mask matches the dirty bits. Field id n always maps to dirty bit 1<<n through
 * onFieldChange; the eight setters use bits 21 to 28, and full invalidation uses bit 29. Button
 * taps go through ClickHandler instances back into onClick, which either forwards to the state
 * listener or pauses the current call; the included numpad and conference bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import app.call.ActionListener;
import app.call.CallActionHandler;
import app.call.CallItem;
import app.call.CallListViewModel;
import callback.ClickHandler;
import app.device.BindingAdapters;
import dialer.DialpadListener;

import cc.cans.canscloud.call_quality.BannerSatisfactionView;
import cc.cans.canscloud.views.MarqueeTextView;

import java.util.ArrayList;

/**
 * Data Binding Adapter Class for Ongoing Calls
 */
public class OngoingCallBinding extends CallScreenBinding2 implements ClickHandler.ClickCallback {

    /**
     * Interaction that Binding has with User
     */
    private final View.OnClickListener mHideNumpadClickListener;
    /**
     * These eleven listeners are final and built once in the constructor. The views receive them
     * only during a full rebind, and a tap on any of them runs onClick in this class with the
     * listener's id.
     */
    private final View.OnClickListener mMicMuteClickListener;
    private final View.OnClickListener mCloseAudioRoutesClickListener;
    private final View.OnClickListener mSpeakerClickListener;
    private final View.OnClickListener mSpeakerRouteClickListener;
    private final View.OnClickListener mNumpadClickListener;
    private final View.OnClickListener mBluetoothRouteClickListener;
    private final View.OnClickListener mAudioRoutesClickListener;
    private final View.OnClickListener mEarpieceRouteClickListener;
    private final View.OnClickListener mPauseClickListener;
    private final View.OnClickListener mSecondaryActionClickListener;
    /**
     * Describes the two included layouts for mapBindings; its 48 slots match the size of the
     * bindings array, whose indices run from 0 to 47.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
    /**
     * Maps layout view ids to their slots 37 to 47 in the bindings array, so mapBindings can place
     * views found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Low dirty word. Bit n for n from 0 to 20 marks a changed observed field, bits 21 to 28 mark
     * a changed setter value, bit 29 marks a full invalidation, and bits 30 to 63 are set only
     * inside executeBindings to record which branch a derived value took. It starts as all ones,
     * and the constructor's call to invalidateAll narrows it to bit 29 alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of branch bits, set only inside executeBindings; outside that method it is
     * touched only by its initial value, by hasPendingBindings and by the reset to zero in
     * invalidateAll.
     */
    private long mDirtyFlagsHigh = -1L;

    /**
     * Views kept locally from the bindings array: slot 26 hosts the included conference layout,
     * slot 6 hosts the included numpad, and waitingCallLayout, callsScrollView, conferenceLabel
     * and audioRoutesLayout have their visibility set in executeBindings.
     */
    private final RelativeLayout conferenceContainer;
    private final LinearLayout audioRoutesLayout;
    private final LinearLayout waitingCallLayout;
    private final ScrollView callsScrollView;
    private final TextView conferenceLabel;
    private final ConstraintLayout numpadContainer;

    static {
        // Slot 6, the numpad container, includes ongoing_numpad2 at slot 35, which the private
        // constructor passes to the superclass as the IconGridBinding numpadBinding.
        sIncludes.setIncludes(6, new String[]{"ongoing_numpad2"}, new int[]{35}, new int[]{cc.cans.canscloud.R.layout.ongoing_numpad2});
        // Slot 26, the conference container, includes call_conference at slot 36, which the
        // private constructor passes to the superclass as the ActiveCallBaseBinding
        // conferenceBinding.
        sIncludes.setIncludes(26, new String[]{"call_conference"}, new int[]{36}, new int[]{cc.cans.canscloud.R.layout.call_conference});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.cans.canscloud.R.id.top_bar, 37);
        sViewsWithIds.put(cc.cans.canscloud.R.id.status_fragment, 38);
        sViewsWithIds.put(cc.cans.canscloud.R.id.num_keypad, 39);
        sViewsWithIds.put(cc.cans.canscloud.R.id.guideline, 40);
        sViewsWithIds.put(cc.cans.canscloud.R.id.guideline2, 41);
        sViewsWithIds.put(cc.cans.canscloud.R.id.active_calls, 42);
        sViewsWithIds.put(cc.cans.canscloud.R.id.margin_top, 43);
        sViewsWithIds.put(cc.cans.canscloud.R.id.calls_list, 44);
        sViewsWithIds.put(cc.cans.canscloud.R.id.layout_banner, 45);
        sViewsWithIds.put(cc.cans.canscloud.R.id.side_menu_content, 46);
        sViewsWithIds.put(cc.cans.canscloud.R.id.stats_fragment, 47);
    }

    /**
     * mapBindings walks the inflated root and fills a 48-slot array using the include and id
     * tables; the private constructor then casts each slot to its view type.
     */
    public OngoingCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds)
        );

    }

    /**
     * The 21 passed to the superclass is the number of observable field ids, matching cases 0 to
     * 20 in onFieldChange. Each slot index here must match the layout's order: a wrong index
     * either throws ClassCastException or hands the wrong view to the superclass.
     */
    private OngoingCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21, (LinearLayout) bindings[2], (Chronometer) bindings[4], (LinearLayout) bindings[42], (ImageView) bindings[20],
                (TextView) bindings[16], (TextView) bindings[15], (ImageView) bindings[9], (ActiveCallBaseBinding) bindings[36], (LinearLayout) bindings[44],
                (ImageView) bindings[10], (TextView) bindings[17], (MarqueeTextView) bindings[3], (ImageView) bindings[21],
                (LinearLayout) bindings[22], (Guideline) bindings[40], (Guideline) bindings[41], (ImageView) bindings[23], (TextView) bindings[25],
                (ImageView) bindings[12], (TextView) bindings[19], (ImageView) bindings[1], (TextView) bindings[14],
                (BannerSatisfactionView) bindings[45], (LinearLayout) bindings[43], (ImageView) bindings[7], (TextView) bindings[13],
                (TextView) bindings[39], (IconGridBinding) bindings[35], (LinearLayout) bindings[34], (ImageView) bindings[24], (ImageButton) bindings[29],
                (ImageButton) bindings[28], (ImageButton) bindings[30], (ImageButton) bindings[31], (DrawerLayout) bindings[0],
                (RelativeLayout) bindings[46], (ImageView) bindings[8], (FragmentContainerView) bindings[47],
                (FragmentContainerView) bindings[38], (RelativeLayout) bindings[37], (ImageView) bindings[11], (TextView) bindings[18]);
        // Each setTag(null) clears the tag the binding system used to find that view in the
        // layout.
        callInfoLayout.setTag(null);
        callTimer.setTag(null);
        optionsButton.setTag(null);
        optionsLabel.setTag(null);
        audioRoutesLabel.setTag(null);
        audioRoutesButton.setTag(null);
        // Links the included conference binding to this one as its container; the numpad binding
        // is linked the same way further down.
        setContainedBinding(conferenceBinding);
        secondaryActionButton.setTag(null);
        secondaryActionLabel.setTag(null);
        displayNameText.setTag(null);
        numpadButton.setTag(null);
        numpadLayout.setTag(null);
        holdButton.setTag(null);
        hideNumpadButton.setTag(null);
        pauseButton.setTag(null);
        pauseLabel.setTag(null);
        transferButton.setTag(null);
        speakerLabel.setTag(null);
        conferenceContainer = (RelativeLayout) bindings[26];
        conferenceContainer.setTag(null);
        audioRoutesLayout = (LinearLayout) bindings[27];
        audioRoutesLayout.setTag(null);
        waitingCallLayout = (LinearLayout) bindings[32];
        waitingCallLayout.setTag(null);
        callsScrollView = (ScrollView) bindings[33];
        callsScrollView.setTag(null);
        conferenceLabel = (TextView) bindings[5];
        conferenceLabel.setTag(null);
        numpadContainer = (ConstraintLayout) bindings[6];
        numpadContainer.setTag(null);
        micMuteButton.setTag(null);
        micMuteLabel.setTag(null);
        setContainedBinding(numpadBinding);
        pausedCallsList.setTag(null);
        soundButton.setTag(null);
        bluetoothRouteButton.setTag(null);
        audioRoutesCloseButton.setTag(null);
        earpieceRouteButton.setTag(null);
        speakerRouteButton.setTag(null);
        drawerLayout.setTag(null);
        speakerButton.setTag(null);
        primaryActionButton.setTag(null);
        primaryActionLabel.setTag(null);
        // Tags the root view with this binding so the binding can later be fetched from that view.
        setRootTag(root);
        // Each id passed here is the case onClick switches on. The listeners are created once
        // and only attached when a full invalidation is pending.
        mHideNumpadClickListener = new ClickHandler(this, 7);
        mMicMuteClickListener = new ClickHandler(this, 1);
        mCloseAudioRoutesClickListener = new ClickHandler(this, 8);
        mSpeakerClickListener = new ClickHandler(this, 2);
        mSpeakerRouteClickListener = new ClickHandler(this, 11);
        mNumpadClickListener = new ClickHandler(this, 6);
        mBluetoothRouteClickListener = new ClickHandler(this, 9);
        mAudioRoutesClickListener = new ClickHandler(this, 3);
        mEarpieceRouteClickListener = new ClickHandler(this, 10);
        mPauseClickListener = new ClickHandler(this, 5);
        mSecondaryActionClickListener = new ClickHandler(this, 4);
        // This call must come last. invalidateAll uses both included bindings, and the first
        // executeBindings pass attaches the eleven ClickHandler listeners, so those fields must be
        // set by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either dirty word is nonzero or if either included binding has
        // its own pending work. The lock covers only this binding's words; the children are asked
        // after it is released.
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlagsHigh != 0L) {
                return true;
            }
        }

        if (numpadBinding.hasPendingBindings()) {
            return true;
        }

        if (conferenceBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 29, the full-invalidation bit, and clears all branch bits in both words,
        // so branch choices from an earlier pass cannot carry into the next one.
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
            mDirtyFlagsHigh = 0L;
        }

        // Both children are invalidated too. requestRebind only schedules the pass; no view is
        // written here.
        numpadBinding.invalidateAll();
        conferenceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the field id a LiveData was registered under in executeBindings. Case n
        // leads to a handler that sets bit 1<<n, for example id 10 sets 0x400. Cases 4 and 12 cast
        // the object to the included binding types instead of MutableLiveData. Any id above 20
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSpeakerOn((MutableLiveData) object, fieldId);

            case 1:
                return onChangeMicMuted((MutableLiveData) object, fieldId);

            case 2:
                return onChangeIsConference((MutableLiveData) object, fieldId);

            case 3:
                return onChangeIsVideoOn((MutableLiveData) object, fieldId);

            case 4:
                return onChangeNumpadViewModel((IconGridBinding) object, fieldId);

            case 5:
                return onChangeIsRecording((MutableLiveData) object, fieldId);

            case 6:
                return onChangeIsHeld((MutableLiveData) object, fieldId);

            case 7:
                return onChangeIsRinging((MutableLiveData) object, fieldId);

            case 8:
                return onChangeIsDialing((MutableLiveData) object, fieldId);

            case 9:
                return onChangeCurrentCall((MutableLiveData) object, fieldId);

            case 10:
                return onChangeHasCalls((MutableLiveData) object, fieldId);

            case 11:
                return onChangeCallList((MutableLiveData) object, fieldId);

            case 12:
                return onChangeConferenceBinding((ActiveCallBaseBinding) object, fieldId);

            case 13:
                return onChangeIsAudioActive((MutableLiveData) object, fieldId);

            case 14:
                return onChangeIsSpeakerActive((MutableLiveData) object, fieldId);

            case 15:
                return onChangeIsWaitingCall((MutableLiveData) object, fieldId);

            case 16:
                return onChangeIsKeypadVisible((MutableLiveData) object, fieldId);

            case 17:
                return onChangeIsBannerShown((MutableLiveData) object, fieldId);

            case 18:
                return onChangeIsMuteEnabledFlag((MutableLiveData) object, fieldId);

            case 19:
                return onChangeDisplayName((MutableLiveData) object, fieldId);
            case 20:
                return onChangeIsEndedDisplay((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1 and reports true; any other fieldId
     * returns false. Field 0 is where executeBindings registers the state listener's
     * Bluetooth-selected LiveData, so this bit refreshes the Bluetooth route button's and the
     * earpiece button's selected state.
     */
    private boolean onChangeSpeakerOn(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to field 1, the state listener's mic-muted LiveData; it drives the mic mute
     * button's selected state and content description.
     */
    private boolean onChangeMicMuted(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to field 2, the call listener's conference-active LiveData; it drives the
     * call timer's and the conference label's visibility.
     */
    private boolean onChangeIsConference(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to field 3, the state listener's mic-enabled LiveData; it drives only the
     * mic mute button's enabled state.
     */
    private boolean onChangeIsVideoOn(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * A change reported under field 4 by the included numpad binding sets bit 0x10 and reports
     * true.
     */
    private boolean onChangeNumpadViewModel(IconGridBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to field 5, the audio-routes-available LiveData; it feeds both the audio
     * routes button and the routes menu visibility.
     */
    private boolean onChangeIsRecording(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 belongs to field 6, the call listener's multiple-calls LiveData; it feeds the call
     * info layout and the calls scroll view visibility.
     */
    private boolean onChangeIsHeld(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to field 7, the secondary-action-enabled LiveData; it drives only the
     * secondary action button's enabled state.
     */
    private boolean onChangeIsRinging(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 belongs to field 8, the paused LiveData of the current call; it drives the pause
     * button's selected state.
     */
    private boolean onChangeIsDialing(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to field 9, the current-call LiveData. A new current call makes the next
     * pass look up and register that call's paused and display-name LiveData again.
     */
    private boolean onChangeCurrentCall(MutableLiveData<CallItem> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 belongs to field 10, numpad visibility, which has the widest reach: controls,
     * numpad, conference, calls scroll, routes button and both action buttons depend on it.
     */
    private boolean onChangeHasCalls(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 belongs to field 11, the paused-calls list that feeds the paused calls list view.
     */
    private boolean onChangeCallList(MutableLiveData<ArrayList<CallItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * A change reported under field 12 by the included conference binding sets bit 0x1000 and
     * reports true.
     */
    private boolean onChangeConferenceBinding(ActiveCallBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 belongs to field 13, secondary-action-shown; it decides primary and secondary
     * action visibility and the primary button's enabled state.
     */
    private boolean onChangeIsAudioActive(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 belongs to field 14, the speaker-selected LiveData as read for the speaker route
     * and earpiece buttons.
     */
    private boolean onChangeIsSpeakerActive(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 belongs to field 15, the waiting-call LiveData; it drives only the waiting call
     * layout's visibility.
     */
    private boolean onChangeIsWaitingCall(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 belongs to field 16, the routes-menu-open LiveData; it drives the visibility of
     * the route buttons, their close button and their row.
     */
    private boolean onChangeIsKeypadVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 belongs to field 17, a second registration of the speaker-selected LiveData that
     * drives only the speaker button's selected state.
     */
    private boolean onChangeIsBannerShown(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000 belongs to field 18, the action listener's in-conference LiveData; it feeds
     * pause enabling and the conference, call info and calls scroll visibility.
     */
    private boolean onChangeIsMuteEnabledFlag(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 belongs to field 19, the current call's display name, which is written to the
     * display name text.
     */
    private boolean onChangeDisplayName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100000 belongs to field 20, the call-ended LiveData, which decides whether the options
     * button is enabled.
     */
    private boolean onChangeIsEndedDisplay(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        numpadBinding.setLifecycleOwner(lifecycleOwner);
        conferenceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable to its typed setter by id; each id is the one that setter passes to
        // notifyPropertyChanged. It returns false only for an id none of the eight setters handle,
        // which tells the caller the variable is not part of this layout. A value of the wrong
        // type throws ClassCastException at the cast.
        if (77 == variableId) {
            setOnTransferClickListener((View.OnClickListener) variable);
        } else if (19 == variableId) {
            setOnSpeakerClickListener((View.OnClickListener) variable);
        } else if (149 == variableId) {
            setOnEndClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setOnMuteClickListener((View.OnClickListener) variable);
        } else if (67 == variableId) {
            setOnHoldClickListener((View.OnClickListener) variable);
        } else if (36 == variableId) {
            setActionListener((ActionListener) variable);
        } else if (40 == variableId) {
            setStateListener((CallActionHandler) variable);
        } else {
            // Id 155 is tested last; any other unmatched id ends up here and is refused.
            if (155 != variableId) {
                return false;
            }
            setCallListener((CallListViewModel) variable);
        }
        return true;
    }

    @Override
    public void setOnSpeakerClickListener(View.OnClickListener soundclicklistener) {
        this.onSpeakerClickListener = soundclicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setOnTransferClickListener(View.OnClickListener transferclicklistener) {
        this.onTransferClickListener = transferclicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setOnMuteClickListener(View.OnClickListener muteClickListener) {
        this.onMuteClickListener = muteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnEndClickListener(View.OnClickListener endClickListener) {
        this.onEndClickListener = endClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setOnHoldClickListener(View.OnClickListener holdclicklistener) {
        this.onHoldClickListener = holdclicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setStateListener(CallActionHandler stateListener) {
        this.stateListener = stateListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(40);

        super.requestRebind();
    }

    @Override
    public void setCallListener(CallListViewModel callListener) {
        this.callListener = callListener;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                CallActionHandler callActionHandler = this.stateListener;
                if (callActionHandler != null) {
                    callActionHandler.toggleMicMute();
                }
                break;
            }
            case 2: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.toggleSpeaker();
                }
                break;
            }
            case 3: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.toggleAudioRoutesMenu();
                }
                break;
            }
            case 4: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.onSecondaryAction();
                }
                break;
            }
            case 5: {
                // Pause goes through the call listener, not the state listener: it takes the
                // current call's value at tap time and calls pause on it. A missing listener,
                // LiveData or current call leaves the tap without effect.
                CallListViewModel callListViewModel = callListener;
                if (callListViewModel != null) {
                    LiveData liveCall = callListViewModel.getCurrentCall();
                    if (liveCall != null) {
                        CallItem call = (CallItem) liveCall.getValue();
                        if (call != null) {
                            call.pause();
                        }
                    }
                }
                break;
            }
            case 6: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.toggleNumpad();
                }
                break;
            }
            case 7: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.toggleNumpad();
                }
                break;
            }
            case 8: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.toggleAudioRoutesMenu();
                }
                break;
            }

            case 9: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.routeToBluetooth();
                }
                break;
            }

            case 10: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.routeToEarpiece();
                }
                break;
            }
            case 11: {
                CallActionHandler callActionHandler = stateListener;
                if (callActionHandler != null) {
                    callActionHandler.routeToSpeaker();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsHigh;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsHigh = mDirtyFlagsHigh;
            mDirtyFlagsHigh = 0L;
        }

        // Setter values are copied into locals once, so the whole pass works with the values seen
        // at its start.
        View.OnClickListener transferClickListener = this.onTransferClickListener;
        View.OnClickListener soundClickListener = this.onSpeakerClickListener;
        View.OnClickListener endClickListener = this.onEndClickListener;
        View.OnClickListener muteClickListener = this.onMuteClickListener;
        View.OnClickListener holdClickListener = this.onHoldClickListener;
        ActionListener actionListener = this.actionListener;
        CallActionHandler stateListener = this.stateListener;
        CallListViewModel callListener = this.callListener;

        // action listener
        long inConferenceFlags = dirtyFlags & 0x24040000L;
        Boolean noValue = null;
        Boolean inConferenceValue;
        boolean notInConference;
        LiveData inConferenceLiveData;
        boolean inConference;
        // The mask is full invalidation, setActionListener, or a change on field 18.
        // Re-registering under 18 means a new action listener swaps the observed LiveData. A null
        // listener or a null value unboxes to false, giving notInConference true. Bit 0x80000000
        // or 0x40000000 records the branch taken.
        if (inConferenceFlags != 0L) {
            if (actionListener != null) {
                inConferenceLiveData = actionListener.getInConference();
            } else {
                inConferenceLiveData = null;
            }
            updateLiveDataRegistration(18, inConferenceLiveData);
            if (inConferenceLiveData != null) {
                inConferenceValue = (Boolean) inConferenceLiveData.getValue();
            } else {
                inConferenceValue = null;
            }
            inConference = ViewDataBinding.safeUnbox(inConferenceValue);
            if (inConferenceFlags != 0L) {
                if (inConference) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // notInConference feeds only the pause button's enabled state.
            notInConference = !inConference;
        } else {
            inConference = false;
            notInConference = false;
            inConferenceLiveData = null;
            inConferenceValue = null;
        }

        // state listener
        boolean numpadHidden;
        Boolean secondaryShownValue;
        boolean speakerNotSelected;
        boolean routesMenuOpen;
        boolean primaryActionEnabled;
        boolean micMuted;
        boolean speakerButtonSelected;
        int hideNumpadVisibility;
        boolean speakerSelected;
        DialpadListener dialpadListener;
        boolean numpadVisible;
        int numpadVisibility;
        Boolean bluetoothSelectedValue;
        boolean micEnabled;
        LiveData bluetoothSelectedLiveData;
        int controlsVisibility;
        String micContentDescription;
        boolean bluetoothSelected;
        LiveData secondaryShownLiveData;
        boolean secondaryShown;
        boolean secondaryActionEnabled;
        // The section mask joins full invalidation, the action, state and call listener setters,
        // and every field bit whose values this section reads or whose later steps combine with
        // numpad visibility. Each inner block then tests its own narrower mask, always including
        // 0x28000000 so that invalidation or a new state listener reaches it.
        if ((dirtyFlags & 0x3c0764ebL) != 0L) {
            // Reads Bluetooth selection under field 0. Its LiveData and boxed value are kept as
            // fallbacks for the later earpiece step, which may read Bluetooth selection again.
            if ((dirtyFlags & 0x28000001L) != 0L) {
                if (stateListener != null) {
                    bluetoothSelectedLiveData = stateListener.getBluetoothSelected();
                } else {
                    bluetoothSelectedLiveData = null;
                }
                updateLiveDataRegistration(0, bluetoothSelectedLiveData);
                if (bluetoothSelectedLiveData != null) {
                    bluetoothSelectedValue = (Boolean) bluetoothSelectedLiveData.getValue();
                } else {
                    bluetoothSelectedValue = null;
                }
                bluetoothSelected = ViewDataBinding.safeUnbox(bluetoothSelectedValue);
            } else {
                bluetoothSelected = false;
                bluetoothSelectedLiveData = null;
                bluetoothSelectedValue = null;
            }
            // Reads mic-muted under field 1. dirtyFlagsHigh bit 2 or bit 1 records whether the
            // value was true or false.
            long micMutedFlags = dirtyFlags & 0x28000002L;
            if (micMutedFlags != 0L) {
                LiveData micMutedLiveData;
                if (stateListener != null) {
                    micMutedLiveData = stateListener.getMicMuted();
                } else {
                    micMutedLiveData = null;
                }
                updateLiveDataRegistration(1, micMutedLiveData);
                micMuted = ViewDataBinding.safeUnbox(micMutedLiveData != null ? (Boolean) micMutedLiveData.getValue() : null);
                if (micMutedFlags != 0L) {
                    dirtyFlagsHigh |= micMuted ? 2L : 1L;
                }
                if (micMuted) {
                    // Picks one of two string resources for the mic button's content description
                    // by the muted state, loaded through the button's own resources. A null value
                    // counts as not muted.
                    micContentDescription = micMuteButton.getResources().getString(cc.cans.canscloud.R.string.content_description_disable_mic_mute);
                } else {
                    micContentDescription = micMuteButton.getResources().getString(cc.cans.canscloud.R.string.content_description_enable_mic_mute);
                }
            } else {
                micContentDescription = null;
                micMuted = false;
            }
            // Reads mic-enabled under field 3. A null listener or value unboxes to false, which
            // disables the mic mute button.
            if ((dirtyFlags & 0x28000008L) != 0L) {
                LiveData micEnabledLiveData;
                if (stateListener != null) {
                    micEnabledLiveData = stateListener.getMicEnabled();
                } else {
                    micEnabledLiveData = null;
                }
                updateLiveDataRegistration(3, micEnabledLiveData);
                micEnabled = ViewDataBinding.safeUnbox(micEnabledLiveData != null ? (Boolean) micEnabledLiveData.getValue() : null);
            } else {
                micEnabled = false;
            }
            // Reads secondary-action-enabled under field 7; a null value leaves the secondary
            // action button disabled.
            if ((dirtyFlags & 0x28000080L) != 0L) {
                LiveData secondaryEnabledLiveData;
                if (stateListener != null) {
                    secondaryEnabledLiveData = stateListener.getSecondaryActionEnabled();
                } else {
                    secondaryEnabledLiveData = null;
                }
                updateLiveDataRegistration(7, secondaryEnabledLiveData);
                secondaryActionEnabled = ViewDataBinding.safeUnbox(secondaryEnabledLiveData != null ? (Boolean) secondaryEnabledLiveData.getValue() : null);
            } else {
                secondaryActionEnabled = false;
            }
            // Numpad visibility is read when the state listener, secondary-shown (0x2000), audio
            // routes (0x20), multiple calls (0x40), conference (0x40000), or the action or call
            // setter changed. Conference, calls scroll, action buttons and routes button
            // visibility all combine it with those values.
            if ((dirtyFlags & 0x3c042460L) != 0L) {
                LiveData numpadVisibleLiveData;
                if (stateListener != null) {
                    numpadVisibleLiveData = stateListener.getNumpadVisible();
                } else {
                    numpadVisibleLiveData = null;
                }
                updateLiveDataRegistration(10, numpadVisibleLiveData);
                numpadVisible = ViewDataBinding.safeUnbox(numpadVisibleLiveData != null ? (Boolean) numpadVisibleLiveData.getValue() : null);
                // Each pair of branch bits records numpadVisible true or false for one group of
                // dependants. The combining steps further down test these bits to decide whether
                // to re-read their other inputs.
                if ((dirtyFlags & 0x2c040400L) != 0L) {
                    dirtyFlags |= numpadVisible ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x28002400L) != 0L) {
                    dirtyFlags |= numpadVisible ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x3c040440L) != 0L) {
                    dirtyFlagsHigh |= numpadVisible ? 8L : 4L;
                }
                if ((dirtyFlags & 0x28000400L) != 0L) {
                    long highFlags;
                    long visibilityFlag;
                    if (numpadVisible) {
                        highFlags = dirtyFlagsHigh | 0x20L | 0x800L;
                        visibilityFlag = 8192L;
                    } else {
                        highFlags = dirtyFlagsHigh | 0x10L | 0x400L;
                        visibilityFlag = 4096L;
                    }
                    dirtyFlagsHigh = highFlags | visibilityFlag;
                }
                // numpadHidden is derived only when the routes button or the action buttons depend
                // on it. Its own branch bits then mark the cases where routes availability or
                // secondary-shown must be re-read.
                if ((dirtyFlags & 0x28002420L) != 0L) {
                    numpadHidden = !numpadVisible;
                    if ((dirtyFlags & 0x28000420L) != 0L) {
                        dirtyFlags |= numpadHidden ? 549755813888L : 274877906944L;
                    }
                    if ((dirtyFlags & 0x28002400L) != 0L) {
                        dirtyFlagsHigh |= numpadHidden ? 128L : 64L;
                    }
                } else {
                    numpadHidden = false;
                }
                // Example: numpad shown gives the numpad VISIBLE (0), the per-call controls
                // INVISIBLE (4) and the hide button VISIBLE (0). Numpad hidden gives the numpad
                // GONE (8), the controls VISIBLE and the hide button INVISIBLE.
                if ((dirtyFlags & 0x28000400L) != 0L) {
                    if (numpadVisible) {
                        numpadVisibility = 0;
                    } else {
                        numpadVisibility = 8;
                    }
                    if (numpadVisible) {
                        controlsVisibility = 4;
                    } else {
                        controlsVisibility = 0;
                    }
                    if (numpadVisible) {
                        hideNumpadVisibility = 0;
                    } else {
                        hideNumpadVisibility = 4;
                    }
                } else {
                    numpadVisibility = 0;
                    controlsVisibility = 0;
                    hideNumpadVisibility = 0;
                }
            } else {
                numpadVisible = false;
                numpadHidden = false;
                numpadVisibility = 0;
                controlsVisibility = 0;
                hideNumpadVisibility = 0;
            }
            // Reads secondary-action-shown under field 13. primaryActionEnabled is its inverse, so
            // a null value counts as not shown and leaves the primary action enabled.
            if ((dirtyFlags & 0x28002000L) != 0L) {
                if (stateListener != null) {
                    secondaryShownLiveData = stateListener.getSecondaryActionShown();
                } else {
                    secondaryShownLiveData = null;
                }
                updateLiveDataRegistration(13, secondaryShownLiveData);
                if (secondaryShownLiveData != null) {
                    secondaryShownValue = (Boolean) secondaryShownLiveData.getValue();
                } else {
                    secondaryShownValue = null;
                }
                secondaryShown = ViewDataBinding.safeUnbox(secondaryShownValue);
                primaryActionEnabled = ViewDataBinding.safeUnbox(!secondaryShown);
            } else {
                secondaryShownLiveData = null;
                secondaryShownValue = null;
                secondaryShown = false;
                primaryActionEnabled = false;
            }
            // Reads speaker selection under field 14. When the speaker is not selected, bit
            // 0x2000000000000000 is set, and a later step then reads Bluetooth selection for the
            // earpiece state.
            long speakerSelectedFlags = dirtyFlags & 0x28004001L;
            if (speakerSelectedFlags != 0L) {
                LiveData speakerSelectedLiveData;
                if (stateListener != null) {
                    speakerSelectedLiveData = stateListener.getSpeakerSelected();
                } else {
                    speakerSelectedLiveData = null;
                }
                updateLiveDataRegistration(14, speakerSelectedLiveData);
                speakerSelected = ViewDataBinding.safeUnbox(speakerSelectedLiveData != null ? (Boolean) speakerSelectedLiveData.getValue() : null);
                speakerNotSelected = !speakerSelected;
                if (speakerSelectedFlags != 0L) {
                    if (speakerNotSelected) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            } else {
                speakerSelected = false;
                speakerNotSelected = false;
            }
            // Reads routes-menu-open under field 16. When the menu is open, a branch bit is set
            // that makes a later step read routes availability.
            long routesMenuFlags = dirtyFlags & 0x28010020L;
            if (routesMenuFlags != 0L) {
                LiveData routesMenuLiveData;
                if (stateListener != null) {
                    routesMenuLiveData = stateListener.getAudioRoutesMenuOpen();
                } else {
                    routesMenuLiveData = null;
                }
                updateLiveDataRegistration(16, routesMenuLiveData);
                routesMenuOpen = ViewDataBinding.safeUnbox(routesMenuLiveData != null ? (Boolean) routesMenuLiveData.getValue() : null);
                if (routesMenuFlags != 0L) {
                    dirtyFlags |= routesMenuOpen ? 576460752303423488L : 288230376151711744L;
                }
            } else {
                routesMenuOpen = false;
            }
            // Reads the same getSpeakerSelected LiveData a second time, under field 17. The
            // speaker button's selected state follows bit 0x20000, while the speaker route button
            // follows 0x4000.
            if ((dirtyFlags & 0x28020000L) != 0L) {
                LiveData speakerButtonLiveData;
                if (stateListener != null) {
                    speakerButtonLiveData = stateListener.getSpeakerSelected();
                } else {
                    speakerButtonLiveData = null;
                }
                updateLiveDataRegistration(17, speakerButtonLiveData);
                speakerButtonSelected = ViewDataBinding.safeUnbox(speakerButtonLiveData != null ? (Boolean) speakerButtonLiveData.getValue() : null);
            } else {
                speakerButtonSelected = false;
            }
            // The dialpad listener is taken only on full invalidation or a new state listener. No
            // LiveData sits behind it, so field changes never re-read it.
            if ((dirtyFlags & 0x28000000L) != 0L && stateListener != null) {
                dialpadListener = stateListener.getDialpadListener();
            } else {
                dialpadListener = null;
            }
        } else {
            dialpadListener = null;
            micContentDescription = null;
            secondaryShownLiveData = null;
            bluetoothSelectedLiveData = null;
            bluetoothSelectedValue = null;
            secondaryShownValue = null;
            hideNumpadVisibility = 0;
            numpadVisible = false;
            secondaryActionEnabled = false;
            controlsVisibility = 0;
            numpadVisibility = 0;
            speakerButtonSelected = false;
            bluetoothSelected = false;
            speakerSelected = false;
            numpadHidden = false;
            micEnabled = false;
            micMuted = false;
            routesMenuOpen = false;
            secondaryShown = false;
            speakerNotSelected = false;
            primaryActionEnabled = false;
        }

        // call listener
        Boolean multipleCallsValue;
        int callTimerVisibility;
        int waitingCallVisibility;
        boolean callActionsEnabled;
        int conferenceLabelVisibility;
        boolean multipleCalls;
        ArrayList pausedCalls;
        String displayName;
        boolean callPaused;
        LiveData multipleCallsLiveData;
        // The section mask joins full invalidation, the call and action listener setters, the call
        // listener's field bits, the current call's nested fields 8 and 19, and field 18, which
        // the multiple-calls result is combined with.
        if ((dirtyFlags & 0x341c8b44L) != 0L) {
            // Reads conference-active under field 2. Example: an active conference makes the call
            // timer GONE and the conference label VISIBLE; otherwise the timer shows and the label
            // is GONE.
            long conferenceActiveFlags = dirtyFlags & 0x30000004L;
            if (conferenceActiveFlags != 0L) {
                LiveData conferenceActiveLiveData;
                if (callListener != null) {
                    conferenceActiveLiveData = callListener.getConferenceActive();
                } else {
                    conferenceActiveLiveData = null;
                }
                updateLiveDataRegistration(2, conferenceActiveLiveData);
                boolean conferenceActive = ViewDataBinding.safeUnbox(conferenceActiveLiveData != null ? (Boolean) conferenceActiveLiveData.getValue() : null);
                if (conferenceActiveFlags != 0L) {
                    long timerFlags;
                    long labelFlag;
                    if (conferenceActive) {
                        timerFlags = dirtyFlags | 0x2000000000L;
                        labelFlag = 9007199254740992L;
                    } else {
                        timerFlags = dirtyFlags | 0x1000000000L;
                        labelFlag = 4503599627370496L;
                    }
                    dirtyFlags = timerFlags | labelFlag;
                }
                if (conferenceActive) {
                    callTimerVisibility = 8;
                } else {
                    callTimerVisibility = 0;
                }
                if (conferenceActive) {
                    conferenceLabelVisibility = 0;
                } else {
                    conferenceLabelVisibility = 8;
                }
            } else {
                conferenceLabelVisibility = 0;
                callTimerVisibility = 0;
            }
            // Reads multiple-calls under field 6. The mask also covers the action setter and field
            // 18, because call info visibility combines this value with in-conference.
            long multipleCallsFlags = dirtyFlags & 0x34040040L;
            if (multipleCallsFlags != 0L) {
                if (callListener != null) {
                    multipleCallsLiveData = callListener.getMultipleCalls();
                } else {
                    multipleCallsLiveData = null;
                }
                updateLiveDataRegistration(6, multipleCallsLiveData);
                if (multipleCallsLiveData != null) {
                    multipleCallsValue = (Boolean) multipleCallsLiveData.getValue();
                } else {
                    multipleCallsValue = null;
                }
                multipleCalls = ViewDataBinding.safeUnbox(multipleCallsValue);
                if (multipleCallsFlags != 0L) {
                    dirtyFlags |= multipleCalls ? 2199023255552L : 1099511627776L;
                }
            } else {
                multipleCallsLiveData = null;
                multipleCallsValue = null;
                multipleCalls = false;
            }
            // When the current call changes, the new call's paused and display-name LiveData are
            // looked up and registered under fields 8 and 19, replacing those of the previous
            // call.
            if ((dirtyFlags & 0x30080300L) != 0L) {
                LiveData currentCallLiveData;
                if (callListener != null) {
                    currentCallLiveData = callListener.getCurrentCall();
                } else {
                    currentCallLiveData = null;
                }
                updateLiveDataRegistration(9, currentCallLiveData);
                CallItem currentCall;
                if (currentCallLiveData != null) {
                    currentCall = (CallItem) currentCallLiveData.getValue();
                } else {
                    currentCall = null;
                }
                if ((dirtyFlags & 0x30000300L) != 0L) {
                    LiveData pausedLiveData;
                    if (currentCall != null) {
                        pausedLiveData = currentCall.getPaused();
                    } else {
                        pausedLiveData = null;
                    }
                    updateLiveDataRegistration(8, pausedLiveData);
                    // A missing current call or paused value reads as not paused, so the pause
                    // button is left unselected.
                    callPaused = ViewDataBinding.safeUnbox(pausedLiveData != null ? (Boolean) pausedLiveData.getValue() : null);
                } else {
                    callPaused = false;
                }
                if ((dirtyFlags & 0x30080200L) != 0L) {
                    LiveData displayNameLiveData;
                    if (currentCall != null) {
                        displayNameLiveData = currentCall.getDisplayName();
                    } else {
                        displayNameLiveData = null;
                    }
                    updateLiveDataRegistration(19, displayNameLiveData);
                    if (displayNameLiveData != null) {
                        // A missing call or name leaves displayName null, and that null is passed
                        // straight to TextBindingAdapter.
                        displayName = (String) displayNameLiveData.getValue();
                    } else {
                        displayName = null;
                    }
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
                callPaused = false;
            }
            // The paused-calls list under field 11 is passed to the list view exactly as read,
            // null included.
            if ((dirtyFlags & 0x30000800L) != 0L) {
                LiveData pausedCallsLiveData;
                if (callListener != null) {
                    pausedCallsLiveData = callListener.getPausedCalls();
                } else {
                    pausedCallsLiveData = null;
                }
                updateLiveDataRegistration(11, pausedCallsLiveData);
                if (pausedCallsLiveData != null) {
                    pausedCalls = (ArrayList) pausedCallsLiveData.getValue();
                } else {
                    pausedCalls = null;
                }
            } else {
                pausedCalls = null;
            }
            // Waiting call layout is VISIBLE (0) only when the value is true; null or false gives
            // GONE (8).
            long waitingCallFlags = dirtyFlags & 0x30008000L;
            if (waitingCallFlags != 0L) {
                LiveData waitingCallLiveData;
                if (callListener != null) {
                    waitingCallLiveData = callListener.getWaitingCall();
                } else {
                    waitingCallLiveData = null;
                }
                updateLiveDataRegistration(15, waitingCallLiveData);
                boolean waitingCall = ViewDataBinding.safeUnbox(waitingCallLiveData != null ? (Boolean) waitingCallLiveData.getValue() : null);
                if (waitingCallFlags != 0L) {
                    dirtyFlags |= waitingCall ? 562949953421312L : 281474976710656L;
                }
                if (!waitingCall) {
                    waitingCallVisibility = 8;
                } else {
                    waitingCallVisibility = 0;
                }
            } else {
                waitingCallVisibility = 0;
            }
            // callActionsEnabled is the inverse of call-ended. A null listener or value counts as
            // not ended, so the options button stays enabled.
            if ((dirtyFlags & 0x30100000L) != 0L) {
                LiveData callEndedLiveData;
                if (callListener != null) {
                    callEndedLiveData = callListener.getCallEnded();
                } else {
                    callEndedLiveData = null;
                }
                updateLiveDataRegistration(20, callEndedLiveData);
                callActionsEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(callEndedLiveData != null ? (Boolean) callEndedLiveData.getValue() : null));
            } else {
                callActionsEnabled = false;
            }
        } else {
            displayName = null;
            multipleCallsLiveData = null;
            pausedCalls = null;
            multipleCallsValue = null;
            callActionsEnabled = false;
            conferenceLabelVisibility = 0;
            callPaused = false;
            callTimerVisibility = 0;
            waitingCallVisibility = 0;
            multipleCalls = false;
        }

        boolean bluetoothNotSelected;
        // Runs only when the speaker is not selected. It re-reads Bluetooth selection, falling
        // back to the state section's values when there is no listener, and the inverse joins the
        // earpiece state.
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            LiveData bluetoothLiveData = stateListener != null ? stateListener.getBluetoothSelected() : bluetoothSelectedLiveData;
            updateLiveDataRegistration(0, bluetoothLiveData);
            bluetoothSelected = ViewDataBinding.safeUnbox(bluetoothLiveData != null ? (Boolean) bluetoothLiveData.getValue() : bluetoothSelectedValue);
            bluetoothNotSelected = !bluetoothSelected;
        } else {
            bluetoothNotSelected = false;
        }
        boolean audioRoutesAvailable;
        // Routes availability is read only when the routes menu is open or the numpad is hidden,
        // the two branch bits in this mask. Otherwise it stays false.
        if ((dirtyFlags & 0x800008000000000L) != 0L) {
            LiveData audioRoutesLiveData;
            if (stateListener != null) {
                audioRoutesLiveData = stateListener.getAudioRoutesAvailable();
            } else {
                audioRoutesLiveData = null;
            }
            updateLiveDataRegistration(5, audioRoutesLiveData);
            audioRoutesAvailable = ViewDataBinding.safeUnbox(audioRoutesLiveData != null ? (Boolean) audioRoutesLiveData.getValue() : noValue);
        } else {
            audioRoutesAvailable = false;
        }
        // Both tested bits mean the numpad is not showing, the only case where secondary-shown
        // changes the action buttons. The state section's LiveData and value serve as fallbacks if
        // the listener is null.
        if ((dirtyFlags & 0x4000000000000000L) != 0L || (dirtyFlagsHigh & 0x80L) != 0L) {
            if (stateListener != null) {
                secondaryShownLiveData = stateListener.getSecondaryActionShown();
            }
            updateLiveDataRegistration(13, secondaryShownLiveData);
            secondaryShown = ViewDataBinding.safeUnbox(secondaryShownLiveData != null ? (Boolean) secondaryShownLiveData.getValue() : secondaryShownValue);
        }
        boolean hideConference;
        // This bit is set when the numpad is not visible; only then does conference visibility
        // depend on in-conference, so hideConference becomes its inverse.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (actionListener != null) {
                inConferenceLiveData = actionListener.getInConference();
            }
            updateLiveDataRegistration(18, inConferenceLiveData);
            if (inConferenceLiveData != null) {
                inConferenceValue = (Boolean) inConferenceLiveData.getValue();
            }
            inConference = ViewDataBinding.safeUnbox(inConferenceValue);
            if ((dirtyFlags & 0x24040000L) != 0L) {
                if (inConference) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            hideConference = !inConference;
        } else {
            hideConference = false;
        }
        boolean hideCallsScroll;
        // High bit 4 marks the numpad as not visible. In that case the calls scroll is hidden
        // unless there are multiple calls.
        if ((dirtyFlagsHigh & 4L) != 0L) {
            if (callListener != null) {
                multipleCallsLiveData = callListener.getMultipleCalls();
            }
            updateLiveDataRegistration(6, multipleCallsLiveData);
            multipleCalls = ViewDataBinding.safeUnbox(multipleCallsLiveData != null ? (Boolean) multipleCallsLiveData.getValue() : multipleCallsValue);
            if ((dirtyFlags & 0x34040040L) != 0L) {
                dirtyFlags |= multipleCalls ? 2199023255552L : 1099511627776L;
            }
            hideCallsScroll = !multipleCalls;
        } else {
            hideCallsScroll = false;
        }
        // Example: numpad hidden and routes available gives the routes button VISIBLE (0). Numpad
        // shown or no routes gives INVISIBLE (4), and the label always follows the button.
        long audioRoutesButtonFlags = dirtyFlags & 0x28000420L;
        int audioRoutesButtonVisibility;
        if (audioRoutesButtonFlags != 0L) {
            boolean showAudioRoutesButton;
            if (numpadHidden) {
                showAudioRoutesButton = audioRoutesAvailable;
            } else {
                showAudioRoutesButton = false;
            }
            if (audioRoutesButtonFlags != 0L) {
                dirtyFlags |= showAudioRoutesButton ? 35184372088832L : 17592186044416L;
            }
            if (!showAudioRoutesButton) {
                audioRoutesButtonVisibility = 4;
            } else {
                audioRoutesButtonVisibility = 0;
            }
        } else {
            audioRoutesButtonVisibility = 0;
        }
        // The conference view is GONE when the numpad shows or when not in a conference. Example:
        // numpad hidden and in-conference true gives VISIBLE.
        long conferenceFlags = dirtyFlags & 0x2c040400L;
        int conferenceVisibility;
        if (conferenceFlags != 0L) {
            if (numpadVisible) {
                hideConference = true;
            }
            if (conferenceFlags != 0L) {
                dirtyFlags |= hideConference ? 8796093022208L : 4398046511104L;
            }
            if (hideConference) {
                conferenceVisibility = 8;
            } else {
                conferenceVisibility = 0;
            }
        } else {
            conferenceVisibility = 0;
        }
        // audioRoutesAvailable is overwritten in place to mean "menu open and routes available".
        // Only that combination makes the route buttons, the close button and their row VISIBLE;
        // anything else gives INVISIBLE.
        long audioRoutesMenuFlags = dirtyFlags & 0x28010020L;
        int audioRoutesMenuVisibility;
        if (audioRoutesMenuFlags != 0L) {
            if (!routesMenuOpen) {
                audioRoutesAvailable = false;
            }
            if (audioRoutesMenuFlags != 0L) {
                dirtyFlags |= audioRoutesAvailable ? 2251799813685248L : 1125899906842624L;
            }
            audioRoutesMenuVisibility = audioRoutesAvailable ? 0 : 4;
        } else {
            audioRoutesMenuVisibility = 0;
        }
        // The earpiece counts as selected only when neither the speaker nor Bluetooth is selected.
        // Speaker selected gives false; with the speaker not selected the result is the inverse of
        // Bluetooth selection.
        boolean earpieceSelected = (dirtyFlags & 0x28004001L) != 0L ? !speakerNotSelected ? false : bluetoothNotSelected : false;
        // The primary action is INVISIBLE when the numpad shows or the secondary action is shown.
        // The secondary action is VISIBLE only when the numpad is hidden and it is shown. Example:
        // numpad hidden and secondary shown gives primary 4 and secondary 0; numpad shown gives 4
        // for both.
        long actionFlags = dirtyFlags & 0x28002400L;
        int secondaryActionVisibility;
        int primaryActionVisibility;
        if (actionFlags != 0L) {
            boolean hidePrimaryAction;
            if (numpadVisible) {
                hidePrimaryAction = true;
            } else {
                hidePrimaryAction = secondaryShown;
            }
            if (!numpadHidden) {
                secondaryShown = false;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= hidePrimaryAction ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x28002400L) != 0L) {
                dirtyFlags |= secondaryShown ? 34359738368L : 17179869184L;
            }
            primaryActionVisibility = hidePrimaryAction ? 4 : 0;
            secondaryActionVisibility = secondaryShown ? 0 : 4;
        } else {
            secondaryActionVisibility = 0;
            primaryActionVisibility = 0;
        }
        // hideCallsScroll becomes true whenever the numpad shows; otherwise it keeps the inverse
        // of multiple calls computed above.
        long callsScrollFlags = dirtyFlags & 0x3c040440L;
        if (callsScrollFlags != 0L) {
            if (numpadVisible) {
                hideCallsScroll = true;
            }
            if (callsScrollFlags != 0L) {
                dirtyFlags |= hideCallsScroll ? 140737488355328L : 70368744177664L;
            }
        } else {
            hideCallsScroll = false;
        }
        // In-conference is re-read when there are not multiple calls or the scroll is not being
        // hidden, the two branch bits in this mask. In both cases a visibility below still depends
        // on it.
        if ((dirtyFlags & 0x410000000000L) != 0L) {
            LiveData conferenceLiveData = actionListener != null ? actionListener.getInConference() : inConferenceLiveData;
            updateLiveDataRegistration(18, conferenceLiveData);
            inConference = ViewDataBinding.safeUnbox(conferenceLiveData != null ? (Boolean) conferenceLiveData.getValue() : inConferenceValue);
            if ((dirtyFlags & 0x24040000L) != 0L) {
                if (inConference) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Call info is INVISIBLE when there are multiple calls or a conference. Example: one call
        // and no conference gives VISIBLE (0).
        int callInfoVisibility = (dirtyFlags & 0x34040040L) != 0L && (multipleCalls ? true : inConference) ? 4 : 0;
        long callsScrollVisibilityFlags = dirtyFlags & 0x3c040440L;
        int callsScrollVisibility;
        // inConference is reused to hold "hide the scroll for any reason". The calls scroll shows
        // (0) only with multiple calls, the numpad hidden and no conference; every other case
        // gives GONE (8).
        if (callsScrollVisibilityFlags != 0L) {
            if (hideCallsScroll) {
                inConference = true;
            }
            if (callsScrollVisibilityFlags != 0L) {
                dirtyFlags |= inConference ? 36028797018963968L : 18014398509481984L;
            }
            callsScrollVisibility = inConference ? 8 : 0;
        } else {
            callsScrollVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x34040040L) != 0L) {
            // From here on each view is written only when its mask meets the dirty bits. Every
            // mask below contains the full-invalidation bit 0x20000000, so invalidateAll rewrites
            // them all.
            this.callInfoLayout.setVisibility(callInfoVisibility);
        }
        if ((dirtyFlags & 0x30000004L) != 0L) {
            this.callTimer.setVisibility(callTimerVisibility);
            this.conferenceLabel.setVisibility(conferenceLabelVisibility);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            this.optionsButton.setEnabled(callActionsEnabled);
        }
        if ((dirtyFlags & 0x21000000L) != 0L) {
            // The options button receives the listener set through setOnMuteClickListener.
            this.optionsButton.setOnClickListener(muteClickListener);
        }
        if ((dirtyFlags & 0x28000400L) != 0L) {
            // All per-call controls share controlsVisibility, so showing the numpad hides them as
            // a group. The numpad layout and the included numpad's root share numpadVisibility,
            // and the numpad button's selected state mirrors it.
            this.optionsButton.setVisibility(controlsVisibility);
            this.optionsLabel.setVisibility(controlsVisibility);
            this.numpadButton.setSelected(numpadVisible);
            this.numpadButton.setVisibility(controlsVisibility);
            this.numpadLayout.setVisibility(numpadVisibility);
            this.hideNumpadButton.setVisibility(hideNumpadVisibility);
            this.pauseButton.setVisibility(controlsVisibility);
            this.pauseLabel.setVisibility(controlsVisibility);
            this.speakerLabel.setVisibility(controlsVisibility);
            this.micMuteButton.setVisibility(controlsVisibility);
            this.micMuteLabel.setVisibility(controlsVisibility);
            this.numpadBinding.getRoot().setVisibility(numpadVisibility);
            this.soundButton.setVisibility(controlsVisibility);
            this.speakerButton.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // Only a full invalidation attaches the internal ClickHandler listeners. They are
            // final fields, so no other change needs to reattach them.
            this.audioRoutesButton.setOnClickListener(mAudioRoutesClickListener);
            this.secondaryActionButton.setOnClickListener(mSecondaryActionClickListener);
            this.numpadButton.setOnClickListener(mNumpadClickListener);
            this.hideNumpadButton.setOnClickListener(mHideNumpadClickListener);
            this.pauseButton.setOnClickListener(mPauseClickListener);
            this.micMuteButton.setOnClickListener(mMicMuteClickListener);
            this.bluetoothRouteButton.setOnClickListener(mBluetoothRouteClickListener);
            this.audioRoutesCloseButton.setOnClickListener(mCloseAudioRoutesClickListener);
            this.earpieceRouteButton.setOnClickListener(mEarpieceRouteClickListener);
            this.speakerRouteButton.setOnClickListener(mSpeakerRouteClickListener);
            this.speakerButton.setOnClickListener(mSpeakerClickListener);
        }
        if ((dirtyFlags & 0x28000420L) != 0L) {
            this.audioRoutesButton.setVisibility(audioRoutesButtonVisibility);
            this.audioRoutesLabel.setVisibility(audioRoutesButtonVisibility);
        }
        if ((dirtyFlags & 0x2c040400L) != 0L) {
            this.conferenceBinding.getRoot().setVisibility(conferenceVisibility);
        }
        if ((dirtyFlags & 0x24000000L) != 0L) {
            // The conference child receives the action listener, and from the next step also the
            // state listener. The numpad child receives the dialpad listener taken from the state
            // listener.
            this.conferenceBinding.setCallState(actionListener);
        }
        if ((dirtyFlags & 0x28000000L) != 0L) {
            this.conferenceBinding.setCallInfo(stateListener);
            this.numpadBinding.setItemModel(dialpadListener);
        }
        if ((dirtyFlags & 0x28000080L) != 0L) {
            this.secondaryActionButton.setEnabled(secondaryActionEnabled);
        }
        if ((dirtyFlags & 0x28002400L) != 0L) {
            this.secondaryActionButton.setVisibility(secondaryActionVisibility);
            this.secondaryActionLabel.setVisibility(secondaryActionVisibility);
            this.primaryActionButton.setVisibility(primaryActionVisibility);
            this.primaryActionLabel.setVisibility(primaryActionVisibility);
        }
        if ((dirtyFlags & 0x30080200L) != 0L) {
            // TextBindingAdapter sets the current call's display name on the text view.
            TextBindingAdapter.setText(this.displayNameText, displayName);
        }
        if ((dirtyFlags & 0x22000000L) != 0L) {
            this.holdButton.setOnClickListener(holdClickListener);
        }
        if ((dirtyFlags & 0x24040000L) != 0L) {
            // Pause is enabled only when not in a conference, and its selected state shows whether
            // the current call is paused.
            this.pauseButton.setEnabled(notInConference);
        }
        if ((dirtyFlags & 0x30000300L) != 0L) {
            this.pauseButton.setSelected(callPaused);
        }
        if ((dirtyFlags & 0x20200000L) != 0L) {
            this.transferButton.setOnClickListener(transferClickListener);
        }
        if ((dirtyFlags & 0x30008000L) != 0L) {
            this.waitingCallLayout.setVisibility(waitingCallVisibility);
        }
        if ((dirtyFlags & 0x3c040440L) != 0L) {
            this.callsScrollView.setVisibility(callsScrollVisibility);
        }
        if ((dirtyFlags & 0x28000002L) != 0L) {
            // The content description is set only when the build SDK is at least 4. The selected
            // state always shows whether the mic is muted.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.micMuteButton.setContentDescription(micContentDescription);
            }
            this.micMuteButton.setSelected(micMuted);
        }
        if ((dirtyFlags & 0x28000008L) != 0L) {
            this.micMuteButton.setEnabled(micEnabled);
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            // BindingAdapters.setEntries fills the paused calls list from the list, using the
            // call_paused_cell layout for each entry.
            BindingAdapters.setEntries(this.pausedCallsList, pausedCalls, cc.cans.canscloud.R.layout.call_paused_cell);
        }
        if ((dirtyFlags & 0x20400000L) != 0L) {
            // The sound button receives the listener set through setOnSpeakerClickListener.
            this.soundButton.setOnClickListener(soundClickListener);
        }
        if ((dirtyFlags & 0x28000001L) != 0L) {
            this.bluetoothRouteButton.setSelected(bluetoothSelected);
        }
        if ((dirtyFlags & 0x28010020L) != 0L) {
            this.bluetoothRouteButton.setVisibility(audioRoutesMenuVisibility);
            this.audioRoutesCloseButton.setVisibility(audioRoutesMenuVisibility);
            this.earpieceRouteButton.setVisibility(audioRoutesMenuVisibility);
            this.speakerRouteButton.setVisibility(audioRoutesMenuVisibility);
            // The menu's row holds the buttons' words: it shows and hides with them.
            this.audioRoutesLayout.setVisibility(audioRoutesMenuVisibility);
        }
        if ((dirtyFlags & 0x28004001L) != 0L) {
            this.earpieceRouteButton.setSelected(earpieceSelected);
        }
        if ((dirtyFlags & 0x28004000L) != 0L) {
            this.speakerRouteButton.setSelected(speakerSelected);
        }
        if ((dirtyFlags & 0x28020000L) != 0L) {
            this.speakerButton.setSelected(speakerButtonSelected);
        }
        if ((dirtyFlags & 0x28002000L) != 0L) {
            this.primaryActionButton.setEnabled(primaryActionEnabled);
        }
        if ((dirtyFlags & 0x20800000L) != 0L) {
            this.primaryActionButton.setOnClickListener(endClickListener);
        }
        // The child bindings run their own pending work last, after this pass has handed them
        // their listeners and set their roots' visibility.
        ViewDataBinding.executeBindingsOn(numpadBinding);
        ViewDataBinding.executeBindingsOn(conferenceBinding);
    }
}
