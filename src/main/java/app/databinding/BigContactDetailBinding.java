/*
 * Abstract data binding base for a contact detail view: it keeps two text views, a layout, a
 * status icon, a BigContactAvatarView and a divider view, and holds protected fields for a click
 * model, two listeners, an account model, two strings, a placeholder drawable and a flag.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListViewModel;
import cc.cans.canscloud.contact.BigContactAvatarView;
import x3.SharedMainViewModel;

public abstract class BigContactDetailBinding extends ViewDataBinding {
    public final TextView nameText;

    public final TextView subtitleText;

    public final LinearLayout detailsLayout;

    public final ImageView statusIcon;

    public final BigContactAvatarView bigAvatar;

    public final View divider;

    protected SharedMainViewModel clickModel;

    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    protected AccountListViewModel avatarInfo;

    protected String displayName;

    protected String subtitle;

    protected Drawable placeholderDrawable;

    /**
     * Boxed Boolean, so besides true and false it may also be null.
     */
    protected Boolean verifiedFlag;

    protected BigContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView subtitleText, LinearLayout detailsLayout, ImageView statusIcon, BigContactAvatarView bigAvatar, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.statusIcon = statusIcon;
        this.bigAvatar = bigAvatar;
        // The constructor's view4 argument is the view this field holds.
        this.divider = view4;
    }

}
