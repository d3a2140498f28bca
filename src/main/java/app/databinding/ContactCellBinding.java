/*
 * Binds a contact row whose root RelativeLayout receives the click listener. The avatar,
 * right-hand container, checkbox and phone number views are found by id and handed to
 * ItemSelectBinding. setVariable routes three variable ids to setters, but only setClickListener
 * sets a dirty bit and requests a rebind; executeBindings then applies that listener to the root.
 * Position and contact model are just stored into inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class ContactCellBinding extends ItemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;

    public ContactCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false. The casts take slots 1, 3, 4 and 2 to follow the
        // parent constructor's parameter order, not the index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, inside the 0x9 mask, so the first pass sets the root listener even
                // if setClickListener was never called.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 101 and 155 go to the three setters; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (31 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setContactModel((phonebook.ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Writes the inherited badgeCount field only; it sets no flag, requests no rebind, and
        // executeBindings does not read it.
        this.badgeCount = Position;
    }
    public void setContactModel(@Nullable phonebook.ContactItem ContactModel) {
        // Writes the inherited itemModel field only, with no flag and no rebind, like setPosition.
        this.itemModel = ContactModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x9 combines bit 0 (listener changed) and bit 3 (full invalidate). For example, after
        // setClickListener the flags are 0x1, and 0x1 & 0x9 = 0x1, so the current listener,
        // possibly null, is set on the root.
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootLayout2.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
