/*
 * Binds a call timer row whose name label comes from a timer-state model, preferring the contact's
 * name and falling back to the model's display name. setTimerState stores the model and sets a
 * dirty bit, and LiveData callbacks through onFieldChange set further bits. executeBindings then
 * takes and clears the bits under the lock, re-registers observers on the current LiveData and
 * writes the label. The Chronometer found by id is passed to CallTimerBinding2 and is not bound
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import app.calls.ConferenceParticipantViewModel;
import calls.contact.CallInfoModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.views.MarqueeTextView;

import org.linphone.core.Friend;

public class CallTimerBinding3 extends CallTimerBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // call_timer is the only view looked up by id, at index 2; the layout and name label at
    // indices 0 and 1 are found through their binding tags.
    sViewsWithIds.put(R.id.call_timer, 2);
  }

  // views
  @NonNull
  private final LinearLayout timerLayout;
  @NonNull
  private final MarqueeTextView nameText;

  public CallTimerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CallTimerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes the display-name LiveData and slot 1 the contact LiveData,
    // matching the registrations in executeBindings.
    super(bindingComponent, root, 2
        , (Chronometer) bindings[2]
        );
    this.timerLayout = (LinearLayout) bindings[0];
    this.timerLayout.setTag(null);
    this.nameText = (MarqueeTextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // 44 is the generated variable id of the timer state
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (44 == variableId) {
      setTimerState((ConferenceParticipantViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimerState(@Nullable ConferenceParticipantViewModel TimerState) {
    this.timerState = TimerState;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xf mask, so the next bind re-reads the new model's contact and,
      // when needed, its display name; notifyPropertyChanged(44) signals listeners of variable 44.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration; returning true makes
    // the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCallInfoDisplayName((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeTimerStateCallInfo((MutableLiveData<Friend>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCallInfoDisplayName(MutableLiveData<String> CallInfoDisplayName, int fieldId) {
    // fieldId 0 means the LiveData's value itself changed; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimerStateCallInfo(MutableLiveData<Friend> TimerStateCallInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a change that arrives during the bind
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CallInfoModel timerState = this.timerState;
    String nameTextValue = null;
    boolean contactNameNull = false;
    String contactName = null;
    String displayNameValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      LiveData<Friend> timerStateContact = null;
      Friend contactValue = null;
      if (timerState != null) {
        timerStateContact = timerState.getContact();
      }
      // Registering slot 1 on the current contact LiveData, or on null, moves the observer off
      // whatever LiveData a previous model supplied.
      updateLiveDataRegistration(1, timerStateContact);
      if (timerStateContact != null) {
        contactValue = timerStateContact.getValue();
      }
      if (contactValue != null) {
        contactName = contactValue.getName();
      }
      contactNameNull = contactName == null;
      // without a contact name the display name is shown instead
      if (contactNameNull) {
        // Bits 0x10 and 0x20 exist only in this local copy and record which source the name comes
        // from; 0x20 gates the display-name read below.
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    // For example, a contact named Ann gives the text Ann and skips this block, while a missing or
    // nameless contact shows the display-name value, which may itself be null.
    if ((dirtyFlags & 0x20L) != 0) {
      LiveData<String> timerStateDisplayName = null;
      if (timerState != null) {
        timerStateDisplayName = timerState.getDisplayName();
      }
      updateLiveDataRegistration(0, timerStateDisplayName);
      if (timerStateDisplayName != null) {
        displayNameValue = timerStateDisplayName.getValue();
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      nameTextValue = contactNameNull ? displayNameValue : contactName;
      TextBindingAdapter.setText(this.nameText, nameTextValue);
    }
  }
  // dirty flag: 0x1 display name, 0x2 contact, 0x4 timer state, 0x8 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
