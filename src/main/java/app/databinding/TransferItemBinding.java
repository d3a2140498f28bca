/*
 * Binds a transfer row with play and stop buttons, a clickable row and a duration text to a
 * CallActionHandler. Three LiveData values from the view model are observed as local fields 0, 1
 * and 2: count, playing and progress. Their changes set bits 0x1, 0x2 and 0x4, setViewModel sets
 * 0x8, and invalidateAll sets 0x10. executeBindings re-reads each value only when its mask matches
 * and updates just the views that depend on it. Taps go through three ClickHandler ids to
 * onPlayClick, onStopClick and onRowClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.call.CallActionHandler;
import callback.ClickHandler;

public class TransferItemBinding extends TransferBaseBinding implements ClickHandler.ClickCallback
{

    @Nullable
    private static final IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView playButton;
    @NonNull
    private final ImageView stopButton;
    // listeners
    private final OnClickListener mCallbackPlay;
    /**
     * All three listeners are built once and attached only on the invalidateAll pass.
     */
    private final OnClickListener mCallbackStop;
    private final OnClickListener mCallbackRow;

    public TransferItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Five slots, filled by tag: root, play, stop, row and duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 3 observed local fields, one each for the count, playing and progress LiveData.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton = (ImageView) bindings[1];
        this.playButton.setTag(null);
        this.stopButton = (ImageView) bindings[2];
        this.stopButton.setTag(null);
        // rowLayout and durationText are declared at the end of the class but assigned here like
        // the other views.
        this.rowLayout = (RelativeLayout) bindings[3];
        this.rowLayout.setTag(null);
        this.durationText = (TextView) bindings[4];
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPlay = new ClickHandler(this, 1);
        mCallbackStop = new ClickHandler(this, 2);
        mCallbackRow = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x10 is the all bit; every mask below includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // 155 is the only id accepted; its value must be a CallActionHandler or null.
        if (155 == variableId)
        {
            setViewModel((CallActionHandler) value);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CallActionHandler viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // 0x8 forces every value to be re-read, since each mask includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Each localFieldId matches the index passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangePlaying((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeProgress((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId)
    {
        // A LiveData update reports fieldId 0. Each handler sets only its own bit, so only that
        // value is re-read.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaying(androidx.lifecycle.MutableLiveData<Boolean> Playing, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Float> Progress, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and zeroing the flags under the lock lets changes made during the pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Playing = false;
        java.lang.String countText = null;
        float Progress = 0f;
        CallActionHandler viewModel = this.viewModel;
        int viewModelCountInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelRowVisible = false;
        int viewModelRowVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData viewModelCount = null;
        androidx.lifecycle.LiveData viewModelPlaying = null;
        androidx.lifecycle.LiveData viewModelProgress = null;

        if ((dirtyFlags & 0x1fL) != 0)
        {
            // 0x19 means the count changed (0x1), a new view model (0x8) or all (0x10). Example: a
            // count update sets 0x1, so only this block and the final text update run.
            if ((dirtyFlags & 0x19L) != 0)
            {
                // read viewModel.count
                viewModelCount = viewModel != null ? viewModel.getCount() : null;
                updateLiveDataRegistration(0, viewModelCount);
                // safeUnbox turns a null into 0, so a missing view model or an unset count shows
                // "0" and hides the text.
                int count = ViewDataBinding.safeUnbox(viewModelCount != null ? (Integer) viewModelCount.getValue() : null);
                boolean countIsZero = count == 0;
                // read String.valueOf(viewModel.count)
                countText = String.valueOf(count);
                if ((dirtyFlags & 0x19L) != 0)
                {
                    // Bits 0x100 and 0x80 only record the branch taken; nothing below tests them.
                    if (countIsZero)
                    {
                        dirtyFlags |= 0x100L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read (viewModel.count == 0) ? View.GONE : View.VISIBLE
                viewModelCountInt0ViewGONEViewVISIBLE = countIsZero ? View.GONE : View.VISIBLE;
            }
            // rowVisible is a plain getter, not LiveData, so it is re-read only for a new view
            // model or on invalidateAll.
            if ((dirtyFlags & 0x18L) != 0)
            {
                // read viewModel.rowVisible
                if (viewModel != null)
                {
                    viewModelRowVisible = viewModel.isRowVisible();
                }
                if ((dirtyFlags & 0x18L) != 0)
                {
                    if (viewModelRowVisible)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.rowVisible ? View.VISIBLE : View.GONE
                viewModelRowVisibleViewVISIBLEViewGONE = viewModelRowVisible ? View.VISIBLE : View.GONE;
            }
            // 0x1a covers a playing change, a new view model or all.
            if ((dirtyFlags & 0x1aL) != 0)
            {
                // read viewModel.playing
                viewModelPlaying = viewModel != null ? viewModel.getPlaying() : null;
                updateLiveDataRegistration(1, viewModelPlaying);
                // read viewModel.playing.booleanValue
                Playing = ViewDataBinding.safeUnbox(viewModelPlaying != null ? (Boolean) viewModelPlaying.getValue() : null);
            }
            // 0x1c covers a progress change, a new view model or all.
            if ((dirtyFlags & 0x1cL) != 0)
            {
                // read viewModel.progress
                viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
                updateLiveDataRegistration(2, viewModelProgress);
                // read viewModel.progress.floatValue
                Progress = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Float) viewModelProgress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0)
        {
            this.playButton.setOnClickListener(mCallbackPlay);
            this.stopButton.setOnClickListener(mCallbackStop);
            this.rowLayout.setOnClickListener(mCallbackRow);
        }
        if ((dirtyFlags & 0x1aL) != 0)
        {
            // The playing state drives the button's selected state, not its listener.
            this.playButton.setSelected(Playing);
        }
        if ((dirtyFlags & 0x18L) != 0)
        {
            this.rowLayout.setVisibility(viewModelRowVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0)
        {
            // api target 11
            if (getBuildSdkInt() >= 11)
            {
                // Progress is used as a vertical pixel offset. Example: 12.5 moves the text down
                // 12.5 pixels.
                this.durationText.setTranslationY(Progress);
            }
        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            // Text and visibility are set together, so a count of 0 both writes "0" and hides the
            // view.
            TextBindingAdapter.setText(this.durationText, countText);
            this.durationText.setVisibility(viewModelCountInt0ViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void onClick(int callbackId, View arg0)
    {
        switch (callbackId)
        {
            case 1:
            {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                CallActionHandler viewModel0 = viewModel;

                // Each case copies the field to a local, so the check and the call use the same
                // object; a null view model ignores the tap.
                viewModelNotNull = (viewModel0) != null;
                if (viewModelNotNull)
                {
                    viewModel0.onPlayClick();
                }
                break;
            }
            case 2:
            {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                CallActionHandler viewModel0 = viewModel;

                viewModelNotNull = (viewModel0) != null;
                if (viewModelNotNull)
                {
                    viewModel0.onStopClick();
                }
                break;
            }
            case 3:
            {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                CallActionHandler viewModel0 = viewModel;

                viewModelNotNull = (viewModel0) != null;
                if (viewModelNotNull)
                {
                    viewModel0.onRowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout rowLayout;
    @NonNull
    private final TextView durationText;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.playing
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (invalidateAll)
        flag 5 (0x20L): viewModel.rowVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.rowVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewModel.count == 0) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (viewModel.count == 0) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
