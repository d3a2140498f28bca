/*
 * Binds an active-call screen layout to an ActiveCallViewModel and a CallActionHandler, keeping
 * the views in step with the view model's LiveData fields. Setters and LiveData change callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose bits are set. The input EditText is bound both ways:
 * model text is pushed into it, textSyncCallback writes the user's edits back into
 * callActions.inputText, and the text-watcher callbacks are forwarded to the view model. The
 * included statusInclude binding receives the view model, the screen model and the dialpad
 * listener, and it is bound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.TextBindingAdapter;
import call.ActiveCallViewModel;
import dialer.DialpadListener;
import app.listeners.ActionListenerImpl;
import app.listeners.TextListenerImpl;
import app.call.CallActionHandler;
import cc.cans.canscloud.R;

public class ActiveCallBinding2 extends CallScreenBinding implements ActionListenerImpl.ActionHandler, TextListenerImpl.TextHandler {

    /**
     * Declares one included layout that sits inside the root at slot 0 and fills slot 6 of the
     * eleven-slot bindings array, so mapBindings puts a binding object there rather than a plain
     * view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts.setIncludes(0,
                new String[]{"numpad"},
                new int[]{6},
                new int[]{R.layout.numpad});
        // Maps ids of views that carry no binding expression to fixed slots 7 to 10 of the
        // bindings array, so the constructor can pick those views out by index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 7);
        viewsWithIds.put(R.id.display_account, 8);
        viewsWithIds.put(R.id.duration_time_container, 9);
        viewsWithIds.put(R.id.active_call_timer, 10);
    }

    // views
    private final TextBindingAdapter.StateChangeListener stateChangeListener;
    private final TextBindingAdapter.TextChangeListener textChangeListener;
    private final ConstraintLayout rootLayout;
    private final LinearLayout durationLayout;
    /**
     * Inverse-binding callback handed to the text watcher in executeBindings. When the EditText
     * changes, it reads the current text and stores it in callActions.inputText. If callActions or
     * its inputText LiveData is null, the edit is dropped instead of stored.
     */
    private androidx.databinding.InverseBindingListener textSyncCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // 推到模型
            // localize 变量用于存储双向表达式值
            java.lang.String callActionsInputTextGetValue = TextBindingAdapter.getTextString(inputField);
            ActiveCallViewModel callActions = ActiveCallBinding2.this.callActions;
            // callActions 非空判定
            boolean callActionsJavaLangObjectNull = (callActions != null) ? true : false;
            // 模型值更新
            if (callActionsJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> callActionsInputText = callActions.getInputText();
                // callActions.inputText 非空判定
                // callActions.inputText != null
                boolean callActionsInputText1 = (callActionsInputText != null) ? true : false;
                if (callActionsInputText1) {
                    // callActions.inputText 设置值
                    callActionsInputText.setValue(callActionsInputTextGetValue);
                }
            }
        }
    };
    /**
     * Pending-rebind bits: 0x1 durationText, 0x2 titleText, 0x4 timerHidden, 0x10 inputText, 0x80
     * click listener, 0x100 screenModel, 0x400 callActions, 0x800 full invalidate. The starting
     * value of -1 is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array from the tagged views, the
     * include table and viewsWithIds; the private constructor then unpacks that array.
     */
    public ActiveCallBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11,
                        includedLayouts, viewsWithIds));
    }

    private ActiveCallBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Passes 5 as the number of observable local fields, matching slots 0 to 4 handled in
        // onFieldChange, and hands the base class its views by their slot in the bindings array.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[3]
                , (android.widget.Chronometer) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (NavigationBinding) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (cc.cans.canscloud.activities.main.view.TopBarView) bindings[7]
        );

        // Clears the tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationLayout = (LinearLayout) bindings[2];
        this.durationLayout.setTag(null);

        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.statusInclude);
        this.inputField.setTag(null);

        setRootTag(root);
        // The integers 2 and 1 are source ids that the listeners pass back to this class's handler
        // methods, which do not read them.
        this.stateChangeListener = new ActionListenerImpl(this, 2);
        this.textChangeListener = new TextListenerImpl(this, 1);
        // Must run last: it marks everything dirty and schedules the first executeBindings pass,
        // which is also the pass that installs the text watcher.
        invalidateAll();
    }

    /**
     * Raises bit 0x8 only when the field id is 0; any other field id returns false, so the change
     * is not treated as handled.
     */
    private boolean onNumpadChanged(NavigationBinding NumpadObj,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * onFieldChange routes local slot 1 here, the slot executeBindings registers for
     * callActions.titleText; bit 0x2 makes the next pass reread the title.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> changedVariable,
                                      int changedVariableId) {
        if (changedVariableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * onFieldChange routes local slot 0 here, the slot registered for callActions.durationText;
     * bit 0x1 makes the next pass reread the duration text.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> changedVariable,
                                   int changedVariableId) {
        if (changedVariableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local slot 4, registered for callActions.inputText, lands here; bit 0x10 refreshes the
     * EditText text.
     */
    private boolean onTimerTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> changedVariable,
                                       int changedVariableId) {
        if (changedVariableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local slot 2, registered for callActions.timerHidden, lands here; bit 0x4 makes the next
     * pass recompute both dependent visibilities.
     */
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> changedVariable,
                                        int changedVariableId) {
        if (changedVariableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included binding has
     * pending work, since both are bound in the same pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings, so one pass refreshes every
            // view. It is also the only bit that installs the text watcher.
            mDirtyFlags = 0x800L;
        }
        statusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches LiveData change notices by the slot number used in
        // updateLiveDataRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onNumpadChanged((NavigationBinding) object, fieldId);
            case 4:
                return onTimerTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so the include's LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known variable ids go to their setter, and a value of the wrong type throws
        // ClassCastException from the cast; any other id returns false.
        switch (variableId) {
            case 73:
                setDisplayName(
                        (String) variable);
                break;
            case 107:
                setKeypadClickListener(
                        (android.view.View.OnClickListener) variable);
                break;
            case 91:
                setCallClickListener(
                        (android.view.View.OnClickListener) variable);
                break;
            case 18:
                setScreenModel(
                        (CallActionHandler) variable);
                break;
            case 148:
                setHangupClickListener(
                        (android.view.View.OnClickListener) variable);
                break;
            case 155:
                setCallActions(
                        (ActiveCallViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setScreenModel(CallActionHandler variable) {
        // Bit 0x100 lets executeBindings hand this handler to statusInclude as its nav model.
        this.screenModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCallActions(ActiveCallViewModel variable) {
        // Bit 0x400 is in every view-model mask (0xc01, 0xc02, 0xc04, 0xc10, 0xc00). Replacing the
        // view model therefore rereads all of its LiveData and moves each observer slot to the new
        // objects.
        this.callActions = variable;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // callActions != null
        boolean callActionsJavaLangObjectNull = false;
        // callActions
        ActiveCallViewModel callActions = this.callActions;

        callActionsJavaLangObjectNull = (callActions) != (null);
        if (callActionsJavaLangObjectNull) {


            callActions.onAfterInputChanged(this.inputField, callbackArg_0);
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // callActions != null
        boolean callActionsJavaLangObjectNull = false;
        // callActions
        ActiveCallViewModel callActions = this.callActions;

        callActionsJavaLangObjectNull = (callActions) != (null);
        if (callActionsJavaLangObjectNull) {


            callActions.onInputTextChanged(this.inputField, callbackArg_2, callbackArg_3);
        }
    }

    public void setDisplayName(String variable) {
        this.title = variable;

    }

    /**
     * Bit 0x80 is tested with mask 0x880, so the same listener ends up on both titleView and
     * durationView.
     */
    public void setCallClickListener(android.view.View.OnClickListener variable) {
        this.onBackClick = variable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setKeypadClickListener(android.view.View.OnClickListener variable) {
        this.onMenuClick = variable;

    }

    public void setHangupClickListener(android.view.View.OnClickListener variable) {
        this.onCallClick = variable;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made while this pass runs raises
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method value resolution
        android.view.View.OnClickListener onBackClick = this.onBackClick;
        CallActionHandler screenModel = this.screenModel;
        ActiveCallViewModel callActions = this.callActions;
        java.lang.Boolean timerHiddenGet = null;
        int timerHiddenViewGONEViewVISIBLE = 0;
        java.lang.String titleTextGetValue = null;
        java.lang.String callActionsDurationTextGetValue = null;
        int timerHiddenViewVISIBLEViewGONE = 0;
        java.lang.String callActionsInputTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> callActionsTimerHidden = null;
        androidx.lifecycle.LiveData<java.lang.String> callActionsInputText = null;
        DialpadListener countEl = null;
        androidx.lifecycle.LiveData<java.lang.String> callActionsDurationText = null;
        androidx.lifecycle.LiveData<java.lang.String> callActionsTitleText = null;

        // 0xc17 is the union of the view-model bits 0x1, 0x2, 0x4, 0x10, 0x400 and 0x800; if none
        // of them is set, all LiveData reads are skipped.
        long dirtyFlagsLocal = dirtyFlags & 0xc17L;
        if (dirtyFlagsLocal != 0) {


            // Each block below runs on its own bit, on 0x400 or on 0x800. With a null view model
            // its LiveData stays null and the view later receives null.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (callActions != null) {
                    // read callActions.durationText
                    callActionsDurationText = callActions.getDurationText();
                }
                // Registration runs even with null, which releases any observer that slot 0 still
                // held from an earlier view model.
                updateLiveDataRegistration(0, callActionsDurationText);

                if (callActionsDurationText != null) {
                    callActionsDurationTextGetValue = callActionsDurationText.getValue();
                }
            }


            if ((dirtyFlags & 0xc02L) != 0) {

                if (callActions != null) {
                    // read callActions.titleText
                    callActionsTitleText = callActions.getTitleText();
                }
                updateLiveDataRegistration(1, callActionsTitleText);

                if (callActionsTitleText != null) {
                    titleTextGetValue = callActionsTitleText.getValue();
                }
            }
            long dirtyFlagsLocal1 = dirtyFlags & 0xc04L;


            if (dirtyFlagsLocal1 != 0) {

                if (callActions != null) {
                    // read callActions.timerHidden
                    callActionsTimerHidden = callActions.getTimerHidden();
                }
                updateLiveDataRegistration(2, callActionsTimerHidden);

                // read callActions.timerHidden.getValue()
                if (callActionsTimerHidden != null) {
                    timerHiddenGet = callActionsTimerHidden.getValue();
                }
                // safeUnbox turns null into false. For example, a null timerHidden value gives
                // subtitleView GONE and durationLayout VISIBLE.
                boolean timerHiddenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(timerHiddenGet);
                if (dirtyFlagsLocal1 != 0) {
                    if (timerHiddenBoolean) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }


                // The two visibilities are always opposites: timerHidden true shows subtitleView
                // and hides durationLayout, and false does the reverse.
                timerHiddenViewGONEViewVISIBLE = timerHiddenBoolean ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                timerHiddenViewVISIBLEViewGONE = timerHiddenBoolean ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (callActions != null) {
                    // read callActions.inputText
                    callActionsInputText = callActions.getInputText();
                }
                updateLiveDataRegistration(4, callActionsInputText);

                if (callActionsInputText != null) {
                    callActionsInputTextGetValue = callActionsInputText.getValue();
                }
            }
            // Picks the view model's dialpad listener for the include, or null when there is no
            // view model; this runs only on bit 0x400 or 0x800.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // read callActions != null ? callActions.dialpadListener : null
                    countEl = (((callActions) != (null)) ? (true) : (false)) ? callActions.getDialpadListener() : (((DialpadListener) null));
            }
        }


        // Click listeners are set again only on bit 0x80 or a full invalidate.
        if ((dirtyFlags & 0x880L) != 0) {
            this.titleView.setOnClickListener(onBackClick);
            this.durationView.setOnClickListener(onBackClick);
        }
        // titleView text follows titleText on bit 0x2, 0x400 or 0x800.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextBindingAdapter.setText(this.titleView, titleTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.subtitleView.setVisibility(timerHiddenViewVISIBLEViewGONE);
            this.durationLayout.setVisibility(timerHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextBindingAdapter.setText(this.durationView, callActionsDurationTextGetValue);
        }
        // statusInclude gets its nav, settings and header models here, before executeBindingsOn
        // below binds it, so it sees the values just set.
        if ((dirtyFlags & 0x900L) != 0) {
            this.statusInclude.setNavModel(screenModel);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.statusInclude.setSettingsModel(countEl);
            this.statusInclude.setHeaderModel(callActions);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextBindingAdapter.setText(this.inputField, callActionsInputTextGetValue);
        }
        // Installed only on a full invalidate. A later view-model swap needs no new watcher,
        // because the handler methods read callActions each time they fire.
        if ((dirtyFlags & 0x800L) != 0) {
            TextBindingAdapter.setTextWatcher(this.inputField, null
                    , this.textChangeListener
                    , this.stateChangeListener
                    , this.textSyncCallback);
        }
        // Runs the include's pending bindings last, after its models were set above.
        executeBindingsOn(this.statusInclude);
    }
}
