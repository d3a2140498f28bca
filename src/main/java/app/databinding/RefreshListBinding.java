/*
 * Binds a searchable blocked-number list screen to a BlockedNumbersViewModel and a
 * SharedMainViewModel. Eight LiveData values from the two models are observed at indexes 0 to 7.
 * They drive the text, enabled state and visibility of the search field, title, count text, empty
 * text, list and top bar. The search field also writes typed text back to the number LiveData
 * through refreshWatcher. Setters and observers only OR bits into mDirtyFlags and request a
 * rebind, and executeBindings snapshots those bits and updates only views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.TextBindingAdapter;
import app.viewmodel.BlockedNumbersViewModel;
import cc.cans.canscloud.R;
import x3.SharedMainViewModel;
import phonebook.ContactItem;

/**
 * Dirty bits: 1 to 128 are LiveData indexes 0 to 7 (1 selected count, 2 content visible, 4 empty
 * visible, 8 number, 16 select contact, 32 list visibility, 64 network flag, 128 unblock visible).
 * 256 is the item click listener, 8192 the shared view model, 16384 the search click listener,
 * 32768 the list model and 65536 a full rebind.
 */
public class RefreshListBinding extends SearchListBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView emptyTextView;
    private final LinearLayout contentLayout;
    private final View topBarView;

    // Writes the text typed into the search field back to the view model.
    private InverseBindingListener refreshWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchInputString = TextBindingAdapter.getTextString(searchInput);
            BlockedNumbersViewModel blockedNumbersViewModel = contactListModel;
            // Does nothing when no list model is bound. Setting the number LiveData fires its
            // observer at index 3 (bit 8), so the next bind sets searchInput to the same text.
            if (blockedNumbersViewModel != null) {
                MutableLiveData<String> searchInputLive = blockedNumbersViewModel.getNumberLive();
                if (searchInputLive != null) {
                    searchInputLive.setValue(searchInputString);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 65536.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 65536, so all views,
            // listeners and the watcher are bound again.
            this.mDirtyFlags = 65536L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateLiveDataRegistration index. Index 6 carries the shared view
        // model's network flag and the others carry the list model's LiveData. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchField((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeRefreshingField((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeLoadingField((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeTitleField((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeHintField((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeCountField((MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeEnabledField((MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeVisibleField((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchField(MutableLiveData<String> field, int fieldId) {
        // Only fieldId 0, a change of the LiveData itself, sets a bit; each handler below follows
        // the same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRefreshingField(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingField(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleField(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHintField(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCountField(MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEnabledField(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVisibleField(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object source) {
        boolean variableSet = false;
        // Eight variable ids are accepted and any other id returns false. Ids 51, 15, 46 and 44 go
        // to setters that only store a field.
        if (13 == variableId) {
            variableSet = true;
            this.setItemClickListener((android.view.View.OnClickListener) source);
        } else if (51 == variableId) {
            variableSet = true;
            this.setSettingsListener((android.view.View.OnClickListener) source);
        } else if (15 == variableId) {
            variableSet = true;
            this.setNavigationListener((android.view.View.OnClickListener) source);
        } else if (46 == variableId) {
            variableSet = true;
            this.setBackListener((android.view.View.OnClickListener) source);
        } else if (44 == variableId) {
            variableSet = true;
            this.setContactModel((ContactItem) source);
        } else if (131 == variableId) {
            variableSet = true;
            this.setViewModel((SharedMainViewModel) source);
        } else if (151 == variableId) {
            variableSet = true;
            this.setSearchClickListener((android.view.View.OnClickListener) source);
        } else if (155 == variableId) {
            variableSet = true;
            this.setContactListModel((BlockedNumbersViewModel) source);
        }

        return variableSet;
    }

    @Override
    public void setItemClickListener(android.view.View.OnClickListener clickListener) {
        this.onItemClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SharedMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSearchClickListener(android.view.View.OnClickListener clickListener) {
        // Bit 16384 together with 65536 forms mask 81920, which reattaches the countText click
        // listener.
        this.onCancelClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setContactListModel(BlockedNumbersViewModel contactListModel) {
        // Bit 32768 is in every list-model mask (each contains 98304 = 65536 + 32768), so a new
        // list model re-registers all seven of its LiveData observers.
        this.contactListModel = contactListModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * Stores the listener only; no dirty bit is set and no rebind is requested.
     */
    public void setNavigationListener(android.view.View.OnClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * As with the setter above, the item is stored with no dirty bit and no rebind.
     */
    public void setContactModel(ContactItem contactModel) {
        this.chatListModel = contactModel;
    }

    public void setBackListener(android.view.View.OnClickListener listener) {
        this.onSearchClickListener = listener;
    }

    public void setSettingsListener(android.view.View.OnClickListener listener) {
        this.onRefreshClickListener = listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int databinding_searchIconVisibility = 0;
        int databinding_topBarViewVisibility = 0;
        String databinding_emptyTextView = null;
        String databinding_searchInput = null;
        String databinding_titleText = null;
        boolean databinding_emptyTextViewEnabled = false;
        boolean databinding_countTextEnabled = false;
        int databinding_contactListVisibility = 0;
        boolean databinding_titleTextEnabled = false;
        android.view.View.OnClickListener onItemClickListener = this.onItemClickListener;
        SharedMainViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener onCancelClickListener = this.onCancelClickListener;
        BlockedNumbersViewModel contactListModel = this.contactListModel;
        // 73792 = 65536 + 8192 + 64: a full rebind, a new shared model, or a change of the network
        // flag LiveData.
        long networkFlags = dirtyFlags & 73792L;
        LiveData liveData;
        if (networkFlags != 0L) {
            if (viewModel != null) {
                liveData = viewModel.getNetworkFlag();
            } else {
                liveData = null;
            }

            // Registered at index 6. Its changes reach onChangeEnabledField and set bit 64.
            this.updateLiveDataRegistration(6, liveData);
            boolean networkFlag = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (networkFlags != 0L) {
                if (networkFlag) {
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 524288L;
                }
            }

            // Worked example: a true flag gives searchIcon 0 (VISIBLE) and topBarView 4
            // (INVISIBLE). A false or null flag gives 8 (GONE) to both.
            databinding_topBarViewVisibility = 8;
            databinding_searchIconVisibility = networkFlag ? 0 : 8;
            if (networkFlag) {
                databinding_topBarViewVisibility = 4;
            }
        }

        // 81920 = 65536 + 16384: a full rebind or a new search click listener.
        long cancelClickFlags = dirtyFlags & 81920L;
        // 98495 is 65536 + 32768 plus bits 1 to 32 and 128, so it matches whenever any list-model
        // input changed. Each inner block then checks 98304 plus its own bit.
        if ((dirtyFlags & 98495L) != 0L) {
            if ((dirtyFlags & 98305L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getSelectedCountLive();
                } else {
                    liveData = null;
                }

                // Registering null drops the observer left on a previous list model. The string
                // value becomes emptyTextView's text.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    databinding_emptyTextView = (String) liveData.getValue();
                }
            }

            if ((dirtyFlags & 98306L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getContentVisible();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(1, liveData);
                // safeUnbox maps a missing model or a null value to false; the result sets
                // countText's enabled state.
                databinding_countTextEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }

            if ((dirtyFlags & 98308L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getEmptyVisible();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(2, liveData);
                databinding_emptyTextViewEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }

            if ((dirtyFlags & 98312L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getNumberLive();
                } else {
                    liveData = null;
                }

                // refreshWatcher writes to this same LiveData, so typed text comes back here as
                // searchInput's text.
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    databinding_searchInput = (String) liveData.getValue();
                }
            }

            if ((dirtyFlags & 98320L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getSelectContactLive();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    databinding_titleText = (String) liveData.getValue();
                }
            }

            if ((dirtyFlags & 98336L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getListVisibility();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(5, liveData);
                // A null Integer becomes 0, which setVisibility treats as VISIBLE.
                databinding_contactListVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }

            if ((dirtyFlags & 98432L) != 0L) {
                if (contactListModel != null) {
                    liveData = contactListModel.getUnblockVisible();
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(7, liveData);
                // Sets titleText's enabled state; a null value becomes false.
                databinding_titleTextEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
        }

        // 65792 = 65536 + 256: the listener is reattached on a full rebind or when the item click
        // listener is replaced.
        if ((dirtyFlags & 65792L) != 0L) {
            this.searchIcon.setOnClickListener(onItemClickListener);
        }

        if ((dirtyFlags & 73792L) != 0L) {
            this.searchIcon.setVisibility(databinding_searchIconVisibility);
            this.topBarView.setVisibility(databinding_topBarViewVisibility);
        }

        if ((dirtyFlags & 98336L) != 0L) {
            this.contactList.setVisibility(databinding_contactListVisibility);
        }

        if ((dirtyFlags & 98308L) != 0L) {
            this.emptyTextView.setEnabled(databinding_emptyTextViewEnabled);
        }

        if ((dirtyFlags & 98305L) != 0L) {
            TextBindingAdapter.setText(this.emptyTextView, databinding_emptyTextView);
        }

        if ((dirtyFlags & 98312L) != 0L) {
            TextBindingAdapter.setText(this.searchInput, databinding_searchInput);
        }

        // The watcher is attached only on a full rebind, so later text changes do not attach it
        // again.
        if ((dirtyFlags & 65536L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.refreshWatcher);
        }

        if ((dirtyFlags & 98432L) != 0L) {
            this.titleText.setEnabled(databinding_titleTextEnabled);
        }

        if ((dirtyFlags & 98320L) != 0L) {
            TextBindingAdapter.setText(this.titleText, databinding_titleText);
        }

        if (cancelClickFlags != 0L) {
            this.countText.setOnClickListener(onCancelClickListener);
        }

        if ((dirtyFlags & 98306L) != 0L) {
            this.countText.setEnabled(databinding_countTextEnabled);
        }
    }

    /**
     * bindings has 11 slots. Slots 8, 9 and 10 (refresh, top bar, no data) are located by id
     * through sViewsWithIds and their tags are not cleared here. The superclass receives slots 1,
     * 6, 10, 8, 3, 5, 9 and 7, and this class keeps 0, 2 and 4.
     */
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (ImageView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[10], (SwipeRefreshLayout) bindings[8], (EditText) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[7]);
        this.searchIcon.setTag(null);
        this.contactList.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.topBarView = (View) bindings[2];
        this.topBarView.setTag(null);
        this.emptyTextView = (TextView) bindings[4];
        this.emptyTextView.setTag(null);
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Each entry pairs a view id with its slot in the bindings array, for views that carry no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.no_data, 10);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count passed to mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
}
