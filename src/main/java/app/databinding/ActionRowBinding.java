/*
 * Binds a row of four text views to three Boolean flags and four click listeners. Each public
 * setter stores its value in an inherited field, sets one dirty bit, notifies the property id and
 * requests a rebind. setVariable routes generic variable ids to those setters. executeBindings
 * later takes and clears the dirty bits under the lock. It then writes only the views whose inputs
 * changed: a true flag hides a text view with GONE, and each listener is attached to one text
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionRowBinding extends ActionSheetBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views mapped only by id.
     * Every one of the five binding slots therefore comes from views the layout marks for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActionRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: slot 0 is the root LinearLayout and slots 1 to 4 are the text
        // views. The private constructor reads them back by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // views
    @NonNull
    private final TextView firstText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;

    /**
     * Bits: 0x1 secondClickHandler, 0x2 isMuted, 0x4 thirdClickHandler, 0x8 fourthClickHandler,
     * 0x10 isVisible, 0x20 isSelected, 0x40 firstClickHandler, and 0x80 for everything. The field
     * is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1;
    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so it does not
        // leak into later lookups.
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[4];
        this.fourthText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write every view, including
        // null listeners and VISIBLE states.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any setter call or invalidateAll until executeBindings has taken
        // and cleared the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 appears in every mask tested by executeBindings, so this one bit forces
                // every view to be rewritten.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that match nothing return false, so the caller can tell that the variable is not
        // supported here. A value of the wrong type for a matched id throws ClassCastException at
        // the cast.
        if (49 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setPrimaryVisible((Boolean) variable);
        }
        else if (55 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setTertiaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setSecondaryVisible((Boolean) variable);
        }
        else if (54 == variableId) {
            setTertiaryVisible((Boolean) variable);
        }
        else if (66 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify with
     * the same id setVariable uses, then request a rebind. This one stores the flag in isVisible,
     * which drives secondText through mask 0x90.
     */
    public void setSecondaryVisible(@Nullable Boolean secondaryVisible) {
        this.isVisible = secondaryVisible;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * The listener is stored in secondClickHandler and attached to secondText through mask 0x81.
     */
    public void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener) {
        this.secondClickHandler = primaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setTertiaryClickListener(@Nullable View.OnClickListener tertiaryClickListener) {
        this.fourthClickHandler = tertiaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setTertiaryVisible(@Nullable Boolean tertiaryVisible) {
        this.isSelected = tertiaryVisible;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener) {
        this.thirdClickHandler = secondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * The flag is stored in isMuted, which controls firstText: true makes it GONE, while false or
     * null makes it VISIBLE.
     */
    public void setPrimaryVisible(@Nullable Boolean primaryVisible) {
        this.isMuted = primaryVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setActionClickListener(@Nullable View.OnClickListener actionClickListener) {
        // The listener is stored in firstClickHandler and attached to firstText through mask 0xc0.
        this.firstClickHandler = actionClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A setter that runs during this pass
            // then sets fresh bits and schedules another pass, instead of losing its update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener secondClickHandler = this.secondClickHandler;
        java.lang.Boolean isMuted = this.isMuted;
        android.view.View.OnClickListener thirdClickHandler = this.thirdClickHandler;
        android.view.View.OnClickListener fourthClickHandler = this.fourthClickHandler;
        java.lang.Boolean isVisible = this.isVisible;
        java.lang.Boolean isSelected = this.isSelected;
        android.view.View.OnClickListener firstClickHandler = this.firstClickHandler;
        // each flag hides its text view when true
        int firstTextVisibility = 0;
        int secondTextVisibility = 0;
        int thirdTextVisibility = 0;

        // Worked example: after setPrimaryVisible(true) the bits are 0x2, and 0x2 & 0x82 is
        // nonzero. safeUnbox gives true, so firstTextVisibility becomes GONE, and no other
        // visibility block runs.
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves its view VISIBLE.
            boolean isMutedUnboxed = ViewDataBinding.safeUnbox(isMuted);
            if ((dirtyFlags & 0x82L) != 0) {
                if (isMutedUnboxed) {
                        // Bits 0x100 to 0x2000 only record which branch was taken, in the local
                        // copy. No later test reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            firstTextVisibility = isMutedUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            boolean isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isVisibleUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            secondTextVisibility = isVisibleUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isSelectedUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            thirdTextVisibility = isSelectedUnboxed ? View.GONE : View.VISIBLE;
        }

        // Each write is guarded by its input's bit plus 0x80. For example, calling only
        // setTertiaryClickListener sets 0x8, so the only view touched is fourthText's listener.
        if ((dirtyFlags & 0x82L) != 0) {
            this.firstText.setVisibility(firstTextVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstText.setOnClickListener(firstClickHandler);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.secondText.setOnClickListener(secondClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.thirdText.setVisibility(thirdTextVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.thirdText.setOnClickListener(thirdClickHandler);
        }
        // fourthText has no visibility input; only its click listener is ever bound.
        if ((dirtyFlags & 0x88L) != 0) {
            this.fourthText.setOnClickListener(fourthClickHandler);
        }
    }
}
