package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountItem;
import cc.cans.canscloud.contact.BigContactAvatarView;

/**
 * Binding for a large avatar header with name and subtitle. BottomSheetAccountBinding also nests
 * it as headerBinding.
 */
public abstract class BigAvatarBinding extends ViewDataBinding {
    public final TextView name;

    public final ImageView image;

    public final LinearLayout container;

    public final BigContactAvatarView avatar;

    public final TextView subtitle;

    protected android.view.View.OnClickListener onAvatarClick;

    protected android.view.View.OnClickListener onNameClick;

    protected AccountItem model;

    protected BigAvatarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView name, ImageView image,
        LinearLayout container, BigContactAvatarView avatar,
        TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.image = image;
        this.container = container;
        this.avatar = avatar;
        this.subtitle = subtitle;
    }
}
