/*
 * Abstract data binding base that keeps references to an icon ImageView and a LinearLayout, and
 * holds protected fields a subclass can set: a ContactViewModel, a SharedMainViewModel and three
 * click listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contacts.ContactViewModel;
import x3.SharedMainViewModel;

public abstract class ActionRowBinding3 extends ViewDataBinding {
    public final ImageView iconImage;

    public final LinearLayout actionLayout;

    protected ContactViewModel actionModel;

    protected SharedMainViewModel clickModel;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener tertiaryClickListener;

    /**
     * Passes the component, root and local field count to ViewDataBinding first, then stores the
     * two views.
     */
    protected ActionRowBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
    }

}
