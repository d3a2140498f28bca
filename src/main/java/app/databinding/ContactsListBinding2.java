/*
 * Binds the contacts list screen: a root RelativeLayout with a title text, an included generic
 * header, a RecyclerView and the fast scroller views. The contacts view model supplies a search
 * results LiveData. executeBindings registers on that LiveData and shows the title only while the
 * list is empty. Setting the contacts view model or the retry listener sets a dirty bit and
 * requests a rebind. LiveData updates arrive through onFieldChange and set their own bit. The
 * included header binding is invalidated, given the lifecycle owner and executed with this one,
 * and it counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import app.contacts.ContactViewModel;
import contacts.ContactsViewModel;

import x3.SharedMainViewModel;

import java.util.ArrayList;

// This class depends upon generic_list_header.xml being present
public class ContactsListBinding2 extends FastScrollListBinding {

    /**
     * Describes the single included layout, generic_list_header, placed inside root slot 0 and
     * stored at bindings index 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 4, 5 and 6 for the list, the fast scroller and its thumb.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;
    private final TextView titleView;

    /**
     * Pending change bits. 1 is a header change, 2 a new search results value, 4 a new contacts
     * view model, 16 a new retry listener and 64 a full invalidation.
     */
    private long mDirtyFlags;

    public ContactsListBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a seven slot array from the view tree, and the slot order must match
        // the casts in the private constructor.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactsListBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The two observed local fields are slot 0, the included header binding, and slot 1, the
        // search results LiveData, matching onFieldChange.
        super(component, root, 2, (LinearLayout)bindings[1], (RecyclerView)bindings[4], (FastScrollerView)bindings[5], (FastScrollerThumbView) bindings[6], (TitleTextBinding)bindings[3]);
        this.mDirtyFlags = -1L;
        this.retryLayout.setTag((Object)null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag((Object)null);
        // Registers the included header as a contained binding so the header is tied to this
        // binding's lifecycle and rebinds.
        this.setContainedBinding(this.header);
        this.setRootTag(root);
        // Replaces the -1 set above with the full invalidation bit and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits; otherwise the answer comes from the
        // header.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }

        // Invalidating the header as well makes a full rebind refresh the included title layout.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onHeaderChanged((TitleTextBinding)object, fieldId);
            case 1:
                return this.onListChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included header observe its LiveData with the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        // Any id that is not listed returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (131 == variableId) {
            handled = true;
            this.setContactsViewModel((SharedMainViewModel)object);
        } else if (51 == variableId) {
            handled = true;
            this.setClickListener((View.OnClickListener)object);
        } else if (91 == variableId) {
            handled = true;
            this.setRetryClickListener((View.OnClickListener)object);
        } else if (155 == variableId) {
            handled = true;
            this.setHeaderViewModel((ContactsViewModel)object);
        }

        return handled;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.clickListener = listener;
    }

    @Override
    public void setRetryClickListener(View.OnClickListener listener) {
        this.retryClickListener = listener;
        synchronized(this) {
            // Bit 16 makes the next executeBindings attach the listener to the retry layout again.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setContactsViewModel(SharedMainViewModel viewModel) {
        this.contactsViewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes the next bind read the search results from the new view model and move
            // the LiveData registration to them.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setHeaderViewModel(ContactsViewModel header) {
        // Only stores the header view model; no rebind follows.
        this.headerViewModel = header;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during the bind sets
            // its bit again for the next pass and the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SharedMainViewModel viewModel = this.contactsViewModel;
        View.OnClickListener retryListener = this.retryClickListener;

        int titleVisibility = 0;
        // 70 is 64 plus 4 plus 2: a full invalidation, a new view model or a new list value.
        long resultsChanged = dirtyFlags & 70L;
        if (resultsChanged != 0L) {
            ArrayList list = null;
            androidx.lifecycle.LiveData<ArrayList<ContactViewModel>> liveData;
            if (viewModel != null) {
                liveData = viewModel.getSearchResults();
            } else {
                liveData = null;
            }

            // Moves observation of local field 1 to the current LiveData, or drops it when the
            // LiveData is null, so later list updates reach onListChanged.
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                list = liveData.getValue();
            }
            // A null list counts as not empty, so the title stays hidden. For example, a list with
            // zero items gives empty true and titleVisibility 0 (VISIBLE), and three items give 8
            // (GONE).
            boolean empty = list != null ? list.isEmpty() : false;

            if (resultsChanged != 0L) {
                dirtyFlags |= empty ? 256L : 128L;
            }

            // the title text is only shown while the result list is empty
            if (!empty) {
                titleVisibility = 8;
            }
        }

        // 80 is 64 plus 16: a full invalidation or a new retry listener.
        if ((dirtyFlags & 80L) != 0L) {
            this.retryLayout.setOnClickListener(retryListener);
        }
        if ((dirtyFlags & 70L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
        }
        // Runs the included header's pending bindings after this layout's own.
        executeBindingsOn(this.header);
    }

    private boolean onHeaderChanged(TitleTextBinding header, int fieldId) {
        // Field id 0 means the whole header binding changed; the method sets bit 1 and returns
        // true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onListChanged(androidx.lifecycle.MutableLiveData<ArrayList<ContactViewModel>> list, int fieldId) {
        // Field id 0 means the LiveData value changed. Bit 2 lies inside the 70 mask, so the title
        // visibility is computed again.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        // Seven slots in total, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"generic_list_header"}, new int[]{3}, new int[]{R.layout.generic_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacts_list, 4);
        sViewsWithIds.put(R.id.fastscroller_phone, 5);
        sViewsWithIds.put(R.id.fastscroller_thumb_phone, 6);
    }
}
