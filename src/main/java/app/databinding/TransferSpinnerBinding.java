/*
 * Concrete binding for a RelativeLayout holding a Spinner and two TextViews, driven by six
 * variables: an item list, an AccountActions picker model, a selected index, two strings and an
 * enabled flag. Each setter sets its own dirty bit, announces its variable id and requests a
 * rebind. executeBindings then recomputes only the values whose bits are set and writes them to
 * the views. The root layout gets mCallback2 as click listener, and onClick forwards to the picker
 * model's onClicked. One enabled flag switches all three child views together, and each string
 * shows its TextView only when non-empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TransferSpinnerBinding extends app.databinding.FilterBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public TransferSpinnerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransferSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // typeSpinner, emptyText and hintText are the inherited fields those slots fill, and their
        // binding tags are cleared here.
        this.typeSpinner.setTag(null);
        this.emptyText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six variable bits, and every mask in executeBindings
                // includes it, so a full invalidate rewrites every view and attaches the click
                // listener.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one typed setter; a value of the wrong class throws ClassCastException
        // at the cast, and an unknown id returns false.
        if (83 == variableId) {
            setItems((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (85 == variableId) {
            setPickerModel((app.account.AccountActions) variable);
        }
        else if (124 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (136 == variableId) {
            setSortOrder((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setSearchQuery((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Like the other setters, this sets its bit under the lock before requesting the
            // rebind, so the pass that follows sees it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.ArrayList<java.lang.String> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        app.account.AccountActions pickerModelAction = mPickerModel;
        // callback != null
        boolean modelNotNull = false;

        // With no picker model set, a tap on the root does nothing; callbackId is not checked
        // because mCallback2 is the only callback.
        modelNotNull = (pickerModelAction) != (null);
        if (modelNotNull) {
            ((app.account.AccountActions) pickerModelAction).onClicked();
        }
    }
    @Override
    public void setPickerModel(@Nullable app.account.AccountActions PickerModel) {
        this.mPickerModel = PickerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setSortOrder(@Nullable java.lang.String SortOrder) {
        this.mSortOrder = SortOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setSearchQuery(@Nullable java.lang.String SearchQuery) {
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets its bit for a later pass instead of having it dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> items = mItems;
        app.account.AccountActions pickerModel = mPickerModel;
        java.lang.Integer selectedIndex = mSelectedIndex;
        java.lang.String sortOrder = mSortOrder;
        int sortOrderLength = 0;
        java.lang.String searchQuery = mSearchQuery;
        int searchQueryLength = 0;
        boolean searchQueryEmpty = false;
        java.lang.Boolean isEnabled = mIsEnabled;
        int visibilityResultPickerModelViewGoneViewVisible = 0;
        boolean sortOrderEmpty = false;
        int selectedIndexInt = 0;
        boolean isEnablednull = false;
        boolean viewsEnabled = false;
        int hintTextVisibilityMEmptyTextGoneMHintTextVisible = 0;

        // 0x46 covers selectedIndex, pickerModel and full invalidate because bindSpinner takes
        // both values; a null selectedIndex unboxes to 0.
        if ((dirtyFlags & 0x46L) != 0) {
                // read safeUnbox(selectedIndex)
                selectedIndexInt = safeUnbox(selectedIndex);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // A null sortOrder keeps length 0, and sortOrderEmpty holds length > 0, so it is
                // true when text is present. Examples: null or an empty string give GONE, while a
                // value of length 3 gives 3 > 0 and VISIBLE.
                if (sortOrder != null) {
                    // read sortOrder.length()
                    sortOrderLength = sortOrder.length();
                }


                // read (sortOrder.length()) > (0)
                sortOrderEmpty = (sortOrderLength) > (0);
            if((dirtyFlags & 0x48L) != 0) {
                if(sortOrderEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read sortOrderEmpty ? View.VISIBLE : View.GONE
                visibilityResultPickerModelViewGoneViewVisible = ((sortOrderEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // searchQuery follows the same rule for hintText: null or empty hides it, and any
                // non-empty value shows it.
                if (searchQuery != null) {
                    // read searchQuery.length()
                    searchQueryLength = searchQuery.length();
                }


                // read (searchQuery.length()) > (0)
                searchQueryEmpty = (searchQueryLength) > (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(searchQueryEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read searchQueryEmpty ? View.VISIBLE : View.GONE
                hintTextVisibilityMEmptyTextGoneMHintTextVisible = ((searchQueryEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isEnabled counts as enabled, so the views stay usable until a Boolean is set;
        // FALSE turns them off and TRUE turns them back on.
        if ((dirtyFlags & 0x60L) != 0) {

                // read isEnabled == null
                isEnablednull = (isEnabled) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(isEnablednull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEnabled == null ? true : isEnabled
                viewsEnabled = ((isEnablednull) ? (true) : (isEnabled.booleanValue()));
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // Attached only on a full invalidate, as mCallback2 is created once in the
                // constructor and never replaced.
                this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs when items change or on a full invalidate, and the list goes to
            // SpinnerBindingAdapter.setEntries as is, null included.
            app.binding.SpinnerBindingAdapter.setEntries(this.typeSpinner, items);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // One flag governs all three views, so this binding never enables them separately.
                this.typeSpinner.setEnabled(viewsEnabled);
                this.emptyText.setEnabled(viewsEnabled);
                this.hintText.setEnabled(viewsEnabled);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Called whenever either the index or the picker model changes, so the spinner always
            // receives the current pair.
            app.device.BindingAdapters.bindSpinner(this.typeSpinner, selectedIndexInt, pickerModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Text and visibility are set together, so a cleared string both blanks and hides
            // emptyText.
            adapters.TextBindingAdapter.setText(this.emptyText, sortOrder);
            this.emptyText.setVisibility(visibilityResultPickerModelViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            adapters.TextBindingAdapter.setText(this.hintText, searchQuery);
            this.hintText.setVisibility(hintTextVisibilityMEmptyTextGoneMHintTextVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): pickerModel
        flag 2 (0x4L): selectedIndex
        flag 3 (0x8L): sortOrder
        flag 4 (0x10L): searchQuery
        flag 5 (0x20L): isEnabled
    flag mapping end*/
}
