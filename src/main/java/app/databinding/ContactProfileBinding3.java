/*
 * Holds the views of a profile header, and its only view binding is the next-click listener on the
 * LinearLayout held in root. Eight variables are accepted, but only setNextClickListener marks a
 * bit (0x20) and requests a rebind. invalidateAll sets 0x100, and executeBindings acts when either
 * bit is present after taking and clearing the flags under the lock.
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

import cc.cans.canscloud.contact.BigContactAvatarView;

import app.account.AccountListViewModel;
import x3.SharedMainViewModel;

public class ContactProfileBinding3 extends BigContactDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 6. Together with the tagged slots 0 and 1, that makes the
        // 7 slots mapped in the constructor.
        sViewsWithIds.put(cc.cans.canscloud.R.id.profile, 2);
        sViewsWithIds.put(cc.cans.canscloud.R.id.extension, 3);
        sViewsWithIds.put(cc.cans.canscloud.R.id.description, 4);
        sViewsWithIds.put(cc.cans.canscloud.R.id.next, 5);
        sViewsWithIds.put(cc.cans.canscloud.R.id.view, 6);
    }

    // views
    @NonNull
    private final LinearLayout root;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ContactProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent as detailsLayout and slots 2 to 6 go to it as its other views.
        // The 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[5], (BigContactAvatarView) bindings[2], (View) bindings[6]);
        this.detailsLayout.setTag(null);
        // root is slot 1, not slot 0, and this view is the one executeBindings gives the
        // next-click listener. setRootTag below takes the root parameter.
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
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
            // 0x100 lies inside the 0x120 mask, so a full refresh reapplies the listener even when
            // it is null.
            mDirtyFlags = 0x100L;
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
        // Any id outside the eight listed returns false. A known id returns true even when its
        // setter only stores the value.
        if (71 == variableId) {
            setAvatar((Drawable) variable);
        }
        else if (68 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setProfileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setNextClickListener((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setContactListViewModel((SharedMainViewModel) variable);
        }
        else if (155 == variableId) {
            setLabelViewModel((AccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the plain setters below it store into the parent's fields without setting a
     * dirty bit or calling requestRebind(), and executeBindings() reads none of them.
     */
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.verifiedFlag = IsVisible;
    }
    public void setAvatar(@Nullable Drawable Avatar) {
        this.placeholderDrawable = Avatar;
    }
    public void setName(@Nullable java.lang.String Name) {
        this.displayName = Name;
    }
    public void setProfileClickListener(@Nullable android.view.View.OnClickListener ProfileClickListener) {
        this.primaryClickListener = ProfileClickListener;
    }
    public void setNextClickListener(@Nullable android.view.View.OnClickListener NextClickListener) {
        // Stored as secondaryClickListener; bit 0x20 makes the next pass put it on root.
        this.secondaryClickListener = NextClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setEmail(@Nullable java.lang.String Email) {
        this.subtitle = Email;
    }
    public void setLabelViewModel(@Nullable AccountListViewModel LabelViewModel) {
        this.avatarInfo = LabelViewModel;
    }
    public void setContactListViewModel(@Nullable SharedMainViewModel ContactListViewModel) {
        this.clickModel = ContactListViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;

        // Example: after only setNextClickListener, dirtyFlags is 0x20 and 0x20 & 0x120 is
        // nonzero, so the listener is set. A plain setter such as setName adds no bit, so on its
        // own it never reaches this step.
        if ((dirtyFlags & 0x120L) != 0) {
            this.root.setOnClickListener(secondaryClickListener);
        }
    }
}
