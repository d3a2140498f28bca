/*
 * Holds an avatar image, a layout and a name text for an AccountItem entry. The item and the two
 * click listeners are protected fields with no accessors here, so subclasses must assign and bind
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountItem;

public abstract class ContactItemBinding5 extends ViewDataBinding {
    public final ImageView avatarView;
    public final LinearLayout contentLayout;
    protected AccountItem accountItem;
    protected View.OnClickListener clickListener;
    protected View.OnClickListener longClickListener;
    public final TextView nameText;

    /**
     * gridLayout goes to contentLayout and gridText goes to nameText, while contactAvatar fills
     * avatarView.
     */
    protected ContactItemBinding5(Object bindingComponent, View root, int callbackId, ImageView contactAvatar, LinearLayout gridLayout, TextView gridText) {
        super(bindingComponent, root, callbackId);
        this.avatarView = contactAvatar;
        this.contentLayout = gridLayout;
        this.nameText = gridText;
    }
}
