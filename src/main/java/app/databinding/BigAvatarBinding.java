/*
 * Holds typed references to the views of an avatar header, one final field per view, each assigned
 * once in the constructor and handed with the root view to ViewDataBinding. The protected fields
 * for two click listeners and an AccountItem have no setters or getters here, so only subclasses
 * or other app.databinding code can fill or read them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountItem;
import cc.cans.canscloud.contact.BigContactAvatarView;

public abstract class BigAvatarBinding extends ViewDataBinding {
    public final TextView name;

    public final ImageView image;

    public final LinearLayout container;

    public final BigContactAvatarView avatar;

    public final TextView subtitle;

    /**
     * Shown instead of the account when there is none: its title and description bars.
     */
    public final LinearLayout emptyLayout;

    public final LinearLayout accountLayout;

    public final View titleView;

    public final View descriptionView;

    protected android.view.View.OnClickListener onAvatarClick;

    protected android.view.View.OnClickListener onNameClick;

    protected AccountItem accountItem;

    /**
     * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
     * is passed through to ViewDataBinding untouched.
     */
    protected BigAvatarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView name, ImageView image,
        LinearLayout container, BigContactAvatarView avatar,
        TextView subtitle, LinearLayout emptyLayout, LinearLayout accountLayout,
        View titleView, View descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.image = image;
        this.container = container;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.emptyLayout = emptyLayout;
        this.accountLayout = accountLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
