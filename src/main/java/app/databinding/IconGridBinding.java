/*
 * Binds a grid of twelve ImageViews inside a ConstraintLayout, each held in its own numbered
 * field. It keeps a CallActionHandler viewModel and a DialpadListener itemModel. Only itemModel
 * has a setter, an abstract one, so viewModel stays null unless a subclass or package code assigns
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.call.CallActionHandler;
import dialer.DialpadListener;

public abstract class IconGridBinding extends ViewDataBinding {
    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final ImageView icon5;

    public final ImageView icon6;

    public final ImageView icon7;

    public final ImageView icon8;

    public final ImageView icon9;

    public final ImageView icon10;

    public final ImageView icon11;

    public final ImageView icon12;

    public final ConstraintLayout root;

    protected CallActionHandler viewModel;

    protected DialpadListener itemModel;

    /**
     * The twelve icons must be passed in numeric order, icon1 to icon12, with root last; all share
     * the ImageView type, so a swapped pair would go unnoticed by the type checks.
     */
    protected IconGridBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon1, ImageView icon2,
        ImageView icon3, ImageView icon4, ImageView icon5,
        ImageView icon6, ImageView icon7, ImageView icon8,
        ImageView icon9, ImageView icon10, ImageView icon11,
        ImageView icon12, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.root = root;
    }

    public abstract void setItemModel(DialpadListener itemModel);
}
