/*
 * Binds one contact row: the name text shows the ContactItem's displayed value, and a tap on the
 * avatar goes through a ClickHandler back into onClick, which asks the current item to edit its
 * value. Setting the item or invalidating writes a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and applies only the
 * work they select. Bit 0x1 marks a new item and bit 0x2 a full refresh.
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

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import phonebook.ContactItem;

public class ContactCellBinding2 extends ItemViewModelBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView avatarImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ContactCellBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back: 0 is the root, 1 the name text and 2 the avatar. This layout
        // declares no includes and no id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // The listener is created once and never replaced. invalidateAll() marks 0x2, the only bit under which
        // executeBindings() attaches it.
        invalidateAll();
    }

    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        ContactItem itemViewModel = this.itemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        // With no item bound the tap does nothing.
        if (itemViewModelJavaLangObjectNull) {
            itemViewModel.editValue();
        }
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
            // This assigns rather than ORs, so any pending 0x1 is replaced. That loses nothing,
            // because the text step tests 0x3 and so also runs under 0x2.
            mDirtyFlags = 0x2L;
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
        // 44 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (44 == variableId) {
            setViewModel((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactItem ViewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // item.
        this.itemViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        ContactItem itemViewModel = this.itemViewModel;
        java.lang.String itemViewModelDisplayedValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (itemViewModel != null) {
                // read itemViewModel.displayedValue
                itemViewModelDisplayedValue = itemViewModel.getDisplayedValue();
            }
        }
        // Example: after only setViewModel, dirtyFlags is 0x1. The text is refreshed, to null when
        // the item is null, but the avatar listener is left alone because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameText, itemViewModelDisplayedValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarImage.setOnClickListener(this.clickListener);
        }
    }
}
