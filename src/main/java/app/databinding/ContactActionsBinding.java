/*
 * Abstract data binding base for a panel of action icons, a confirm button and a label, holding a
 * GenericLoginViewModel and two click listeners. Outside code reads the model with getViewModel
 * and sets the model and both listeners through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import assistant.GenericLoginViewModel;

public abstract class ContactActionsBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final AppCompatButton confirmButton;

    public final RelativeLayout detailsLayout;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final TextView labelText;

    public final RelativeLayout footerLayout;

    protected GenericLoginViewModel viewModel;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    /**
     * Calls ViewDataBinding's constructor first, then stores the nine views exactly as given.
     */
    protected ContactActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionsLayout, ImageView firstIcon, ImageView secondIcon, AppCompatButton confirmButton, RelativeLayout detailsLayout, ImageView thirdIcon, ImageView fourthIcon, TextView labelText, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.confirmButton = confirmButton;
        this.detailsLayout = detailsLayout;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns the stored field directly; it is null until a subclass assigns it, since the
     * constructor leaves it unset.
     */
    public GenericLoginViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener onClickListener);

    /**
     * Whether a new model triggers a rebind is left to the implementing subclass.
     */
    public abstract void setViewModel(GenericLoginViewModel genericLoginViewModel);

}
