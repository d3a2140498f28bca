/*
 * Binds a search screen with title and subtitle texts, a text input inside a tag-search layout, a
 * clear icon and a recycler view. The text input is two-way: executeBindings copies the model's
 * search-query LiveData into the field, and textChangeListener copies edits back into that
 * LiveData. That change returns here through onSearchTextChanged as dirty bit 0x1. Four click
 * listeners, each set by its own setter, own one dirty bit apiece, so changing one reattaches only
 * its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.contacts.TagsViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchBinding2 extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views at indices 5 to 10 are found by id. Indices 0 to 4 come from layout tags, giving
        // the count of 11.
        sViewsWithIds.put(cc.cans.canscloud.R.id.top_bar, 5);
        sViewsWithIds.put(cc.cans.canscloud.R.id.title, 6);
        sViewsWithIds.put(cc.cans.canscloud.R.id.tag_search, 7);
        sViewsWithIds.put(cc.cans.canscloud.R.id.textSearch, 8);
        sViewsWithIds.put(cc.cans.canscloud.R.id.view, 9);
        sViewsWithIds.put(cc.cans.canscloud.R.id.recycleView, 10);
    }

    // writes the edited text back into the search model
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // This runs on each text change reported by the watcher attached in executeBindings. If
        // the model or its LiveData is null, the edit is dropped. Otherwise setValue stores it,
        // which for MutableLiveData must happen on the main thread.
        @Override
        public void onChange() {
            // Inverse of searchModel.searchText
            String searchInputTextString = TextBindingAdapter.getTextString(searchInput);
            // mSearchModel is read at change time, so edits go to whichever model is current.
            TagsViewModel searchModel = mSearchModel;
            boolean searchModelSearchTextNotNull = false;
            MutableLiveData<String> androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText = null;

                if (searchModel != null) {
                    // read searchModel.searchText
                    androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText = searchModel.getSearchQuery();

                    searchModelSearchTextNotNull = (androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText) != (null);
                    if (searchModelSearchTextNotNull) {
                        androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText.setValue(searchInputTextString);
                    }
                }
        }
    };

    // views
    private final ImageView mboundView4;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observer slot used by the search-query LiveData.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextInputEditText) bindings[3]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[7]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (View) bindings[9]
        );
        // Tags are cleared on the views this binding writes to. The top bar, title, tag-search,
        // text-search, view and list views are only looked up.
        this.searchLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
            // 0x40 is set only here. It is the one bit that attaches the text watcher, and it is
            // also in every other mask, so a full pass applies everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(MutableLiveData<String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The setter names differ from the fields they fill: setOnDismissClick stores
        // mOnBackClickListener, setOnApplyClick stores mOnSearchClickListener, and
        // setOnToggleClick stores mOnFilterClickListener. Ids 22, 140, 115, 106 and 155 are
        // accepted; anything else returns false.
        if (22 == variableId) {
            setOnDismissClick((View.OnClickListener) variable);
        }
        else if (140 == variableId) {
            setOnToggleClick((View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setOnApplyClick((View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setOnClearClick((View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setViewModel((TagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDismissClick(View.OnClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOnClearClick(View.OnClickListener OnClearClickListener) {
        this.mOnClearClickListener = OnClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setOnApplyClick(View.OnClickListener OnSearchClickListener) {
        this.mOnSearchClickListener = OnSearchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setOnToggleClick(View.OnClickListener OnFilterClickListener) {
        this.mOnFilterClickListener = OnFilterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TagsViewModel ViewModel) {
        this.mSearchModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass fetch the query LiveData from the new model and move
            // the observer onto it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onBackClickListenerJavaLangObjectNull = mOnBackClickListener;
        View.OnClickListener onFilterClickListenerJavaLangObjectNull = mOnFilterClickListener;
        String searchModelSearchTextGet = null;
        View.OnClickListener onClearClickListenerJavaLangObjectNull = mOnClearClickListener;
        View.OnClickListener onSearchClickListenerJavaLangObjectNull = mOnSearchClickListener;
        LiveData<String> androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText = null;
        TagsViewModel searchModel = mSearchModel;

        // 0x61 covers the query bit (0x1), the model bit (0x20) and a full pass (0x40). Listener
        // bits alone skip this read.
        if ((dirtyFlags & 0x61L) != 0) {
                if (searchModel != null) {
                    // read SearchModel.searchText
                    androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText = searchModel.getSearchQuery();
                }
                // This moves the slot-0 observer to the current model's LiveData; a null model or
                // LiveData clears it.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText);

                if (androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText != null) {
                    // read SearchModel.searchText.get()
                    searchModelSearchTextGet = androidxLifecycleMutableLiveDataJavaLangStringSearchModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 is the back bit plus a full pass; the back listener goes on titleText.
            this.titleText.setOnClickListener(onBackClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The search listener (bit 0x8) is attached to subtitleText.
            this.subtitleText.setOnClickListener(onSearchClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The filter listener (bit 0x4) is attached to the text input itself.
            this.searchInput.setOnClickListener(onFilterClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // For example, a query LiveData holding "abc" writes "abc" into the field. A null
            // model or LiveData writes null.
            TextBindingAdapter.setText(this.searchInput, searchModelSearchTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs only on the full pass, so the watcher is attached once. The same
            // textChangeListener instance is reused for the binding's lifetime.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is the clear bit (0x10) plus a full pass; the clear listener goes on the icon
            // at index 4.
            this.mboundView4.setOnClickListener(onClearClickListenerJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchModel.searchText
        flag 1 (0x2L): onBackClickListener
        flag 2 (0x4L): onFilterClickListener
        flag 3 (0x8L): onSearchClickListener
        flag 4 (0x10L): onClearClickListener
        flag 5 (0x20L): searchModel
        flag 6 (0x40L): null
    flag mapping end*/
}
