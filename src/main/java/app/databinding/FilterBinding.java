/*
 * Base binding for the list setting row. The constructor keeps its spinner and two text views, and
 * each abstract setter takes one layout variable, held in the protected field named after it. The
 * spinner's options come from setItems and its starting choice from setSelectedIndex; bindSpinner
 * in BindingAdapters applies such an index only when it lies inside the adapter's count.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import app.account.AccountActions;

/**
 * A list setting row (settings_widget_list): its title, its summary and a spinner of options, with
 * the listener told of the option chosen. Written from its subclass, TransferSpinnerBinding.
 */
public abstract class FilterBinding extends ViewDataBinding {
    @NonNull
    public final Spinner typeSpinner;

    /** The summary under the title (shown when not empty). */
    @NonNull
    public final TextView emptyText;

    /** The title (shown when not empty). */
    @NonNull
    public final TextView hintText;

    protected ArrayList<String> mItems;

    /**
     * The object told of the user's pick; it is typed AccountActions, the type whose
     * onListValueChanged bindSpinner calls with the picked position.
     */
    protected AccountActions mPickerModel;

    protected Integer mSelectedIndex;

    protected String mSortOrder;

    protected String mSearchQuery;

    protected Boolean mIsEnabled;

    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Spinner typeSpinner, TextView emptyText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeSpinner = typeSpinner;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

    public abstract void setItems(@Nullable ArrayList<String> items);

    public abstract void setPickerModel(@Nullable AccountActions pickerModel);

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    /** The summary. */
    public abstract void setSortOrder(@Nullable String sortOrder);

    /** The title. */
    public abstract void setSearchQuery(@Nullable String searchQuery);

    public abstract void setIsEnabled(@Nullable Boolean isEnabled);
}
