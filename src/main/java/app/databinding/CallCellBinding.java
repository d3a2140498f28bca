/*
 * Binds one active-call row. It observes the call state's participant LiveData, fills the actions
 * container with one conference cell per participant, shows the count in the timer label and wires
 * two click targets. Setters store a variable, set its bit in dirtyFlags and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose mask matches. A
 * change in the participant list arrives through onFieldChange slot 0, which sets bit 0x1 and
 * leads to the same rebind path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.device.BindingAdapters;
import app.call.ActionListener;
import app.call.CallActionHandler;
import callback.ClickHandler;
import app.calls.ConferenceParticipantViewModel;
import cc.cans.canscloud.R;

/**
 * Row for an active call. It binds the participant list, a "(n)" count and two click targets.
 * Clicks on the mute icon come back through onClick.
 */
public class CallCellBinding extends ActiveCallBaseBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 5 to 10 of the bindings array that mapBindings fills; slots 0 to 4 hold
   * the tagged views that the private constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_user, 5);
    sViewsWithIds.put(R.id.call, 6);
    sViewsWithIds.put(R.id.call_conference, 7);
    sViewsWithIds.put(R.id.call_timer, 8);
    sViewsWithIds.put(R.id.angle, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final RelativeLayout callRow;

  @NonNull
  private final TextView timerLabel;

  /**
   * Built once with source id 1 and set only on full rebind. onClick ignores the id.
   */
  private final View.OnClickListener angleClickListener;

  // 0x1: participants changed, 0x2: call state, 0x4: click listener, 0x10: full rebind
  private long dirtyFlags = -1;

  public CallCellBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CallCellBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One local field slot is reserved for the participants LiveData that executeBindings
    // registers at index 0; the setTag(null) calls clear the layout tags once the views have been
    // captured.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[9], (RelativeLayout) bindings[6],
        (TextView) bindings[7], (Chronometer) bindings[8], (View) bindings[10],
        (ImageView) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[3]);
    this.actionsContainer.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.callRow = (RelativeLayout) bindings[1];
    this.callRow.setTag(null);
    this.timerLabel = (TextView) bindings[2];
    this.timerLabel.setTag(null);
    this.muteIcon.setTag(null);
    this.setRootTag(root);
    // listeners
    angleClickListener = new ClickHandler(this, 1);
    // Sets only the full-rebind bit 0x10, which every mask in executeBindings includes, so the
    // first pass applies every view.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock the setters use; any nonzero bit means a rebind is
      // still pending.
      if (this.dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int i2) {
    switch (i) {
      case 0:
        // Slot 0 is the only observed field; any other slot reports no change.
        return onParticipantsChanged((MutableLiveData<List<ConferenceParticipantViewModel>>) o, i2);
    }
    return false;
  }

  private boolean onParticipantsChanged(final MutableLiveData<List<ConferenceParticipantViewModel>> participants,
      final int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the general change notice; it marks the participants dirty so the list and
      // the count are rebuilt on the next pass.
      case 0: {
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // An unknown id returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (36 == variableId) {
      this.setCallState((ActionListener) variable);
    } else if (56 == variableId) {
      this.setClickListener((View.OnClickListener) variable);
    } else if (40 == variableId) {
      this.setCallInfo((CallActionHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallState(@Nullable final ActionListener callState) {
    this.mCallState = callState;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setCallInfo(@Nullable final CallActionHandler callInfo) {
    // Only stores the handler: no dirty bit is set and no rebind is requested.
    this.mCallInfo = callInfo;
  }

  @Override
  public final void onClick(final int sourceId, final View callback) {
    // With a null call state the click is dropped; otherwise the state is read when the click
    // happens, not when the row was bound.
    final ActionListener viewModel = this.mCallState;
    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onIconClicked();
    }
  }

  @Override
  public void setClickListener(@Nullable final View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags in one locked step, so a setter running during binding sets
      // fresh bits and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ActionListener callState = this.mCallState;
    final View.OnClickListener clickListener = this.mClickListener;
    String callStateCallStateTimerTextJavaLangObjectNullJavaLangString = null;
    List<ConferenceParticipantViewModel> callStateCallStateParticipantsVmGetJava = null;
    List<ConferenceParticipantViewModel> callStateParticipantsVmGetVoParticipants = null;

    // Mask 0x13 covers participants, call state and full rebind; any of these recomputes the list
    // and the count.
    if ((dirtyFlags & 0x13L) != 0) {
      LiveData<List<ConferenceParticipantViewModel>> callStateParticipantsVm = null;
      if (callState != null) {
        callStateParticipantsVm = callState.getConferenceParticipants();
      }
      // Observes the current LiveData in slot 0 in place of any earlier one; with a null state it
      // passes null and nothing is observed.
      this.updateLiveDataRegistration(0, callStateParticipantsVm);

      if (callStateParticipantsVm != null) {
        callStateCallStateParticipantsVmGetJava =
            callStateParticipantsVm.getValue();
      }
      if (callStateCallStateParticipantsVmGetJava != null) {
        callStateParticipantsVmGetVoParticipants = callStateCallStateParticipantsVmGetJava;
      }
      // Participant count shown as "(n)"
      callStateCallStateTimerTextJavaLangObjectNullJavaLangString =
          "(" + ((callStateCallStateParticipantsVmGetJava) != (null) ? (callStateParticipantsVmGetVoParticipants.size()) : (0)) + ")";
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Set only on a full rebind; the listener reads the call state at click time, so later state
      // changes need no rewiring.
      this.muteIcon.setOnClickListener(angleClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Mask 0x14 means a new listener or a full rebind; a null listener clears the row's click
      // handler.
      this.callRow.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // A null list is passed on when there is no state or no value yet.
      BindingAdapters.setEntries(this.actionsContainer, callStateParticipantsVmGetVoParticipants, R.layout.call_conference_cell);
      TextViewBindingAdapter.setText(this.timerLabel, callStateCallStateTimerTextJavaLangObjectNullJavaLangString);
    }
  }
}
