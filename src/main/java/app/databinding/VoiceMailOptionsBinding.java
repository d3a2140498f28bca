/*
 * Puts click listeners on the video and voicemail rows of an options panel. Each listener setter
 * marks its own bit, 0x2 for the video row and 0x4 for the voicemail row, and invalidateAll sets
 * 0x8. executeBindings snapshots and clears the bits and sets only the listeners they select.
 * Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

import x3.SharedMainViewModel;

public class VoiceMailOptionsBinding extends DualActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id-only views fill slots 3 to 6 and go to the parent. Slots 1 and 2 are the two row
        // layouts that receive listeners.
        sViewsWithIds.put(R.id.video_image, 3);
        sViewsWithIds.put(R.id.video_text, 4);
        sViewsWithIds.put(R.id.voice_mail_image, 5);
        sViewsWithIds.put(R.id.voice_mail_text, 6);
    }

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final LinearLayout videoLayout;
    @NonNull
    private final LinearLayout voiceMailLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public VoiceMailOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VoiceMailOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the onFieldChange below, which never reports a change.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.videoLayout = (LinearLayout) bindings[1];
        this.videoLayout.setTag(null);
        this.voiceMailLayout = (LinearLayout) bindings[2];
        this.voiceMailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xa and 0xc, so a full refresh sets both listeners, null ones
            // included.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 131, 89 and 17 are accepted, and any other id returns false. 131 only stores the
        // model.
        if (131 == variableId) {
            setViewModel((SharedMainViewModel) variable);
        }
        else if (89 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in secondaryClickListener, which executeBindings() puts on voiceMailLayout (mask 0xc = 0x4 or
     * everything).
     */
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.secondaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stored in primaryClickListener, which executeBindings() puts on videoLayout (mask 0xa = 0x2 or
     * everything).
     */
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.primaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Only stores the model. It sets no dirty bit and starts no rebind, and executeBindings() never reads it.
     */
    public void setViewModel(@Nullable SharedMainViewModel ViewModel) {
        this.clickModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during this pass leave its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // field/local variables
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;

        // Example: after only setSecondaryClickListener, dirtyFlags is 0x2. 0x2 & 0xa is nonzero
        // and 0x2 & 0xc is 0, so only videoLayout gets a listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.videoLayout.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.voiceMailLayout.setOnClickListener(secondaryClickListener);
        }
    }
}
