package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the list together with the container and text shown when it has no items.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final android.widget.LinearLayout mEmptyContainer;
    public final android.widget.TextView mEmptyText;

    // variables
    protected boolean mEmpty;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout emptyContainer
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mEmptyContainer = emptyContainer;
        this.mEmptyText = emptyText;
    }
    public abstract void setEmpty(boolean Empty);

}
