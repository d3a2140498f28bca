/*
 * Abstract binding for a titled list section whose fields hold the recycler view, its container
 * and the title text, together with a showTitle flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A titled section of rows: the title, the rounded container and the list inside it.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView menuList;
    public final android.widget.LinearLayout menuContainer;
    public final android.widget.TextView menuTitle;

    // variables
    protected boolean showTitle;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout container
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameters are named recyclerView, container and title, while the fields
        // use the menu prefix.
        this.menuList = recyclerView;
        this.menuContainer = container;
        this.menuTitle = title;
    }
    /**
     * showTitle is a primitive boolean, so this returns false until setShowTitle changes it and
     * can never return null.
     */
    public boolean getShowTitle() {
        return showTitle;
    }
    public abstract void setShowTitle(boolean ShowTitle);

}
