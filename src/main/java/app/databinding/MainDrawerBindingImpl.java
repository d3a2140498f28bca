/*
 * Concrete binding for a main drawer layout built on ContactListBinding3. mapBindings collects ten
 * views; the base class receives three account lists, the avatar, the title, a scroll view, a
 * history tab and a top bar, while this class keeps the root and a title text itself. Setters
 * store listeners or view models and set dirty bits in one shared long under a lock, and
 * executeBindings takes and clears those bits, then updates only the views whose bits are set. The
 * title text follows the display name LiveData of the list view model, observed through local
 * field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

import adapters.TextBindingAdapter;

public class MainDrawerBindingImpl extends ContactListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views at slots 4 to 9 are matched by id and passed to the base class but receive no
        // bindings; slots 1 to 3 come from the layout's own binding tags.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.sliding_pane, 5);
        sViewsWithIds.put(R.id.tab_history, 6);
        sViewsWithIds.put(R.id.list_account1, 7);
        sViewsWithIds.put(R.id.list_account2, 8);
        sViewsWithIds.put(R.id.list_account3, 9);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.TextView mTitleText;
    private long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing the display name LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cc.cans.canscloud.contact.BigContactAvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (cc.cans.canscloud.activities.main.view.MenuTopBarView) bindings[4]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on each view that executeBindings writes to, then setRootTag links this
        // binding to the root.
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.avatar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask in executeBindings, so after this call every
                // view is rebound on the next pass.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted; any other returns false. The setter names differ from the fields
        // they fill: setOnBackClickListener writes onSearchClick and setContactBinding writes
        // searchViewModel.
        if (12 == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setContactBinding((x3.SharedMainViewModel) variable);
        }
        else if (155 == variableId) {
            setListViewModel((app.viewmodel.AccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x2, notifies property observers for id 12 and then schedules
     * a rebind, so the avatar's click listener updates on the next pass.
     */
    public void setOnBackClickListener(android.view.View.OnClickListener OnBackClickListener) {
        this.onSearchClick = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(android.view.View.OnClickListener OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Stores the model without marking any bit or requesting a rebind, and executeBindings never
     * reads searchViewModel.
     */
    public void setContactBinding(x3.SharedMainViewModel ContactBinding) {
        this.searchViewModel = ContactBinding;
    }
    @Override
    public void setListViewModel(app.viewmodel.AccountItem ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the display name LiveData, is observed; changes on any other field
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelTitleChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTitleChange(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock so that changes arriving during the pass set
        // fresh bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClickListener = this.onSearchClick;
        android.view.View.OnClickListener onItemClick = this.onItemClick;
        app.viewmodel.AccountItem listViewModel = this.listViewModel;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;

        // 0x31 combines the LiveData bit 0x1, the list model bit 0x10 and the full bit 0x20. For
        // example, after setListViewModel only 0x10 is set: 0x10 & 0x31 is nonzero so the title is
        // recomputed, while 0x10 & 0x22 and 0x10 & 0x24 are both zero, so neither click listener
        // is reassigned.
        if ((dirtyFlags & 0x31L) != 0) {
            if (listViewModel != null) {
                // read listViewModel.getDisplayName()
                viewModelTitle1 = listViewModel.getDisplayName();
            }
            // This runs even when listViewModel is null; passing null drops any earlier
            // observation in slot 0, so an old model's LiveData no longer updates the title.
            updateLiveDataRegistration(0, viewModelTitle1);


            if (viewModelTitle1 != null) {
                viewModelTitle = viewModelTitle1.getValue();
            }
        }
        // The same mask as above, so the text is written whenever the title was recomputed; it may
        // be null when the model, its LiveData or that LiveData's value is null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.mTitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The avatar receives the listener read from onSearchClick, which
            // setOnBackClickListener wrote.
            this.avatar.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.title.setOnClickListener(onItemClick);
        }
    }
}
