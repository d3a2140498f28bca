/*
 * Abstract data binding base for two icon-and-text actions, holding a SharedMainViewModel and one
 * click listener for each side; only the listeners have abstract setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;

public abstract class DualActionBinding extends ViewDataBinding {
    public final ImageView primaryIcon;

    public final TextView primaryText;

    public final ImageView secondaryIcon;

    public final TextView secondaryText;

    /**
     * No setter is declared for this model here, so only subclass code can assign it.
     */
    protected SharedMainViewModel clickModel;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    protected DualActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryIcon, TextView primaryText, ImageView secondaryIcon, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.primaryText = primaryText;
        this.secondaryIcon = secondaryIcon;
        this.secondaryText = secondaryText;
    }

    /**
     * Implementations decide how each listener is attached to the views.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener onClickListener);

}
