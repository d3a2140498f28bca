/*
 * Binding for a recordings list screen, built on CallVideoBinding, that wires three listeners and
 * watches two LiveData values of a RecordingsViewModel. Setters record a dirty bit, notify and
 * request a rebind, and onFieldChange marks a bit when an observed LiveData changes.
 * executeBindings reads the model's recordings list to toggle the empty label and the back image,
 * and its playing flag to show or hide the video surface. The two LiveData registrations use local
 * field slots 0 and 1, so the parent gets a count of 2, and executeBindings re-registers them
 * whenever the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.recordings.model.Recording;
import app.recordings.RecordingsViewModel;
import cc.cans.canscloud.R;

import java.util.ArrayList;

public class RecordingsListBinding extends CallVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three mapped ids take slots 5 to 7; slots 0 to 4 are tagged views, giving an array of 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 6);
        sViewsWithIds.put(R.id.recordings_list, 7);
    }

    private final RelativeLayout mTopBarLayout;
    private final ImageView mBackImage;
    private final TextView mEmptyLabel;
    /**
     * Dirty bits: 0x1 recordings LiveData, 0x2 the LiveData registered at slot 1 (the model's
     * playing value), 0x4 click listener, 0x8 touch listener, 0x10 switch listener, 0x20 view
     * model, 0x40 invalidate all.
     */
    private long mDirtyFlags = -1L;


    public RecordingsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 holds the
        // recordings LiveData and slot 1 the playing LiveData, and the casts follow from that.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onRecordingsChanged((androidx.lifecycle.MutableLiveData<ArrayList<Recording>>) object, fieldId);
        case 1 :
            return onRecordingsEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordingsChanged(androidx.lifecycle.MutableLiveData<ArrayList<Recording>> Recordings, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the bit; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordingsEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> RecordingsEmpty, int fieldId) {
        // Slot 1 is filled with the model's playing LiveData in executeBindings, so this marks bit
        // 0x2 when playing changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }

        else if (154 == variableId) {
            setOnTouchListener((View.OnTouchListener) variable);
        }

        else if (51 == variableId) {
            setOnSwitchClickListener((View.OnClickListener) variable);
        }

        else if (155 == variableId) {
            setCallModel((RecordingsViewModel) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnSwitchClickListener(@Nullable View.OnClickListener OnSwitchClickListener) {
        this.mOnSwitchClickListener = OnSwitchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnTouchListener(@Nullable View.OnTouchListener OnTouchListener) {
        this.mOnTouchListener = OnTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setCallModel(@Nullable RecordingsViewModel CallModel) {
        // A new model sets bit 0x20, which both the 0x61 and 0x62 masks include, so the next pass
        // re-reads both LiveData getters and moves the observers from the old model to the new
        // one.
        this.mCallModel = CallModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        View.OnTouchListener onTouchListener = mOnTouchListener;
        View.OnClickListener onSwitchClickListener = mOnSwitchClickListener;
        LiveData<Boolean> callModelPlaying = null;
        LiveData<ArrayList<Recording>> callModelRecordings = null;
        int boolean2Visibility1 = 0;
        int boolean2Visibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxValue = false;
        ArrayList<Recording> callModelRecordingsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallModelPlayingGetValue = false;
        RecordingsViewModel callModel = mCallModel;


        // Masks: 0x44 click listener, 0x48 touch listener, 0x50 switch listener, 0x61 recordings
        // (its bit, model 0x20, all 0x40), 0x62 playing (its bit, model, all); 0x63 guards the
        // block that reads the model.
        long dirtyFlagsAndOnClickListener4L = (dirtyFlags & 0x44L);
        long dirtyFlagsAndRecordingsAndRecordingsEmpty97L = (dirtyFlags & 0x61L);
        long dirtyFlagsAndPlayingAndRecordingsAndRecordingsEmpty98L = (dirtyFlags & 0x62L);
        long dirtyFlagsAndOnSwitchClickListener50L = (dirtyFlags & 0x50L);
        long dirtyFlagsAndOnTouchListener8L = (dirtyFlags & 0x48L);

        if ((dirtyFlags & 0x63L) != 0) {

            if ((dirtyFlagsAndRecordingsAndRecordingsEmpty97L) != 0) {
                    if (callModel != null) {
                        callModelRecordings = callModel.getRecordings();
                    }
                // Registration runs even when the model is null, passing null, so any earlier
                // observer on slot 0 is dropped.
                this.updateLiveDataRegistration(0, callModelRecordings);


                    if (callModelRecordings != null) {
                        callModelRecordingsGetValue = callModelRecordings.getValue();
                    }

                // A null list leaves the flag false, so it is treated like a non-empty list: the
                // empty label is gone and the back image is enabled.
                if (callModelRecordingsGetValue != null) {
                    androidxDatabindingViewDataBindingSafeUnboxValue = callModelRecordingsGetValue.isEmpty();
                }
                if((dirtyFlagsAndRecordingsAndRecordingsEmpty97L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxValue) {
                            // The 0x400 and 0x200 bits are added only to the local mask, which
                            // stays non-zero either way, so they do not change which views are
                            // updated.
                            dirtyFlagsAndRecordingsAndRecordingsEmpty97L |= 0x400L;
                    }
                    else {
                            dirtyFlagsAndRecordingsAndRecordingsEmpty97L |= 0x200L;
                    }
                }
                    // Example: an empty list gives true, so the empty label is VISIBLE and the
                    // negated value false disables the back image; a list with items gives GONE
                    // and enables it.
                    boolean2Visibility1 = androidxDatabindingViewDataBindingSafeUnboxValue ? View.VISIBLE : View.GONE;
                    androidxDatabindingViewDataBindingSafeUnboxValue = !androidxDatabindingViewDataBindingSafeUnboxValue;
            }

            if ((dirtyFlagsAndPlayingAndRecordingsAndRecordingsEmpty98L) != 0) {

                    if (callModel != null) {
                        callModelPlaying = callModel.getPlaying();
                    }
                this.updateLiveDataRegistration(1, callModelPlaying);


                    if (callModelPlaying != null) {
                        // safeUnbox turns a null playing value into false, so the video surface
                        // stays hidden until playing is true.
                        androidxDatabindingViewDataBindingSafeUnboxCallModelPlayingGetValue = ViewDataBinding.safeUnbox(callModelPlaying.getValue());
                    }
                if((dirtyFlagsAndPlayingAndRecordingsAndRecordingsEmpty98L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallModelPlayingGetValue) {
                            dirtyFlagsAndPlayingAndRecordingsAndRecordingsEmpty98L |= 0x100L;
                    }
                    else {
                            dirtyFlagsAndPlayingAndRecordingsAndRecordingsEmpty98L |= 0x80L;
                    }
                }
                    boolean2Visibility = androidxDatabindingViewDataBindingSafeUnboxCallModelPlayingGetValue ? View.VISIBLE : View.GONE;
            }
        }


        if ((dirtyFlagsAndOnClickListener4L) != 0) {
            this.actionImage.setOnClickListener(onClickListener);
        }
        if ((dirtyFlagsAndOnSwitchClickListener50L) != 0) {
            // The switch listener is attached to the back image at slot 2, the same view whose
            // enabled state follows the list.
            this.mBackImage.setOnClickListener(onSwitchClickListener);
        }
        if ((dirtyFlagsAndRecordingsAndRecordingsEmpty97L) != 0) {
            this.mBackImage.setEnabled(androidxDatabindingViewDataBindingSafeUnboxValue);
            this.mEmptyLabel.setVisibility(boolean2Visibility1);
        }
        if ((dirtyFlagsAndOnTouchListener8L) != 0) {
            this.videoSurface.setOnTouchListener(onTouchListener);
        }
        if ((dirtyFlagsAndPlayingAndRecordingsAndRecordingsEmpty98L) != 0) {
            this.videoSurface.setVisibility(boolean2Visibility);
        }
    }

    private RecordingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observer slots used by
        // executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (FragmentContainerView) bindings[6]
                , (TextureView) bindings[4]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[5]
        );
        this.actionImage.setTag(null);
        // Slot 0 is the root RelativeLayout, slots 2 and 3 are the back image and empty label kept
        // privately, and the rest go to the parent.
        this.mTopBarLayout = (RelativeLayout) bindings[0];
        this.mTopBarLayout.setTag(null);
        this.mBackImage = (ImageView) bindings[2];
        this.mBackImage.setTag(null);
        this.mEmptyLabel = (TextView) bindings[3];
        this.mEmptyLabel.setTag(null);
        this.videoSurface.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
