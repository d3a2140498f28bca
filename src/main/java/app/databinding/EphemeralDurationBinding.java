/*
 * Binds a duration-picker layout to an ActionModel whose durations LiveData fills a list of cells,
 * and places two click listeners on its image views. Setters raise one dirty bit each, and a
 * change to the observed durations raises bit 0x1 through onFieldChange. executeBindings rereads
 * the list and moves the observer whenever the model or the list changes, then rebuilds the list
 * view from the chat_room_ephemeral_duration_cell layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.chatroom.ActionModel;
import chat.EphemeralDuration;
import cc.cans.canscloud.R;

public class EphemeralDurationBinding extends ImageActionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // top_bar has no binding expression; it is found by id into slot 4, which the base
        // constructor receives as a LinearLayout.
        viewsWithIds.put(R.id.top_bar, 4);
    }

    // views
    private final RelativeLayout rootLayout;
    private final ImageView actionButton;
    private final LinearLayout durationList;
    private long mDirtyFlags = -1L;

    public EphemeralDurationBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        includedLayouts, viewsWithIds));
    }

    private EphemeralDurationBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // One observable local field: slot 0, which executeBindings registers for
        // actionModel.durations.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );

        this.actionImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.ImageView) bindings[2];
        this.actionButton.setTag(null);
        this.durationList = (android.widget.LinearLayout) bindings[3];
        this.durationList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onDurationsChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<EphemeralDuration>> changedVariable,
                                       int changedVariableId) {
        // Only field id 0 marks the list dirty; any other id returns false without touching
        // mDirtyFlags.
        if (changedVariableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask of executeBindings (0x19, 0x12 and 0x14), so one pass sets
            // both listeners and rebuilds the list.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onDurationsChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<EphemeralDuration>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids dispatch to a setter, and a value of the wrong type throws ClassCastException;
        // any other id returns false.
        switch (variableId) {
            case 13:
                setPrimaryClickListener(
                        (View.OnClickListener) variable);
                break;
            case 153:
                setSecondaryClickListener(
                        (View.OnClickListener) variable);
                break;
            case 155:
                setActionModel(
                        (ActionModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener variable) {
        this.primaryClickListener = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener variable) {
        this.secondaryClickListener = variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setActionModel(ActionModel variable) {
        this.actionModel = variable;
        // Bit 0x8 makes the next pass fetch durations from the new model and move the slot-0
        // observer onto it.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass raises a bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method value resolution
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        ActionModel actionModel = this.actionModel;

        // 0x19 means the durations value changed (0x1), the model was replaced (0x8) or a full
        // invalidate (0x10). 0x12 and 0x14 pair each listener's bit with the full-invalidate bit.
        long dirtyFlagsLocal = dirtyFlags & 0x19L;
        long callbackVariable12 = dirtyFlags & 0x12L;
        long callbackVariable13 = dirtyFlags & 0x14L;

        java.util.ArrayList<EphemeralDuration> durationsGet = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<EphemeralDuration>> actionModelDurations = null;
        if (dirtyFlagsLocal != 0) {

            // read actionModel.durations
            if (actionModel != null) {
                actionModelDurations = actionModel.getDurations();
            }
            // Called even with null, so a null model or null LiveData leaves no observer on the
            // previous list.
            updateLiveDataRegistration(0, actionModelDurations);

            // read actionModel.durations.getValue()
            if (actionModelDurations != null) {
                durationsGet = actionModelDurations.getValue();
            }
        }

        if (callbackVariable12 != 0) {
            this.actionImage.setOnClickListener(primaryClickListener);
        }
        if (callbackVariable13 != 0) {
            this.actionButton.setOnClickListener(secondaryClickListener);
        }
        if (dirtyFlagsLocal != 0) {
            // Runs with a null list when there is no model or no value yet, and the adapter
            // receives that null.
            app.device.BindingAdapters.bindDurations(this.durationList, durationsGet, R.layout.chat_room_ephemeral_duration_cell);
        }
    }
}
