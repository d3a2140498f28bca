/*
 * Binds a search bar: an icon, an EditText input, a HorizontalScrollView and a RecyclerView list,
 * inside a LinearLayout container. Four click listeners (filter, sort, apply, reset) and a
 * SearchViewModel each have an abstract setter and no getter. Values therefore flow into the
 * binding only through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.SearchViewModel;

public abstract class HorizontalSearchBinding extends ViewDataBinding {
    public final ImageView icon;

    public final RecyclerView list;

    public final HorizontalScrollView scroll;

    public final EditText input;

    public final LinearLayout container;

    protected android.view.View.OnClickListener onFilterClick;

    protected android.view.View.OnClickListener onSortClick;

    protected android.view.View.OnClickListener onApplyClick;

    protected android.view.View.OnClickListener onResetClick;

    protected SearchViewModel model;

    /**
     * Stores each view as given and hands the root and local field count to ViewDataBinding.
     */
    protected HorizontalSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, RecyclerView list,
        HorizontalScrollView scroll, EditText input,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.scroll = scroll;
        this.input = input;
        this.container = container;
    }

    public abstract void setOnFilterClick(android.view.View.OnClickListener onFilterClick);

    public abstract void setOnSortClick(android.view.View.OnClickListener onSortClick);

    public abstract void setOnApplyClick(android.view.View.OnClickListener onApplyClick);

    public abstract void setOnResetClick(android.view.View.OnClickListener onResetClick);

    public abstract void setModel(SearchViewModel model);
}
