/*
 * Abstract binding for a call record player layout, exposing a player view and a recycler view for
 * the record list. It holds a CdrData variable that getViewModel reads and that a subclass writes
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.history.CdrPlayerView;

import cdr.CdrData;

public abstract class CdrPlayerBinding extends ViewDataBinding {
    public final CdrPlayerView mPlayerView;
    public final androidx.recyclerview.widget.RecyclerView mRecordList;

    // variables
    protected CdrData mViewModel;

    protected CdrPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CdrPlayerView playerView
        , androidx.recyclerview.widget.RecyclerView recordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPlayerView = playerView;
        this.mRecordList = recordList;
    }
    /**
     * Returns the stored value as is, which is null until a subclass assigns mViewModel.
     */
    public CdrData getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CdrData ViewModel);

}
