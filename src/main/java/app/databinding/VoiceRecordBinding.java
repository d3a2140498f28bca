/*
 * Drives a voice-recording panel from a ChatRoomViewModel. Five LiveData in the model (status
 * text, recording, voice progress, loading progress and paused) are observed in slots 0 to 4. Each
 * LiveData change, each setter call and invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits, reads only the LiveData behind set bits, and
 * updates the status text, progress values and visibilities. The avatar image and three image
 * views route clicks through ClickHandler listeners to onClick, which calls the model's record,
 * play, cancel or send method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import chat.ChatRoomViewModel;
import app.device.BindingAdapters;
import cc.cans.canscloud.R;

public class VoiceRecordBinding extends AvatarRowBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only play_pause_stop is found by id, at slot 8. Slots 0 to 7 are tagged bound views,
        // which gives the nine-slot map built below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_pause_stop, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final cc.cans.canscloud.views.VoiceRecordProgressBar voiceProgress;
    /**
     * The four listeners are created once and attached only on a full refresh. They look up
     * itemModel at click time, so replacing the model needs no rewiring.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public VoiceRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoiceRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // Five observable slots match the five LiveData ids in onFieldChange. Slot 1 becomes
        // avatarImage, and the LinearLayout at slot 8 goes to the superclass as its second view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindingMap[1]
            , (android.widget.LinearLayout) bindingMap[8]
        );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindingMap[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindingMap[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindingMap[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindingMap[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindingMap[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindingMap[7];
        this.mboundView7.setTag(null);
        this.voiceProgress = (cc.cans.canscloud.views.VoiceRecordProgressBar) bindingMap[2];
        this.voiceProgress.setTag(null);
        setRootTag(root);
        // Each ClickHandler gets this binding and the id that onClick switches on. They must exist
        // before the first executeBindings attaches them under bit 0x80.
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback2 = new callback.ClickHandler(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit, and it lies in the mask of every view update
                // in executeBindings, including the 0x80 block that attaches listeners and the
                // progress colour.
                mDirtyFlags = 0x80L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 sets the progress Integer and id 155 sets the model; any other id stores nothing
        // and returns false.
        if (76 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setRecordModel((ChatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable Integer Progress) {
        // The Integer is kept in badgeValue and marked with bit 0x20, which only the 0xa0 mask in
        // executeBindings tests.
        this.badgeValue = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setRecordModel(@Nullable ChatRoomViewModel RecordModel) {
        this.itemModel = RecordModel;
        synchronized(this) {
            // Bit 0x40 appears in every model-dependent mask (0xc1, 0xc0, 0xc4, 0xc8, 0xd0, 0xd2),
            // so a new model makes the next pass reread each LiveData. The recording LiveData is
            // reread only while the model is not paused.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each handler maps it
        // to one bit, from slot 0 to 0x1 up to slot 4 to 0x10. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onRecordingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVoiceProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLoadingProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onPausedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRecordingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Recording, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVoiceProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VoiceProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoadingProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPausedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Paused, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Every case rereads itemModel and does nothing while it is null, so a click before
        // setRecordModel is ignored. Ids 1 to 4 belong to avatarImage, mboundView5, mboundView6
        // and mboundView7 in that order.
        switch(sourceId) {
            case 1: {
                ChatRoomViewModel itemModel = this.itemModel;
                boolean itemModelJavaLangObjectNull = false;
                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onRecordClick();
                }
                break;
            }
            case 2: {
                ChatRoomViewModel itemModel = this.itemModel;
                boolean itemModelJavaLangObjectNull = false;
                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onPlayClick();
                }
                break;
            }
            case 3: {
                ChatRoomViewModel itemModel = this.itemModel;
                boolean itemModelJavaLangObjectNull = false;
                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onCancelClick();
                }
                break;
            }
            case 4: {
                ChatRoomViewModel itemModel = this.itemModel;
                boolean itemModelJavaLangObjectNull = false;
                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onSendClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that land during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Progress = this.badgeValue;
        ChatRoomViewModel itemModel = this.itemModel;
        int Progress_int = ((dirtyFlags & 0xa0L) != 0) ? ViewDataBinding.safeUnbox(Progress) : 0;
        java.lang.String itemModelStatusTextGetValue = null;
        int voiceProgressValue = 0;
        int loadingProgressValue = 0;
        int voiceProgressMax = 0;
        boolean itemModelNotPaused = false;
        int voiceProgressVisibility = 0;
        int pausedVisibility = 0;

        // 0xdf is every low bit except the progress variable's 0x20, so all model reads below are
        // skipped when only the progress changed.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData itemModelStatusText = null;
                if (itemModel != null) {
                    itemModelStatusText = itemModel.getStatusText();
                }
                // Registration is refreshed even with a null model or LiveData, which drops the
                // old observer so a previous model can no longer trigger rebinds.
                updateLiveDataRegistration(0, itemModelStatusText);
                if (itemModelStatusText != null) {
                    itemModelStatusTextGetValue = (java.lang.String) itemModelStatusText.getValue();
                }
            }
            // getMaxProgress is read without observation, so the loading bar's maximum only
            // updates when the model is set or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && itemModel != null) {
                voiceProgressMax = itemModel.getMaxProgress();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData itemModelVoiceProgress = null;
                if (itemModel != null) {
                    itemModelVoiceProgress = itemModel.getVoiceProgress();
                }
                updateLiveDataRegistration(2, itemModelVoiceProgress);
                // safeUnbox turns a missing LiveData or a null value into 0, so the progress views
                // get 0 instead of failing on unboxing.
                voiceProgressValue = ViewDataBinding.safeUnbox(itemModelVoiceProgress != null ? (java.lang.Integer) itemModelVoiceProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData itemModelLoadingProgress = null;
                if (itemModel != null) {
                    itemModelLoadingProgress = itemModel.getLoadingProgress();
                }
                updateLiveDataRegistration(3, itemModelLoadingProgress);
                loadingProgressValue = ViewDataBinding.safeUnbox(itemModelLoadingProgress != null ? (java.lang.Integer) itemModelLoadingProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                androidx.lifecycle.LiveData itemModelPaused = null;
                if (itemModel != null) {
                    itemModelPaused = itemModel.isPaused();
                }
                updateLiveDataRegistration(4, itemModelPaused);
                boolean itemModelPausedGetValue = ViewDataBinding.safeUnbox(itemModelPaused != null ? (java.lang.Boolean) itemModelPaused.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (itemModelPausedGetValue) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // Paused true hides voiceProgress and shows the loading bar mboundView3 and
                    // mboundView5; paused false does the reverse.
                    voiceProgressVisibility = itemModelPausedGetValue ? View.GONE : View.VISIBLE;
                    pausedVisibility = itemModelPausedGetValue ? View.VISIBLE : View.GONE;
                }
                itemModelNotPaused = !itemModelPausedGetValue;
                // the recording value is only read while not paused
                if ((dirtyFlags & 0xd2L) != 0) {
                    // Not paused sets 0x8000 and 0x80000, the two bits of the 0x88000 mask below.
                    // Only then is the recording LiveData read and reregistered.
                    if (itemModelNotPaused) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                }
            }
        }
        boolean itemModelRecording = false;
        boolean itemModelNotRecording = false;
        if ((dirtyFlags & 0x88000L) != 0) {
            androidx.lifecycle.LiveData itemModelRecording1 = null;
            if (itemModel != null) {
                itemModelRecording1 = itemModel.getRecording();
            }
            updateLiveDataRegistration(1, itemModelRecording1);
            itemModelRecording = ViewDataBinding.safeUnbox(itemModelRecording1 != null ? (java.lang.Boolean) itemModelRecording1.getValue() : null);
            if ((dirtyFlags & 0x80000L) != 0) {
                itemModelNotRecording = !itemModelRecording;
            }
        }
        long pausedDirtyFlags = dirtyFlags & 0xd2L;
        int recordingVisibility = 0;
        int notRecordingVisibility = 0;
        if (pausedDirtyFlags != 0) {
            // While paused, both flags are forced false, so mboundView6 and mboundView7 are both
            // hidden whatever the recording LiveData last held.
            if (!itemModelNotPaused) {
                itemModelRecording = false;
            }
            if (!itemModelNotPaused) {
                itemModelNotRecording = false;
            }
            if (pausedDirtyFlags != 0) {
                dirtyFlags |= itemModelRecording ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                dirtyFlags |= itemModelNotRecording ? 0x20000L : 0x10000L;
            }
            // When not paused, recording true gives mboundView7 VISIBLE and mboundView6 GONE, and
            // not recording gives the reverse. A null model reads as not paused and not recording,
            // so mboundView6 shows.
            recordingVisibility = itemModelRecording ? View.VISIBLE : View.GONE;
            notRecordingVisibility = itemModelNotRecording ? View.VISIBLE : View.GONE;
        }
        // Listeners and the green progress colour do not depend on the model, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.avatarImage.setOnClickListener(mCallback1);
            cc.cans.canscloud.views.VoiceRecordProgressBar view = this.voiceProgress;
            BindingAdapters.setProgressColor(view, ViewDataBinding.getColorFromResource(view, R.color.green_color));
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setVisibility(Progress_int);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.voiceProgress.setVisibility(voiceProgressVisibility);
            this.mboundView3.setVisibility(pausedVisibility);
            this.mboundView5.setVisibility(pausedVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The same voice progress value feeds both the value adapter and the level adapter of
            // voiceProgress.
            BindingAdapters.setProgressValue(this.voiceProgress, voiceProgressValue);
            BindingAdapters.setProgressLevel(this.voiceProgress, voiceProgressValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setLoadingValue(this.voiceProgress, loadingProgressValue);
            this.mboundView3.setProgress(loadingProgressValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setMax(voiceProgressMax);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.mboundView4, itemModelStatusTextGetValue);
        }
        // These are applied whenever the paused or recording state, the model or a full refresh is
        // marked, using the visibilities worked out above.
        if ((dirtyFlags & 0xd2L) != 0) {
            this.mboundView6.setVisibility(notRecordingVisibility);
            this.mboundView7.setVisibility(recordingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
