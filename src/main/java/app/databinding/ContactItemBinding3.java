/*
 * Binds one contact detail row to a ContactItem: a title showing the displayed value, a primary
 * text showing the phone type's name, a secondary text shown only while the item is selected, and
 * two image buttons. No LiveData is observed, so the row refreshes only when setPresenter or
 * invalidateAll marks it dirty and requests a rebind. Both buttons share one callback path,
 * onClick, which uses the source id to call either copyValue or callAddress on the current item.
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
import phonebook.PhonebookType;

@SuppressWarnings("unchecked")
public class ContactItemBinding3 extends DetailTextBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView mNextButton;
    @NonNull
    private final ImageView mPrevButton;
    @NonNull
    private final TextView mTitle;
    @Nullable
    private final View.OnClickListener mNextCallback;
    @Nullable
    private final View.OnClickListener mPrevCallback;

    /**
     * Bit 0x1 means a new item was set and bit 0x2 a full invalidation; the initial all-ones value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the primary text, 2 the secondary text, 3 the title, 4 the
        // previous button, 5 the next button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 0 tells the parent that no observable slots are used, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        this.primaryText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mPrevButton = (ImageView) bindings[4];
        this.mPrevButton.setTag(null);
        this.mNextButton = (ImageView) bindings[5];
        this.mNextButton.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Source ids link each button to a branch in onClick: 2 for the next button and 1 for the
        // previous button.
        mNextCallback = new ClickHandler(this, 2);
        this.mPrevCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is handled; any other id returns false.
        if (44 == variableId) {
            setPresenter((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	public void setPresenter(@Nullable ContactItem Presenter) {
		mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                String presenterPhoneTypeName = null;
        ContactItem presenter = mPresenter;
        int presenterSelectedViewGONEViewVISIBLE = 0;
        PhonebookType presenterPhoneType = null;
        boolean presenterSelected = false;
        String presenterDisplayedValue = null;

                // 0x3 covers both bits, so any pending change re-reads all three item properties;
                // a null item leaves them null or false.
                if ((dirtyFlags & 0x3L) != 0) {

                        presenterDisplayedValue = null;
                        presenterPhoneType = null;
                        presenterSelected = false;
                        if (presenter != null) {
                            presenterPhoneType = presenter.getPhoneType();
                            presenterSelected = presenter.getSelected();
                            presenterDisplayedValue = presenter.getDisplayedValue();
                        }


                        if((dirtyFlags & 0x3L) != 0) {
                            if(presenterSelected) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
                        if (presenterPhoneType != null) {
                            presenterPhoneTypeName = presenterPhoneType.getName();
                        }


                        // Example: selected true gives View.VISIBLE for the secondary text, and
                        // false gives View.GONE.
                        presenterSelectedViewGONEViewVISIBLE = ((presenterSelected) ? (View.VISIBLE) : (View.GONE));
                }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null phone type leaves the name null, and that null is passed to the primary text.
            TextBindingAdapter.setText(this.primaryText, presenterPhoneTypeName);
            TextBindingAdapter.setText(this.mTitle, presenterDisplayedValue);
            this.secondaryText.setVisibility(presenterSelectedViewGONEViewVISIBLE);
        }
        // The listeners never change, so they are attached only on a full invalidation; setting a
        // new item does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mPrevButton.setOnClickListener(mPrevCallback);
            this.mNextButton.setOnClickListener(mNextCallback);
        }
    }
    @Override
    public final void onClick(int sourceId , View view) {
        boolean presenterJavaLangObjectNull_1 = false;
        // The item is read at click time, so a click after setPresenter acts on the newest item;
        // with no item set, a click does nothing.
        ContactItem presenter = mPresenter;
        boolean presenterJavaLangObjectNull_2 = false;



        switch(sourceId) {
            case 2: {

                presenterJavaLangObjectNull_2 = (presenter) != (null);
                if (presenterJavaLangObjectNull_2) {


                    presenter.callAddress();
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull_1 = (presenter) != (null);
                if (presenterJavaLangObjectNull_1) {


                    presenter.copyValue();
                }
                break;
            }
        }
    }
}
