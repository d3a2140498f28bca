/*
 * Binds a contact detail row whose title shows the name of the item's phone type and whose
 * subtitle shows its displayed value. setViewModel stores the ContactItem, sets bit 1 and requests
 * a rebind, and executeBindings reads the item's fields at that point. One click handler is
 * attached during a full invalidation. It reads the current item when clicked and calls
 * callAddress on it, so it keeps working after the item changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import phonebook.ContactItem;
import phonebook.PhonebookType;

public class TitleSubtitleBinding extends ItemBaseBinding implements callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LinearLayout linearLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * Built once in the constructor with source id 1 and this binding as its callback.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is a new item and bit 2 is a full invalidation.
     */
    private long mDirtyFlags;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Four slots: 0 is the root, 1 the clickable inner LinearLayout, 2 the title and 3 the
        // subtitle.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 0 means the item is not observed. A change inside the item shows only
        // after another setViewModel call or a full invalidation.
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.linearLayout = (LinearLayout)bindings[1];
        this.linearLayout.setTag((Object)null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView)bindings[3];
        this.subtitleView.setTag((Object)null);
        this.setRootTag(root);
        this.clickListener = new callback.ClickHandler(this, 1);
        // Bit 2, set by invalidateAll, makes the first bind attach the click listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        // Variable id 44 is the only id accepted; any other returns false.
        if (44 == variableId) {
            handled = true;
            this.setViewModel((ContactItem)object);
        }

        return handled;
    }

    public void setViewModel(ContactItem viewModel) {
        this.mContactItem = viewModel;
        synchronized(this) {
            // Bit 1 makes the next bind read the phone type name and the displayed value again.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ContactItem viewModel = this.mContactItem;
        // A click before an item is set, or after it is set to null, does nothing.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.callAddress();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the snapshot and clears it under the lock, so a setViewModel call during the
            // bind sets bit 1 again for the next pass.
            this.mDirtyFlags = 0L;
        }

        ContactItem viewModel = this.mContactItem;
        // 3 is 2 plus 1: a full bind or a new item.
        long viewModelChanged = dirtyFlags & 3L;
        String typeName = null;
        String displayedValue;

        if (viewModelChanged != 0L) {
            PhonebookType phoneType;
            if (viewModel != null) {
                phoneType = viewModel.getPhoneType();
                displayedValue = viewModel.getDisplayedValue();
            } else {
                displayedValue = null;
                phoneType = null;
            }

            // A null item or a null phone type leaves the title text null; a null item also clears
            // the subtitle.
            if (phoneType != null) {
                typeName = phoneType.getName();
            }
        } else {
            displayedValue = null;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Attached only during a full invalidation; the handler looks up the item itself, so a
            // new item needs no new listener.
            this.linearLayout.setOnClickListener(this.clickListener);
        }
        if (viewModelChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, typeName);
            TextViewBindingAdapter.setText(this.subtitleView, displayedValue);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
