/*
 * Binding for a navigation row with an icon, a title text and a clickable layout, built on
 * ItemDetailBinding. Three of its six variables (icon, title, back listener) set a dirty bit, fire
 * notifyPropertyChanged and request a rebind. executeBindings then takes and clears the mask under
 * the lock and pushes only the values whose bit, or the 0x40 invalidate-all bit, is set. The other
 * three setters only store their value, so changing one of them alone refreshes no view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import x3.SharedMainViewModel;
import cc.cans.canscloud.R;

public class ImageNavBinding extends ItemDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_next, 4);
        // The two mapped ids take slots 4 and 5; slots 0 to 3 are filled from tagged views, so
        // mapBindings needs an array of 6.
        sViewsWithIds.put(R.id.view, 5);
    }

    private final LinearLayout mRootLayout;
    /**
     * Dirty bits: 0x1 icon, 0x8 title, 0x10 back listener, 0x40 invalidate all; -1 marks
     * everything pending until the first rebind.
     */
    private long mDirtyFlags = -1L;


    public ImageNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setIconDrawable((Drawable) variable);
        }

        else if (68 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (88 == variableId) {
            setNextListener((View.OnClickListener) variable);
        }
        else if (147 == variableId) {
            setTitleText((String) variable);
        }

        else if (96 == variableId) {
            setBackListener((View.OnClickListener) variable);
        }

        else if (156 == variableId) {
            setItemModel((SharedMainViewModel) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.mEnabled = VisibleFlag;
    }
    /**
     * The dirty bit is set under the lock before requestRebind, so executeBindings, which reads
     * and clears the mask under the same lock, sees the change.
     */
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setNextListener(@Nullable View.OnClickListener NextListener) {
        this.mOnActionClickListener = NextListener;
    }


    public void setBackListener(@Nullable View.OnClickListener BackListener) {
        this.mOnClickListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public void setItemModel(@Nullable SharedMainViewModel ItemModel) {
        this.mDetailModel = ItemModel;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the mask under the lock means a setter that runs during
            // this pass adds its bit to a fresh mask and gets its own rebind.
            mDirtyFlags = 0;
        }
        Drawable iconDrawable = mIconDrawable;
        String titleText = mTitleText;
        View.OnClickListener backListener = mOnClickListener;

        // Each mask pairs one field bit with 0x40, so after invalidateAll (mask 0x40) every view
        // is refreshed, while a single setter refreshes only its own view. For example, a title
        // change leaves 0x08, and 0x48 & 0x08 = 8 is non-zero, so only valueText is updated.
        long dirtyFlagsAndIconDrawableAndAndroidDatabindingCollectionsNullIconDrawable1L = (dirtyFlags & 0x41L);
        long dirtyFlagsAndTitleText8L = (dirtyFlags & 0x48L);
        long dirtyFlagsAndBackListener10L = (dirtyFlags & 0x50L);


        if ((dirtyFlagsAndIconDrawableAndAndroidDatabindingCollectionsNullIconDrawable1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, iconDrawable);
        }

        if ((dirtyFlagsAndBackListener10L) != 0) {
            // The back listener goes on the LinearLayout from slot 1, which is a different view
            // from the slot-0 layout handed to the parent.
            mRootLayout.setOnClickListener(backListener);
        }

        if (dirtyFlagsAndTitleText8L != 0) {
            TextViewBindingAdapter.setText(this.valueText, titleText);
        }

    }

    private ImageNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (View) bindings[5]
        );
        // Tags on the bound views are cleared after the parent stores the views, since mapBindings
        // has already used the tags to fill the array.
        this.leftIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
