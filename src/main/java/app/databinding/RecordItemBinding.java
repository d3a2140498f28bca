/*
 * Binds one recording row of a list to its views. A checkbox follows a shared selection model,
 * while a seek bar, an icon and four text views follow a Recording's LiveData. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, then updates only the views whose mask overlaps them. Each
 * LiveData is registered in executeBindings under a local field id from 0 to 7, and onFieldChange
 * maps that id back to its dirty bit. Checkbox clicks and seek bar changes return through onClick
 * and onValueChanged, which forward them to the current entry and listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.BindingAdapters;
import callback.ClickHandler;
import callback.ItemClickHandler;
import cc.cans.canscloud.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.recordings.model.Recording;
import x3.SelectionViewModel;

import java.util.ArrayList;

public class RecordItemBinding extends CheckSeekBinding implements ClickHandler.ClickCallback, ItemClickHandler.ItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array, so
     * record_description ends up in slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built in the constructor as a ClickHandler with listener id 1, so checkbox clicks reach
     * onClick; it is attached only on a full rebind.
     */
    private final OnClickListener mCheckClickListener;
    /**
     * One bit per input: 0x1 progress, 0x2 subtitle text, 0x4 playing state, 0x8 max, 0x10
     * selection list, 0x20 value text, 0x40 selection mode, 0x80 hint, 0x100 level, 0x200 entry,
     * 0x400 listener, 0x800 and 0x1000 the two click listeners, 0x2000 full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x2000.
     */
    private long mDirtyFlags = -1;
    /**
     * Built as an ItemClickHandler with listener id 2, so seek bar progress changes reach
     * onValueChanged.
     */
    private final Function1 mSeekBarListener;
    private final RelativeLayout mRoot;
    private final TextView mHint;
    private final TextView mSubtitle;
    private final TextView mTitle;
    private final TextView mValue;

    static {
        sViewsWithIds.put(R.id.record_description, 8);
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: tagged views by their tag index, plus the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    /**
     * Local field 3 holds the recording's max LiveData. fieldId 0 means the held value changed, so
     * bit 0x8 is marked and true is returned to schedule a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> count,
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
     * Local field 1 holds the recording's subtitle LiveData and marks 0x2, which refreshes
     * mSubtitle.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> title,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 holds the hint LiveData and marks 0x80, which refreshes mHint.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> subtitle,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 holds the value-text LiveData and marks 0x20, which refreshes mValue.
     */
    private boolean onChangeViewModelDetail(MutableLiveData<String> detail,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 holds the playing-state LiveData and marks 0x4, which refreshes the icon's
     * selected state.
     */
    private boolean onChangeViewModelSelected(MutableLiveData<Boolean> selected,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 holds the progress LiveData and marks 0x1, which refreshes the seek bar
     * progress.
     */
    private boolean onChangeViewModelProgress(MutableLiveData<Integer> progress,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 holds the selection-mode LiveData and marks 0x40, which refreshes checkbox
     * visibility.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> enabled,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 holds the selection list and marks 0x10, which recomputes whether the checkbox
     * is checked.
     */
    private boolean onChangeViewModelSelection(MutableLiveData<ArrayList<Integer>> selections,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x2000, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2000 is part of every mask in executeBindings, so this
            // single bit refreshes every view.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // each index is registered with only one LiveData type, so each cast matches.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelSelection((MutableLiveData<ArrayList<Integer>>) object, fieldId);
            case 5:
                return onChangeViewModelDetail((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any unrecognised variable id returns false, telling the caller this layout has no such
        // variable.
        if (101 == variableId) {
            setLevel((Integer) variable);
        } else if (125 == variableId) {
            setEntry((SelectionViewModel) variable);
        } else if (44 == variableId) {
            setListener((Recording) variable);
        } else if (31 == variableId) {
            setOnClickA((OnClickListener) variable);
        } else if (100 != variableId) {
            return false;
        } else {
            setOnClickB((OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setOnClickA(OnClickListener onClickA) {
        this.onClickA = onClickA;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setListener(Recording listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onClick(int listenerId, View source) {
        Integer integer = this.level;
        SelectionViewModel selectionViewModel = this.entry;
        boolean level = selectionViewModel != null;
        if (level) {
            selectionViewModel.selectPosition(integer);
        }
    }

    @Override
    public void setOnClickB(OnClickListener onClickB) {
        this.onClickB = onClickB;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLevel(Integer level) {
        this.level = level;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public final Unit onValueChanged(int listenerId, Object source) {
        Recording listener = this.listener;
        boolean k = listener != null;
        if (k) {
            listener.onProgressChanged(source);
        }
        return null;
    }

    @Override
    public void setEntry(SelectionViewModel entry) {
        this.entry = entry;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen under the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Integer level = this.level;
        int viewVisibility = 0;
        SelectionViewModel selectionViewModel = this.entry;
        Recording recording = this.listener;
        OnClickListener onClickA = this.onClickA;
        OnClickListener onClickB = this.onClickB;

        int seekBarMax = 0;
        String seekBarValue = null;
        boolean iconViewIsSelected = false;
        String titleViewText = null;
        String subtitleViewText = null;
        int seekBarProgess = 0;
        boolean isCheckBoxSelected = false;
        String hintViewText = null;
        // 0x2800 means a full rebind or a new onClickA; it decides below whether the row click
        // listener is reattached.
        long djirty = dirtyFlags & 0x2800L;

        // 0x2310 covers full rebind, entry, level and selection-list changes. Example: level 3
        // with selection [1, 3] checks the box; a null list leaves it unchecked.
        if ((dirtyFlags & 0x2310L) != 0x0L) {
            LiveData<ArrayList<Integer>> selection = selectionViewModel != null ? selectionViewModel.getSelection() : null;
            // Registering under id 4 makes later list changes call onChangeViewModelSelection;
            // passing null drops the previous registration.
            updateLiveDataRegistration(4, selection);
            ArrayList<Integer> selections = selection != null ? selection.getValue() : null;
            if (selections != null) {
                isCheckBoxSelected = selections.contains(level);
            }
        }

        // 0x2240 covers full rebind, entry and selection-mode changes. A null or false mode
        // unboxes to false and hides the checkbox with GONE; true makes it visible.
        if ((dirtyFlags & 0x2240L) != 0x0L) {
            LiveData<Boolean> enabled = selectionViewModel != null ? selectionViewModel.getSelectionMode() : null;
            updateLiveDataRegistration(6, enabled);
            Boolean enableds = enabled != null ? enabled.getValue() : null;
            boolean viewEnabled = ViewDataBinding.safeUnbox(enableds);
            if ((dirtyFlags & 0x2240L) != 0) {
                dirtyFlags |= viewEnabled ? 0x8000L : 0x4000L;
            }
            viewVisibility = viewEnabled ? 0 : View.GONE;
        }

        // 0x24af combines each Recording LiveData bit with the listener and full-rebind bits, so
        // replacing the listener re-reads and re-registers all six of them.
        if ((dirtyFlags & 0x24afL) != 0) {

            if ((dirtyFlags & 0x2401L) != 0) {
                LiveData<Integer> progress = recording != null ? recording.getProgress() : null;
                updateLiveDataRegistration(0, progress);
                Integer seekBarProgesss = progress != null ? progress.getValue() : null;
                // A null recording, LiveData or value unboxes to progress 0.
                seekBarProgess = ViewDataBinding.safeUnbox(seekBarProgesss);
            }

            if ((dirtyFlags & 0x2402L) != 0) {
                LiveData<String> selected = recording != null ? recording.getSubtitle() : null;
                updateLiveDataRegistration(1, selected);
                titleViewText = selected != null ? selected.getValue() : null;
            }

            if ((dirtyFlags & 0x2404L) != 0) {
                LiveData<Boolean> titles = recording != null ? recording.isPlaying() : null;
                updateLiveDataRegistration(2, titles);
                Boolean iconViewIsSelecteds = titles != null ? titles.getValue() : null;
                iconViewIsSelected = ViewDataBinding.safeUnbox(iconViewIsSelecteds);
            }

            if ((dirtyFlags & 0x2408L) != 0) {
                LiveData<Integer> viewMax = recording != null ? recording.getMax() : null;
                updateLiveDataRegistration(3, viewMax);
                Integer seekBarMaxs = viewMax != null ? viewMax.getValue() : null;
                seekBarMax = ViewDataBinding.safeUnbox(seekBarMaxs);
            }

            if ((dirtyFlags & 0x2420L) != 0) {
                LiveData<String> subtitles = recording != null ? recording.getValueText() : null;
                updateLiveDataRegistration(5, subtitles);
                subtitleViewText = subtitles != null ? subtitles.getValue() : null;
            }

            if ((dirtyFlags & 0x2480L) != 0) {
                LiveData<String> hints = recording != null ? recording.getHint() : null;
                updateLiveDataRegistration(7, hints);
                hintViewText = hints != null ? hints.getValue() : null;
            }

            // getTitle is a plain getter rather than LiveData, so the title refreshes only when
            // the listener is replaced or on a full rebind.
            if ((dirtyFlags & 0x2400L) != 0) {
                if (recording != null) {
                    seekBarValue = recording.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0x0L) {
            // These two listener objects are fixed for the binding's lifetime, so they are
            // attached only on the full rebind.
            checkBox.setOnClickListener(this.mCheckClickListener);
            BindingAdapters.setOnProgressChange(seekBar, this.mSeekBarListener);
        }

        if ((dirtyFlags & 0x2240L) != 0x0L) {
            checkBox.setVisibility(viewVisibility);
        }

        if ((dirtyFlags & 0x2310L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, isCheckBoxSelected);
        }

        if (djirty != 0) {
            mRoot.setOnClickListener(onClickA);
        }

        if ((dirtyFlags & 0x2400L) != 0x0L) {
            TextViewBindingAdapter.setText(mTitle, seekBarValue);
        }

        if ((dirtyFlags & 0x2402L) != 0x0L) {
            TextViewBindingAdapter.setText(mSubtitle, titleViewText);
        }

        if ((dirtyFlags & 0x2420L) != 0x0L) {
            TextViewBindingAdapter.setText(mValue, subtitleViewText);
        }

        if ((dirtyFlags & 0x2480L) != 0x0L) {
            TextViewBindingAdapter.setText(mHint, hintViewText);
        }

        // 0x3000 means a full rebind or a new onClickB.
        if ((dirtyFlags & 0x3000L) != 0x0L) {
            iconView.setOnClickListener(onClickB);
        }

        if ((dirtyFlags & 0x2404L) != 0x0L) {
            iconView.setSelected(iconViewIsSelected);
        }

        // The max is set before the progress, so the new progress is not clamped to an older max.
        if ((dirtyFlags & 0x2408L) != 0x0L) {
            seekBar.setMax(seekBarMax);
        }

        if ((dirtyFlags & 0x2401L) != 0x0L) {
            SeekBarBindingAdapter.setProgress(seekBar, seekBarProgess);
        }
    }

    private RecordItemBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // 8 is the count of LiveData local field ids (0 to 7) observed here. Slots 2, 8, 1 and 7
        // become the inherited checkBox, record_description layout, iconView and seekBar.
        super(bindingComponent,
                root,
                8,
                (CheckBox) bindings[2],
                (LinearLayout) bindings[8],
                (ImageView) bindings[1],
                (SeekBar) bindings[7]
        );
        // Clears the tags used for binding lookup on each bound view.
        checkBox.setTag(null);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        mTitle = (TextView) bindings[3];
        mTitle.setTag(null);
        mSubtitle = (TextView) bindings[4];
        mSubtitle.setTag(null);
        mValue = (TextView) bindings[5];
        mValue.setTag(null);
        mHint = (TextView) bindings[6];
        mHint.setTag(null);
        iconView.setTag(null);
        seekBar.setTag(null);
        setRootTag(root);
        // Both wrappers must exist before invalidateAll, because the first rebind attaches them.
        mCheckClickListener = new ClickHandler(this, 1);
        mSeekBarListener = new ItemClickHandler(this, 2);
        invalidateAll();
    }
}
