/*
 * Declares a list screen binding: empty, content and footer layouts, a header text, a RecyclerView
 * and a CdrPlayerView, plus four variables (a CdrData item, a SharedMainViewModel, a CallModel
 * callback and a click listener). The three getters read the protected fields, so they return only
 * what the abstract setters have stored there in a subclass. itemClickListener has a setter but no
 * getter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cdr.CdrData;
import app.contacts.CallModel;
import x3.SharedMainViewModel;
import cc.cans.canscloud.history.CdrPlayerView;

public abstract class CdrListBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final LinearLayout footerLayout;
    public final CdrPlayerView playerView;
    public final TextView headerText;
    public final RecyclerView cdrRecycler;
    public final LinearLayout contentLayout;
    protected CallModel clickCallback;
    protected CdrData cdrItem;
    protected SharedMainViewModel cdrListModel;
    protected View.OnClickListener itemClickListener;

    /**
     * Argument order differs from field order. leftLayout becomes emptyLayout, emptyTextView
     * becomes emptyText, rightLayout becomes footerLayout and text becomes headerText, so callers
     * must pass the views in the positions listed here.
     */
    protected CdrListBinding(Object bindingComponent, View root, int callbackId, LinearLayout leftLayout, TextView emptyTextView, LinearLayout contentLayout, RecyclerView cdrList, TextView text, CdrPlayerView cdrPlayer, LinearLayout rightLayout) {
        super(bindingComponent, root, callbackId);
        this.emptyLayout = leftLayout;
        this.emptyText = emptyTextView;
        this.contentLayout = contentLayout;
        this.cdrRecycler = cdrList;
        this.headerText = text;
        this.playerView = cdrPlayer;
        this.footerLayout = rightLayout;
    }

    public CdrData getCdrItem() {
        return cdrItem;
    }

    public SharedMainViewModel getCdrListModel() {
        return cdrListModel;
    }

    public CallModel getClickCallback() {
        return clickCallback;
    }

    public abstract void setCdrItem(CdrData item);

    public abstract void setCdrListModel(SharedMainViewModel model);

    public abstract void setClickCallback(CallModel callback);

    public abstract void setItemClickListener(View.OnClickListener listener);
}
