/*
 * Binds a call row that pairs a Chronometer timer with a scrolling MarqueeTextView title and a
 * status text, split across left and right layouts, and keeps the CallItem it shows in a protected
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.CallItem;
import cc.cans.canscloud.views.MarqueeTextView;

public abstract class ChronometerMarqueeBinding extends ViewDataBinding {
    public final Chronometer timer;

    public final MarqueeTextView title;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView status;

    protected CallItem viewModel;

    protected ChronometerMarqueeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Chronometer timer, MarqueeTextView title,
        LinearLayout leftLayout, LinearLayout rightLayout,
        TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timer = timer;
        this.title = title;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.status = status;
    }

    /**
     * Returns the stored CallItem, which is null until setViewModel or other package code assigns
     * it.
     */
    public CallItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CallItem viewModel);
}
