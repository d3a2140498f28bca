/*
 * Binds a playback view in which only the playing variable drives the layout: the cover image is
 * hidden while playing and the progress bar is hidden while stopped. setPlaying sets bit 0x2 and
 * requests a rebind, invalidateAll sets 0x20, and executeBindings acts when either bit is present.
 * The duration, player and listener setters only store their values in superclass fields and
 * request nothing. No LiveData is observed, so onFieldChange has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import cc.cans.canscloud.R;
import app.contacts.CallModel;

public class PlayerBinding extends PlayerProgressBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout4;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped. Indices 0 to 2 are not in sViewsWithIds, so they are found by
        // tag, which is why the constructor clears the tags of the root, progressBar and
        // coverImage afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.progressBar.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 8 are located by these IDs.
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.swipe_up, 4);
        sViewsWithIds.put(R.id.current_time_text_view, 5);
        sViewsWithIds.put(R.id.overall_duration_text_view, 6);
        sViewsWithIds.put(R.id.record_progression_bar, 7);
        sViewsWithIds.put(R.id.date_text_view, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown ID returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (101 == variableId) {
            setDuration((java.lang.Integer) variable);
        } else if (163 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        } else if (31 == variableId) {
            setSwipeListener((android.view.View.OnClickListener) variable);
        } else if (100 == variableId) {
            setPlayClickListener((android.view.View.OnClickListener) variable);
        } else if (44 == variableId) {
            setPlayer((CallModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaying(java.lang.Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            // 0x2 is the only setter bit that executeBindings tests; it is paired with 0x20 from
            // invalidateAll in the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    public void setSwipeListener(android.view.View.OnClickListener swipeListener) {
        this.stopClickListener = swipeListener;
    }

    public void setPlayer(CallModel player) {
        this.playerModel = player;
    }

    public void setPlayClickListener(android.view.View.OnClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setDuration(java.lang.Integer duration) {
        this.progressValue = duration;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean playing = this.playing;
        int progressBarVisibility = 0;
        int coverImageVisibility;

        if ((dirtyFlags & 0x22L) != 0) {
            // read safeUnbox(playing)
            boolean isPlaying = safeUnbox(playing);
            if ((dirtyFlags & 0x22L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: playing true gives coverImage GONE and leaves progressBarVisibility at 0
            // (VISIBLE). False or null gives coverImage VISIBLE and progressBar GONE.
            coverImageVisibility = isPlaying ? android.view.View.GONE : android.view.View.VISIBLE;
            if (!isPlaying) {
                progressBarVisibility = android.view.View.GONE;
            }
        } else {
            coverImageVisibility = 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Both views are written under the same mask, so they always switch together in one
            // pass.
            this.progressBar.setVisibility(progressBarVisibility);
            this.coverImage.setVisibility(coverImageVisibility);
        }
    }

}
