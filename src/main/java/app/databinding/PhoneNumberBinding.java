/*
 * Binds a phone-number row with a fixed label, the entry's phone number text and an image used as
 * a button. The constructor creates a ClickHandler with this binding and source id 1 and attaches
 * it to the image on the first pass. Clicks arrive in onClick, which asks the current entry to
 * notify that its number changed. Later entry changes only redo the number text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import phonebook.PhonebookEntry;
import cc.cans.canscloud.R;

public class PhoneNumberBinding extends ItemEmptyBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. All four views come from layout tags, with the root at index
        // 0.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final View.OnClickListener mCallback1;

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means nothing here is observed; the number is read once per pass.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The callback is created before invalidateAll so it exists when the first pass attaches
        // it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the full pass that sets the label and the click listener; no later setter
            // sets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is handled; any other id returns false.
        if (44 == variableId) {
            setItem((PhonebookEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(PhonebookEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the phone number, and only that.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Neither sourceId nor the clicked view is consulted, so any click routed here acts on the
     * current entry. mItem is read once into a local, so the null test and the call use the same
     * reference.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        PhonebookEntry item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        // With no entry set, a click does nothing.
        if (itemJavaLangObjectNull) {
            item.notifyNumberChanged();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhonebookEntry item = mItem;
        String itemGetPhoneNumber = null;

        // 0x3 covers an entry change or a full pass. A null entry gives null text, which is passed
        // to TextBindingAdapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getPhoneNumber()
                    itemGetPhoneNumber = item.getPhoneNumber();
                }
        }
        // This block runs only on the full pass from invalidateAll. Later setItem calls set 0x1
        // alone and skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            // read @string/phone_number
            TextBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.phone_number));
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, itemGetPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
