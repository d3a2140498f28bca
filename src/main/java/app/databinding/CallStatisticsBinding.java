/*
 * Binds a call statistics layout and an included header layout to a CallStatisticsViewModel held
 * in the inherited item field. Replacing the model, or a change in any of its four observed
 * LiveData values, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose masks match. Row visibility
 * comes from the model's current-call and video-enabled flags, and two statistic lists are handed
 * to BindingAdapters.setEntries. Invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.calls.CallStatisticsViewModel;
import app.calls.TextViewModel;
import app.device.BindingAdapters;
import cc.cans.canscloud.R;

import java.util.ArrayList;

public class CallStatisticsBinding extends RowBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, at binding index 0, includes the header layout, whose binding lands in slot 5 of
    // the mapped array; there are six slots in all, matching the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[]{"call_statistics_cell_header"}
        , new int[]{5}
        , new int[]{R.layout.call_statistics_cell_header});
    // No views are looked up by resource id; every bound view is found through its binding tag.
    sViewsWithIds = null;
  }

  private final ContactAvatarBinding2 statisticsHeader;
  private final LinearLayout rowDuration;
  private final LinearLayout rowCalls;
  private final LinearLayout rowMissed;
  private final TextView emptyText;
  private final LinearLayout rowJitter;
  /**
   * Pending-change bits: 0x1 current-call LiveData, 0x2 video-enabled LiveData, 0x4 audio stats,
   * 0x8 video stats, 0x10 model replaced, 0x20 full invalidation. Every read and write holds
   * synchronized(this).
   */
  private long dirtyFlags = -1L;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param bindingComponent DataBinding component which handle all the binding operation.
   * @param view The root view of the layout.
   */
  public CallStatisticsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
        sIncludes, sViewsWithIds));
  }

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param bindingComponent DataBinding component which handle all the binding operation.
   * @param view The root view of the layout.
   * @param bindings The views found in the layout.
   */
  private CallStatisticsBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Four is the number of LiveData local field ids, 0 to 3, that onFieldChange handles.
    super(bindingComponent, view, 4
        );
    this.statisticsHeader = (ContactAvatarBinding2) bindings[5];
    // Marks the header binding as contained in this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.statisticsHeader);
    this.rowDuration = (LinearLayout) bindings[0];
    // The tag was only needed to find the view in mapBindings, so it is cleared here and on each
    // view below.
    this.rowDuration.setTag(null);
    this.rowCalls = (LinearLayout) bindings[1];
    this.rowCalls.setTag(null);
    this.rowMissed = (LinearLayout) bindings[2];
    this.rowMissed.setTag(null);
    this.emptyText = (TextView) bindings[3];
    this.emptyText.setTag(null);
    this.rowJitter = (LinearLayout) bindings[4];
    this.rowJitter.setTag(null);
    setRootTag(view);
    // Sets 0x20 so the first executeBindings fills every view.
    invalidateAll();
  }

  //----------------------------------------------------------------------------------
  // SETTERS
  //----------------------------------------------------------------------------------


  /**
   * Set the value of the base field statistics.
   * @param item A reference to a Java object.
   */
  public void setStatistics(CallStatisticsViewModel item){
    this.item = item;
    synchronized (this){
        // 0x10 makes the next pass re-read all four LiveData from the new model and pass the model
        // to the header.
        dirtyFlags |= 0x10L;
    }
    // 44 is the binding id of this variable, the same id that setVariable accepts.
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  //----------------------------------------------------------------------------------
  // CONFIGURATION
  //----------------------------------------------------------------------------------

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 current call, 1
    // video enabled, 2 audio stats, 3 video stats.
    switch (localFieldId) {
      case 0:
        return onBoolOneChanged((MutableLiveData<Boolean>)object, fieldId);
      case 3:
        return onListTwoChanged((MutableLiveData<ArrayList<TextViewModel>>)object, fieldId);
      case 2:
        return onListOneChanged((MutableLiveData<ArrayList<TextViewModel>>)object, fieldId);
      case 1:
        return onBoolTwoChanged((MutableLiveData<Boolean>)object, fieldId);
    }
    return false;
  }
  private boolean onBoolOneChanged(MutableLiveData<Boolean> StatisticsIsCurrentCall, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; returning true tells the framework that a
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onBoolTwoChanged(MutableLiveData<Boolean> StatisticsVideoEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onListOneChanged(MutableLiveData<ArrayList<TextViewModel>> StatisticsAudioStats, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onListTwoChanged(MutableLiveData<ArrayList<TextViewModel>> StatisticsVideoStats, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with 0x20 rather than ORing it in; every mask in
        // executeBindings contains 0x20, so each view is rewritten.
        dirtyFlags = 0x20L;
    }
    statisticsHeader.invalidateAll();
    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // A change pending only in the header still counts as pending here.
    if (statisticsHeader.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Any other id returns false, so the caller knows this layout does not use that variable.
      if (44 == variableId) {
        setStatistics((CallStatisticsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its LiveData observers follow the same lifecycle.
    statisticsHeader.setLifecycleOwner(lifecycleOwner);
  }


  //----------------------------------------------------------------------------------
  // REBIND AND EXECUTE
  //----------------------------------------------------------------------------------

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits under the lock; bits set while the views are being updated survive
    // for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CallStatisticsViewModel statistics = this.item;
    ArrayList<TextViewModel> statisticsVideoStatsValue = null;
    ArrayList<TextViewModel> statisticsAudioStatsValue;
    int statisticsIsCurrentCallViewVISIBLEViewGONE;
    int statisticsVideoEnabledViewVISIBLEViewGONE;

    // 0x3f covers all six input bits; if none is set, every value keeps its default and no view
    // below is touched.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 means the current-call LiveData changed, the model was replaced, or a full
        // invalidation ran. Example: if only the audio list changed, the flags are 0x4, this block
        // is skipped and rowCalls keeps its visibility.
        long currentCallFlags = dirtyFlags & 0x31L;
        if (currentCallFlags != 0) {
            LiveData<Boolean> statisticsIsCurrentCall;
            if (statistics != null) {
                statisticsIsCurrentCall = statistics.isCurrentCall();
            } else {
                statisticsIsCurrentCall = null;
            }
            // Moves observer id 0 to the current model's LiveData and drops any earlier one; null
            // only unregisters.
            this.updateLiveDataRegistration(0, statisticsIsCurrentCall);
            // safeUnbox turns a missing model or a null value into false, which makes rowCalls
            // GONE.
            boolean isCurrentCall = ViewDataBinding.safeUnbox(
                statisticsIsCurrentCall != null ? statisticsIsCurrentCall.getValue() : null);
            if (currentCallFlags != 0) {
                if (isCurrentCall) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            statisticsIsCurrentCallViewVISIBLEViewGONE = isCurrentCall ? View.VISIBLE : View.GONE;
        } else {
            statisticsIsCurrentCallViewVISIBLEViewGONE = 0;
        }
        long videoEnabledFlags = dirtyFlags & 0x32L;
        if (videoEnabledFlags != 0) {
            LiveData<Boolean> statisticsVideoEnabled;
            if (statistics != null) {
                statisticsVideoEnabled = statistics.getVideoEnabled();
            } else {
                statisticsVideoEnabled = null;
            }
            this.updateLiveDataRegistration(1, statisticsVideoEnabled);
            // The same rule applies here: a null model or value hides both emptyText and
            // rowJitter.
            boolean videoEnabled = ViewDataBinding.safeUnbox(
                statisticsVideoEnabled != null ? statisticsVideoEnabled.getValue() : null);
            if (videoEnabledFlags != 0) {
                if (videoEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            statisticsVideoEnabledViewVISIBLEViewGONE = videoEnabled ? View.VISIBLE : View.GONE;
        } else {
            statisticsVideoEnabledViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<ArrayList<TextViewModel>> statisticsAudioStats;
            if (statistics != null) {
                statisticsAudioStats = statistics.getAudioStats();
            } else {
                statisticsAudioStats = null;
            }
            // The audio list is observed under id 2; a null LiveData leaves the list null.
            this.updateLiveDataRegistration(2, statisticsAudioStats);
            if (statisticsAudioStats != null) {
                statisticsAudioStatsValue = statisticsAudioStats.getValue();
            } else {
                statisticsAudioStatsValue = null;
            }
        } else {
            statisticsAudioStatsValue = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<ArrayList<TextViewModel>> statisticsVideoStats;
            if (statistics != null) {
                statisticsVideoStats = statistics.getVideoStats();
            } else {
                statisticsVideoStats = null;
            }
            this.updateLiveDataRegistration(3, statisticsVideoStats);
            if (statisticsVideoStats != null) {
                // If the LiveData is null, the list stays at its initial null.
                statisticsVideoStatsValue = statisticsVideoStats.getValue();
            }
        }
    } else {
        statisticsVideoStatsValue = null;
        statisticsAudioStatsValue = null;
        statisticsVideoEnabledViewVISIBLEViewGONE = 0;
        statisticsIsCurrentCallViewVISIBLEViewGONE = 0;
    }
    // The header receives the model only when the model is replaced or on full invalidation;
    // changes inside the model's LiveData do not reach it through this call.
    if ((dirtyFlags & 0x30L) != 0) {
        statisticsHeader.setAvatarModel(statistics);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        rowCalls.setVisibility(statisticsIsCurrentCallViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // rowMissed is given the audio stat list together with the call_single_statistic_cell
        // layout.
        BindingAdapters.setEntries(this.rowMissed, statisticsAudioStatsValue, R.layout.call_single_statistic_cell);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // emptyText and rowJitter share the video-enabled visibility.
        emptyText.setVisibility(statisticsVideoEnabledViewVISIBLEViewGONE);
        rowJitter.setVisibility(statisticsVideoEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // rowJitter also receives the video stat list, in addition to the visibility set above.
        BindingAdapters.setEntries(this.rowJitter, statisticsVideoStatsValue, R.layout.call_single_statistic_cell);
    }
    // Runs the header's pending bindings after this layout's own, within the same pass.
    executeBindingsOn(statisticsHeader);
  }
}
