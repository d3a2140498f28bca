/*
 * Abstract binding for a searchable, refreshable contact list screen. It holds final, non-null
 * references to eight views, among them a search field, a swipe-refresh container, a RecyclerView,
 * an empty-state label and a count label, all passed in by a subclass through the constructor.
 * Eight protected variables hold models and click listeners, and four of them are assigned through
 * the abstract setters a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import x3.SharedMainViewModel;
import app.viewmodel.BlockedNumbersViewModel;
import phonebook.ContactItem;

public abstract class SearchListBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView countText;

    /**
     * Only the view model, item click, search click and contact list model have setters here. The
     * refresh, add and cancel listeners and chatListModel can only be assigned by a subclass.
     */
    protected SharedMainViewModel viewModel;

    protected View.OnClickListener onItemClickListener;

    protected BlockedNumbersViewModel contactListModel;

    protected View.OnClickListener onRefreshClickListener;

    protected ContactItem chatListModel;

    protected View.OnClickListener onSearchClickListener;

    protected View.OnClickListener onAddClickListener;

    protected View.OnClickListener onCancelClickListener;

    /**
     * The constructor only stores the views in the order given; the local field count goes to
     * ViewDataBinding for whatever LiveData slots the subclass observes.
     */
    protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView searchIcon, RecyclerView contactList, TextView emptyText,
        SwipeRefreshLayout refreshLayout, EditText searchInput, TextView titleText,
        LinearLayout headerLayout, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.contactList = contactList;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable SharedMainViewModel viewModel);

    public abstract void setItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    public abstract void setSearchClickListener(@Nullable View.OnClickListener onSearchClickListener);

    /**
     * The parameter type matches the BlockedNumbersViewModel declared for the contactListModel
     * field.
     */
    public abstract void setContactListModel(
            @Nullable BlockedNumbersViewModel contactListModel);
}
